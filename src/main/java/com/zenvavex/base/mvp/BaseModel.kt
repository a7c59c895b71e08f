package com.zenvavex.base.mvp

//网络请求返回数据的封装类
data class BaseModel<T>(var code: String,
                        var codeNumber: String,
                        var data: T,
                        val debug: Any,
                        var message: String)
