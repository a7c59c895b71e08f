package com.zenvavex.bd.entity

/**
 * Entries get ordinal values in declaration order, so reordering them changes those ordinal
 * values.
 */
enum class EcgSyncState{
    //蓝牙搜索
    BLUETOOTH_FIND,

    //判断是否还需要获取数据
    FETCHING,

    //空闲中,能发送指令
    FETCH_IDLE,

    //发送指令
    FETCH_USED,

    CLICK_SELECT,

}
