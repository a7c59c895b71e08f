/*
 * Wraps each response body in a DownloadResponseBody built with the constructor's listener, so
 * body reads go through that wrapper; the request passes on unchanged. The body!! throws
 * NullPointerException when a response has no body.
 */
package com.zenvavex.http.interceptor

import com.zenvavex.http.down.DownloadListener
import com.zenvavex.http.down.DownloadResponseBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class DownloadInterceptor(listener: DownloadListener) : Interceptor {
    private val listener: DownloadListener = listener

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(
                DownloadResponseBody(
                    originalResponse.body!!,
                    listener
                )
            )
            .build()
    }
}
