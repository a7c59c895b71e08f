/*
 * Logs each request's content type, method and body text together with the call time and response.
 * printParam copies the body into a buffer to read it as text, and the elapsed time covers every
 * interceptor and the network call below this one.
 */
package com.zenvavex.http.interceptor

import android.text.TextUtils
import com.zenvavex.base.storage.MmkvHelper
import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

/**
 * @desc: 日志拦截
 */
class HeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val sb = StringBuilder()
        val request = chain.request()
        val method = request.method
        val requestBody = request.body
        val contentType = if (requestBody != null) requestBody.contentType() else null
        val param = printParam(request.body)
        val security = MmkvHelper.getInstance().getObject("login_cookie", String::class.java)
        if (!TextUtils.isEmpty(security)) {
            request.header(security!!)
        }
        sb.append("类型:" + contentType + "-方法:" + method + "-参数:" + param + "\n")
        val startTime: Long = System.currentTimeMillis()
        val response = chain.proceed(request)
        val useTime: Long = System.currentTimeMillis() - startTime
        // This is the string form of the body object, not its text, so the body is not read here
        // and stays available downstream.
        val content = "" + (response.body)
        val type = if (response.body != null) response.body!!.contentType() else null
        sb.append("耗时:${useTime}\n")
            .append("响应:${content}\n")
        Logger.i(sb.toString())
        return response
    }

    /**
     * A null body writes nothing, giving an empty string; otherwise the charset comes from the
     * content type, so a body typed with charset=ISO-8859-1 is decoded as ISO-8859-1.
     */
    private fun printParam(request: RequestBody?): String {
        val buffer = Buffer()
        request?.writeTo(buffer)
        var charset: Charset = Charset.forName("UTF-8")
        val contentType = request?.contentType()
        if (contentType != null) {
            // charset(UTF_8) returns UTF_8 when the content type has no charset parameter, so the
            // !! does not throw here.
            charset = contentType.charset(Charsets.UTF_8)!!
        }
        return buffer.readString(charset)
    }
}
