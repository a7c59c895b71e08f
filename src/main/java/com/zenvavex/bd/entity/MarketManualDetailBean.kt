/*
 * Holds one market manual's full record; read is a var, so it can be changed after creation.
 */
package com.zenvavex.bd.entity

data class MarketManualDetailBean(
    val content: String,
    val coverUrl: String,
    val createTime: Long,
    val deletedStatus: String,
    val id: String,
    var read: Boolean,
    val readCrowd: List<String>,
    val readCrowdList: List<String>,
    val title: String,
    val updateTime: Long,
    val zOrder: Int
)
