package com.zenvavex.base.utils

import android.content.Context

/**
 * dp and px conversion by the display's density.
 */
object DensityUtil {
    fun dip2px(context: Context, dpValue: Int): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun px2dip(context: Context, pxValue: Int): Int =
        (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()
}
