/*
 * Builds a name from length characters picked at random from the receiver, followed by ".png"; a
 * length of 0 or less yields just ".png".
 */
package com.zenvavex.base.utils

import kotlin.random.Random

/**
 * 生成随机图片名字
 */
fun String.createPngFileName(length: Int): String {
    val buffer = StringBuffer()
    if (length > 0) {
        for (i in 0 until length) {
            buffer.append(this.random(Random))
        }
    }
    return buffer.append(".png").toString();
}
