/*
 * Draws divider lines between RecyclerView children with a drawable that is loaded from
 * R.drawable.divider or replaced through setDividerDrawable. getItemOffsets reserves space after
 * each item: below it for vertical lists, to its right for horizontal lists, and on both sides for
 * the grid type. onDraw then paints the drawable into that space, choosing between the vertical,
 * horizontal and grid routines by type and orientation. The extra dp gap from setVerticalHeight
 * only widens the reserved space; each painted line stays as thick as the drawable's intrinsic
 * size.
 */
package com.zenvavex.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenvavex.base.R
import com.zenvavex.base.utils.DisplayHelperUtil

/**
 * 自定义 装饰模块线  同时支持纵向和横向
 */
class CustomDividerLine : RecyclerView.ItemDecoration {

    /**
     * The intrinsic width and height of this drawable set both the reserved offsets and the
     * thickness of every line drawn.
     */
    private var mDivider: Drawable
    private var mColorBg = Color.WHITE

    /**
     * 纵向分割线 额外的内边距  dp
     */
    private var verticalHeight = 0f

    /**
     * Needed by dp2px when converting verticalHeight in getItemOffsets.
     */
    var context: Context


    /**
     * 线的布局方式  默认竖着放的
     */
    var orientation = LinearLayoutManager.VERTICAL

    /**
     * 分割线 的类型
     */
    var type = ItemDividerType.RecyclerView


    /**
     * 是否显示第一条线
     */
    var isShowFirstLine = true
    /**
     * 是否显示最后一条线
     */
    var isShowLastLine = true



    /**
     * The value is in dp and is converted on every getItemOffsets call. It affects vertical-list
     * and grid offsets only.
     */
    fun setVerticalHeight(height: Float){
        this.verticalHeight = height
    }


    /**
     * The new drawable's size takes effect from the next offset and draw calls.
     */
    fun setDividerDrawable(bgDrawable: Drawable) {
        mDivider = bgDrawable
    }

    /**
     * With this constructor, type stays RecyclerView and both show flags stay true.
     */
    constructor(mContext: Context, vertical: Int) {
        this.context = mContext
        this.orientation = vertical
        // The !! makes construction fail instead of keeping a null drawable.
        mDivider = mContext.getDrawable(R.drawable.divider)!!
    }

    /**
     * 是否显示第一条线    是否显示最后一条线
     * type 分割线 的类型
     * vertical 线的布局方式
     */
    constructor(
        context: Context,
        vertical: Int = LinearLayoutManager.VERTICAL,
        type: ItemDividerType = ItemDividerType.RecyclerView,
        isShowFirstLine: Boolean = true,
        isShowLastLine: Boolean = true
    ) {
        this.isShowFirstLine = isShowFirstLine
        this.isShowLastLine = isShowLastLine
        this.type = type
        this.context = context
        this.orientation = vertical
        mDivider = context.getDrawable(R.drawable.divider)!!
    }


    /**
     * Called by RecyclerView when it starts a frame.
     * 绘制之前会调用这里
     * */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // For the list type, any orientation other than HORIZONTAL draws lines under the items.
        // The grid type ignores orientation.
        if (type === ItemDividerType.RecyclerView) {
            // orientation 表示列表的方向
            // LinearLayoutManager.VERTICAL是线性布局的代码，表示垂直方向的线性布局。
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                drawHorizontal(c, parent)
            } else {
                drawVertical(c, parent)
            }
        } else if (type === ItemDividerType.GridView) {
            drawGridDivider(c, parent)
        }
    }


    /**
     * 设置 分割线的 内边距 以及高度。
     * */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //设置 Item 之间 分割线的 绘制宽高
        if (type === ItemDividerType.RecyclerView) {
            if (orientation == LinearLayoutManager.VERTICAL)
                // Example: with a 2px drawable and verticalHeight 0, each item gets 2px of bottom
                // space, which exactly fits the line drawVertical paints.
                outRect.set(0, 0, 0, mDivider.intrinsicHeight + DisplayHelperUtil.dp2px(context, verticalHeight)) //内边距  保证分割线显示出来
            else if (orientation == LinearLayoutManager.HORIZONTAL)
                outRect.set(0, 0, mDivider.intrinsicWidth, 0) //内边距  保证分割线显示出来
        } else {
            // The grid type always reserves both the right and bottom space, whatever the
            // orientation is.
            outRect.set(0, 0, mDivider.intrinsicWidth, mDivider.intrinsicHeight + DisplayHelperUtil.dp2px(context, verticalHeight))
        }
    }


    private fun drawGridDivider(c: Canvas, parent: RecyclerView) {//绘制网格的分割线
        // The layout manager must be a StaggeredGridLayoutManager, or this cast throws.
        val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
        val spanCount = layoutManager.spanCount  //几列
        val pos = 1   //分割线的位置标记

        val childCount = layoutManager.childCount
        for (i in 0 until childCount) {
            // Because pos is fixed at 1, this is true only when spanCount is 1 and i is 0. For
            // example, with spanCount 3, 1 % 3 + i is at least 1, so the else branch always runs.
            if (pos % spanCount + i == 0) {
                drawVertical(c, parent)
            } else
            {
                drawHorizontal(c, parent)
                drawVertical(c, parent)
            }
        }
    }

    /**
     * Each line spans the parent's width inside its padding and starts at the child's bottom edge
     * plus its bottom margin.
     */
    private fun drawVertical(c: Canvas, parent: RecyclerView) { //画每个 item 下方的线
        val left: Int
        val right: Int
        val layoutManager = parent.layoutManager
        val childCount = layoutManager!!.childCount
        left = parent.paddingLeft
        right = parent.width - parent.paddingRight
        for (i in 0 until childCount) {

            // The first and last checks apply to attached children, not adapter positions. For
            // example, with isShowLastLine false and five children on screen, the fifth child gets
            // no line even if more items follow off screen.
            if (!isShowFirstLine && i == 0) {
                continue
            }
            if (!isShowLastLine && i == childCount - 1) {
                continue
            }

            val childView = parent.getChildAt(i)
            val params = childView
                    .layoutParams as RecyclerView.LayoutParams
            val top1 = childView.bottom + params.bottomMargin
            val bottom = top1 + mDivider.intrinsicHeight//两条线之间的距离
            mDivider.setBounds(left, top1, right, bottom)
            mDivider.draw(c)
        }
    }

    /**
     * The show flags are ignored here, so every attached child gets a line on its right, spanning
     * the parent's padded height.
     */
    private fun drawHorizontal(c: Canvas, parent: RecyclerView) { //画每个 item 右边的线
        val top: Int
        val bottom: Int
        val layoutManager = parent.layoutManager
        val childCount = layoutManager!!.childCount
        top = parent.paddingTop
        bottom = parent.height - parent.paddingBottom
        for (i in 0 until childCount) {
            val childView = layoutManager.getChildAt(i)!!
            val params = childView.layoutParams as RecyclerView.LayoutParams
            val left = childView.right + params.rightMargin
            val right = left + mDivider.intrinsicWidth //两条线之间的距离
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }

    /**
     * GridView selects grid drawing with offsets on both sides, while RecyclerView selects
     * single-direction list drawing.
     */
    enum class ItemDividerType {
        GridView,
        RecyclerView,


    }

}
