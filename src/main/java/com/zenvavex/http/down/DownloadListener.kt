/*
 * Receives DownloadResponseBody's callbacks: onStart on construction, then onProgress after each
 * read.
 */
package com.zenvavex.http.down

import okhttp3.ResponseBody

interface DownloadListener {
    fun onStart(responseBody: ResponseBody)

    // 进度
    fun onProgress(read: Long, contentLength: Long, isDone: Boolean)

    // 错误
    fun onError(error: String)
}
