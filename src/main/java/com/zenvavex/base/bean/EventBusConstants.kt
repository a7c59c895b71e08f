/*
 * Enumerates EventBus event kinds numbered 1 to 4. The constructor argument is copied into a
 * mutable flag property during init.
 */
package com.zenvavex.base.bean

enum class EventBusConstants(flag: Int) {
    EVENT_BUS_REFRESH_DISPATCH_RECEIVER_COUNT(0x01),

    EVENT_BUS_REPEAT_SCAN_QR(0x02),

    EVENT_BUS_REPEAT_REFRESH_MONITOR_LIST(0x03),

    EVENT_BUS_REPEAT_QR_MANUAL_CODE(0x04);

    /**
     * EventBus 标志位
     */
    var flag: Int = 0

    init {
        this.flag = flag
    }

}
