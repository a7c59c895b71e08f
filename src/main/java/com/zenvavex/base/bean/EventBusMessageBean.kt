/*
 * EventBus message made of an integer code, its description and a payload. The payload defaults to
 * a plain Any object when none is given.
 */
package com.zenvavex.base.bean

class EventBusMessageBean(code: Int, codeMsg: String, data: Any = Any()) {

    /**
     * 标志位
     */
    var code: Int = 0

    /**
     * 标志位描述
     */
    var codeMsg: String = ""

    /**
     * 实体数据
     */
    var data: Any

    init {
        this.code = code
        this.codeMsg = codeMsg
        this.data = data
    }

}
