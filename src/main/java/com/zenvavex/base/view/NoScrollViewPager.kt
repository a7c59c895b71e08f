/*
 * A ViewPager whose swipe paging is off by default: while noScroll is true it neither intercepts
 * nor consumes touches, so the pages' children still receive them.
 */
package com.zenvavex.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    /**
     * Can be toggled at any time; the next touch event reads it.
     */
    var noScroll = true

    fun setNoScrollAble(isNoScroll: Boolean) {
        this.noScroll = isNoScroll
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onInterceptTouchEvent(ev)
    }
}
