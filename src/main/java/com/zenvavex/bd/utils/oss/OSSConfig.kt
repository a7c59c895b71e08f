/*
 * Builds an Aliyun OSS credential provider that gets each request signature from the app's own
 * server, not from local keys. The OSS SDK passes the string to sign to signContent. That method
 * posts the string, together with the upload type, to syncOssUploadConfig and builds the "OSS
 * accessId:sign" header value from the reply.
 */
package com.zenvavex.bd.utils.oss

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.type.AliUpType
import com.zenvavex.http.base.HttpUtils

class OSSConfig {
    fun newCustomSignerCredentialProvider(type: AliUpType): OSSCredentialProvider {
        val credentialProvider: OSSCustomSignerCredentialProvider = object : OSSCustomSignerCredentialProvider() {
            override fun signContent(content: String): String {
                val paramsMap = mutableMapOf<String, String>()
                paramsMap["doctorUpload"] = type.type
                paramsMap["signContent"] = content
                // execute() is a blocking network call, so signContent blocks whatever thread the
                // OSS SDK signs on.
                val response = HttpUtils.createApi(MainService::class.java)
                    .syncOssUploadConfig(HttpUtils.createRequestBody(paramsMap))
                    .execute()
                val model = response.body()

                // If the body or its data is missing, the text "null" takes the place of each
                // missing part.
                return "OSS " + model?.data?.accessId + ":" + model?.data?.sign
            }
        }

        return credentialProvider
    }

}
