/*
 * Draws a circular countdown: a light green ring, a blue arc that sweeps clockwise from twelve
 * o'clock in proportion to count over max, and a centred text label. refresh sets the label to the
 * remaining seconds and then moves the arc through loading, while loading alone moves only the arc
 * and keeps the old label. Both constructors build the paints before any drawing, and onMeasure
 * falls back to 200 px per side unless it is given an exact size.
 */
package com.evmelor.sdk.ecg.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.evmelor.sdk.ecg.biz.StaticEcgBiz

/**
 * 倒计时图表控件
 */
open class CountDownCircleView : View {

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Each constructor calls init because onDraw reads the lateinit paints, which throw if
     * accessed before they are assigned.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * 画笔
     */
    private lateinit var paintCircle: Paint
    private lateinit var paintTxt: Paint
    private lateinit var paintCircleCount: Paint

    /**
     * 当前显示值
     */
    private var count = 1
    /**
     * Label drawn in the centre; it stays empty until refresh is first called.
     */
    var value: String = ""
    /**
     * Read once when the view is constructed, so it does not follow later changes to
     * StaticEcgBiz.length unless reassigned.
     */
    var max = StaticEcgBiz.length

    fun refresh(count: Int) {
        // Shows the remaining count, e.g. max 30 and count 12 give "18s".
        value = "${max - count}s"
        loading(count)
    }

    fun loading(count: Int) {
        this.count = count
        invalidate()
    }

    private fun init() {
        paintCircle = Paint()
        paintCircle.color = Color.parseColor("#a4e7c7")
        paintCircle.style = Paint.Style.STROKE
        paintCircle.isAntiAlias = true
        paintCircle.strokeWidth = 10f
        paintTxt = Paint()
        paintTxt.strokeWidth = 1f
        paintTxt.textSize = 50f
        paintTxt.color = Color.rgb(38, 45, 53)
        paintTxt.isAntiAlias = true
        paintCircleCount = Paint()
        paintCircleCount.style = Paint.Style.STROKE
        paintCircleCount.isAntiAlias = true
        paintCircleCount.strokeWidth = 10f
        paintCircleCount.color = Color.parseColor("#387bfe")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 获取控件的宽度和高度
        val widthSize = width
        val heightSize = height
        // 获取圆心坐标和半径大小
        val centerX = widthSize / 2f
        val centerY = heightSize / 2f
        // Radius comes from the width alone, inset 20 px so the 10 px stroke fits; the height does
        // not affect it.
        val radius = (widthSize / 2).toFloat() - 20f
        //绘制圆背景
        canvas.drawCircle(centerX, centerY, radius, paintCircle)
        // 文本居中显示
        val fontWidth = paintTxt.measureText(value)
        // ascent is negative, so subtracting half the sum moves the baseline down by half the
        // glyph height: ascent -46 and descent 12 put it 17 px below the centre.
        val fontHeight = paintTxt.ascent() + paintTxt.descent()
        canvas.drawText(
            value,
            (widthSize / 2).toFloat() - fontWidth / 2,
            centerY - fontHeight / 2, paintTxt
        )
        // 绘制圆弧
        val rectF = RectF(20f, centerY - radius, (widthSize - 20).toFloat(), centerY + radius)
        // For count 15 and max 60 this is 90 degrees, and the -90 start places the arc's beginning
        // at the top.
        val sweepAngle = count * 360f / max * 1f
        canvas.drawArc(rectF, -90f, sweepAngle, false, paintCircleCount)
    }

    /**
     * 测量宽度
     */
    private fun measureWidth(pWidthMeasureSpec: Int): Int {
        var result: Int
        val widthMode = MeasureSpec.getMode(pWidthMeasureSpec)
        val widthSize = MeasureSpec.getSize(pWidthMeasureSpec)
        // EXACTLY uses the given size, AT_MOST takes the smaller of 200 and the limit, and
        // UNSPECIFIED gets 200.
        if (widthMode == MeasureSpec.EXACTLY) {
            result = widthSize
        }
        else {
            val width = 200
            result = width
            if (widthMode == MeasureSpec.AT_MOST) {
                result = width.coerceAtMost(widthSize)
            }
        }
        return result
    }

    /**
     * 测量高度
     */
    private fun measureHeigh(pHeightMeasureSpec: Int): Int {
        var result: Int
        val heightMode = MeasureSpec.getMode(pHeightMeasureSpec)
        val heightSize = MeasureSpec.getSize(pHeightMeasureSpec)
        if (heightMode == MeasureSpec.EXACTLY) {
            result = heightSize
        }
        else {
            val height = 200
            result = height
            if (heightMode == MeasureSpec.AT_MOST) {
                result = height.coerceAtMost(heightSize)
            }
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeigh(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
}
