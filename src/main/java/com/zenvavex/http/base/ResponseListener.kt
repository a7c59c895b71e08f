/*
 * Callbacks sendHttp uses for data, success without data, or failure.
 */
package com.zenvavex.http.base

interface ResponseListener<T> {
    fun onSuccess(t: T)
    fun onSuccess()
    fun onError(code: String, err: String)
}
