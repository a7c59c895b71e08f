/*
 * Holds the string codes sendHttp gives ResponseListener.onError when a request fails before a
 * usable response arrives. They start with "40" like some server codes, so a listener cannot tell
 * them apart by prefix.
 */
package com.zenvavex.http.exception

class NetWorkExceptionHandler {
    companion object {

        /**
         * 网络状态异常
         */
        const val NETWORK_STATE_ERROR = "400"

        /**
         * json解析异常
         */
        const val JSON_STATE_ERROR = "401"

        /**
         * dns解析异常
         */
        const val DNS_PARSE_ERROR = "403"

        /**
         * 服务器状态异常
         */
        const val SERVICE_STATE_ERROR = "405"
    }

    enum class ERROR {
        /**
         * 未知错误
         */
        UNKNOW
    }

}
