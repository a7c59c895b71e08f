/*
 * Wraps a ResponseBody so that reading it reports progress. Type and length come from the wrapped
 * body. source() wraps the wrapped source in a counting ForwardingSource once, buffers it and
 * reuses it. onStart fires as soon as the wrapper is built, before any byte is read.
 */
package com.zenvavex.http.down

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import java.io.IOException

class DownloadResponseBody(
    var responseBody: ResponseBody,
    var downloadListener: DownloadListener
) :
    ResponseBody() {
    // BufferedSource 是okio库中的输入流，这里就当作inputStream来使用。
    var bufferedSource: BufferedSource? = null

    init {
        downloadListener.onStart(responseBody)
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        // Built once, so repeated calls share one stream and one byte counter.
        if (bufferedSource == null) {
            bufferedSource = getSource(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun getSource(source: Source): Source {
        return object : ForwardingSource(source) {
            var downloadBytes: Long = 0

            @Throws(IOException::class)
            override fun read(buffer: Buffer, byteCount: Long): Long {
                val byteSize = super.read(buffer, byteCount)
                // A result of -1 means the source is exhausted. For example, with a length of
                // 12192, reads of 8192, then 4000, then -1 report (8192, 12192, false), (12192,
                // 12192, false) and (12192, 12192, true); an unknown length is passed as -1.
                if (-1L != byteSize) {
                    downloadBytes += byteSize
                    downloadListener.onProgress(downloadBytes, responseBody.contentLength(), false)
                } else {
                    downloadListener.onProgress(downloadBytes, responseBody.contentLength(), true)
                }
                return byteSize
            }
        }
    }
}
