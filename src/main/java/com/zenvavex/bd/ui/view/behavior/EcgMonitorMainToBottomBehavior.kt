/*
 * Coordinator behavior that lays out its child starting at the measured height of
 * ll_ecgMonitorBoard, so the child begins below that board. With fewer than two children it
 * returns false, and the parent's default layout applies.
 */
package com.zenvavex.bd.ui.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.zenvavex.bd.R

class EcgMonitorMainToBottomBehavior(context: Context, attr: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attr) {

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        if (parent.childCount < 2) {
            return false
        }
        val dependency: LinearLayout = parent.findViewById(R.id.ll_ecgMonitorBoard)
        child.layout(0, dependency.measuredHeight, child.measuredWidth, child.measuredHeight)
        return true
    }
}
