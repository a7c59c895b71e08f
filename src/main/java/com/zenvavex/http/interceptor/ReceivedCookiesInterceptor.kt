/*
 * Saves the token values from a response's Set-Cookie headers for later requests. The set written
 * here is what AddCookiesInterceptor reads under login_cookie.
 */
package com.zenvavex.http.interceptor

import com.zenvavex.base.storage.MmkvHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * @desc:提取头部token
 */
class ReceivedCookiesInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        //这里获取请求返回的cookie
        if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
            val cookies = HashSet<String>()
            for (header in originalResponse.headers("Set-Cookie")) {
                cookies.add(extractToken(header))
            }
            // The whole stored set is replaced, so only tokens from the latest response that
            // carried Set-Cookie are kept.
            MmkvHelper.getInstance().putObject("login_cookie", cookies)
        }
        return originalResponse
    }

    /**
     * For "token=abc; Path=/" end is 9 and the value starts after index 5, giving "abc"; any other
     * cookie gives "", which still goes into the set.
     */
    private fun extractToken(h: String): String {
        var result = ""
        if (h.startsWith("token=")) {
            // a cookie without attributes has no ';'
            val end = h.indexOf(";")
            result = h.substring(h.indexOf("=") + 1, if (end < 0) h.length else end)
        }
        return result
    }
}
