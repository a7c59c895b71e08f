/*
 * Adds client headers to outgoing requests and sends every stored cookie value as a token header.
 * The cookies are the set saved under login_cookie by ReceivedCookiesInterceptor, read on each
 * request.
 */
package com.zenvavex.http.interceptor

import android.os.Build
import android.text.TextUtils
import com.zenvavex.base.base.BaseApplication
import com.zenvavex.base.storage.MmkvHelper
import com.zenvavex.base.type.AppType
import com.zenvavex.base.utils.AppInfoUtil
import com.zenvavex.base.utils.UserInfoUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * @desc:添加cookies
 */
class AddCookiesInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = chain.request().newBuilder()
        val cookies = MmkvHelper.getInstance().getObject("login_cookie", MutableSet::class.java)
        val hospitalId = UserInfoUtil.getHospitalId()
        if (hospitalId.isNotEmpty()) {
            builder.addHeader("hospitalId", hospitalId)
        }
        builder.addHeader("version", AppInfoUtil.getAppVersionName(BaseApplication.mInstance))
            .addHeader("mobileModel", (Build.BRAND + "--" + Build.MODEL.toString()))
            .addHeader("appType", AppType.BD.name)
        // Each non-empty stored value is added as its own token header, because addHeader appends
        // rather than replaces.
        cookies?.takeIf { it.isNotEmpty() }?.let { its ->
            for (cookie in its) {
                val token = cookie as String
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("token", token)
                }
            }
            builder.method(request.method, request.body)
            return chain.proceed(builder.build())
        }
        // With no stored cookies the unchanged request is sent, so none of the headers set on
        // builder above go out.
        return chain.proceed(chain.request());

    }
}
