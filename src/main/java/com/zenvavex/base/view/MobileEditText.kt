/*
 * An AppCompatEditText with no background and grey text and hint colours that shows a clear icon
 * as its right compound drawable whenever it holds text. onTextChanged toggles the icon after each
 * change, and onTouchEvent clears the text when a press lands on the icon's area. The icon's
 * bounds are set once in init, because setCompoundDrawables draws a drawable at the bounds it
 * already has.
 */
package com.zenvavex.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zenvavex.base.R
import com.zenvavex.base.utils.DensityUtil
import kotlin.math.max

class MobileEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr), TextWatcher {
    /**
     * Loaded once; drawShow points to it only while the text is not empty.
     */
    private var draw: Drawable? = null// 图片
    private var drawShow: Drawable? = null// 点击显示的图片

    init {
        draw =
            ContextCompat.getDrawable(context, R.drawable.base_ic_clear_edit)
        draw!!.apply {
            // 获取xml中的宽高
            val widthDip: Int = DensityUtil.px2dip(
                context,
                com.zenvavex.base.utils.Unit.dp2px(context, minimumWidth)
            )
            val heightDip: Int = DensityUtil.px2dip(
                context,
                com.zenvavex.base.utils.Unit.dp2px(context, minimumHeight)
            )
            // 设置图片显示的大小
            setBounds(0, 0, widthDip, heightDip)
        }
        // Removing the background also removes the default edit-text underline; the text and hint
        // share one colour.
        setBackground(null)
        setTextColor(getResources().getColor(R.color.color_858585))
        setHintTextColor(getResources().getColor(R.color.color_858585))
    }

    private fun measureWidth(defaultWidth: Int, measureSpec: Int): Int {
        var result = defaultWidth
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        when (specMode) {
            View.MeasureSpec.UNSPECIFIED ->
                // 最大默认值
                result = max(defaultWidth, specSize)

            View.MeasureSpec.EXACTLY ->
                // MATCH_PARENT
                result = specSize
        }
        return result
    }

    private fun measureHeight(defaultHeight: Int, measureSpec: Int): Int {
        var result = defaultHeight
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        when (specMode) {
            View.MeasureSpec.UNSPECIFIED ->   // 最大默认值
                result = max(defaultHeight, specSize)

            View.MeasureSpec.EXACTLY ->
                // MATCH_PARENT
                result = specSize
        }
        return result
    }

    /**
     * Swaps only the right drawable and keeps whatever the left, top and bottom slots hold.
     */
    private fun isShow(flag: Boolean) {
        drawShow = if (flag) {
            draw
        } else {
            null
        }
        // 设置显示不显示图片
        setCompoundDrawables(
            getCompoundDrawables().get(0),
            getCompoundDrawables().get(1),
            drawShow,
            getCompoundDrawables().get(3)
        )
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * TextView calls this on every change, including setText from the clear tap, so the icon
     * appears and disappears with the content.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        isShow(!TextUtils.isEmpty(text.toString()))
    }

    /**
     * The band from width minus total right padding to width minus plain right padding covers the
     * right drawable; with no drawable it has no width, so a press clears only while the icon is
     * shown.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 判断是否点击x所显示的图片，通过判断触屏位置是否在右边删除图标位置
        if ((event.action == MotionEvent.ACTION_DOWN) &&
            (event.x > (width - getTotalPaddingRight())) && (event.x < (width - getPaddingRight())) && (event.y > 0) && (event.y < getHeight())
        ) {
            setText("")
            // Returning false after ACTION_DOWN means this view gets no further events from that
            // gesture, so the press neither moves the cursor nor starts a selection.
            return false
        }
        return super.onTouchEvent(event)
    }
}
