/*
 * Holds four integer counts, including admin, disabled and part-time numbers.
 */
package com.zenvavex.bd.entity

data class AdminRoleStatisticsBean(
    val adminNumber: Int,
    val bdNumber: Int,
    val disabledNumber: Int,
    val partTimeNumber: Int
)
