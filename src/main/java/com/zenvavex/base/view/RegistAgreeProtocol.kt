/*
 * Draws a check icon next to a protocol text and tracks whether the user has agreed. The init
 * block reads the icons, text and colors from XML attributes, shows the unchecked icon through
 * valueToView, then has initSpan turn two fixed ranges of the text into clickable regions. A tap
 * on either region sends MODE_USER_AGREEMENT or MODE_USER_SECRET to the listener set through
 * setSpanClickable. changeCheckState and setChangeState keep isCheck and the icon in step, and
 * isCheck starts false to match the unchecked icon shown at creation.
 */
package com.zenvavex.base.view

import android.content.res.ColorStateList
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zenvavex.base.R
import com.zenvavex.base.databinding.RegistProtocolBinding

/**
 *  description : 主要用于相关协议同意状态的更改
 */
class RegistAgreeProtocol @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigning this directly does not update the icon; setChangeState changes the flag and the
     * image together.
     */
    var isCheck = false
    var mProtocolListener: ProtocolCallback? = null

    /**
     * Codes passed to checkUserProtocol: 0 for a tap on the first span and 1 for a tap on the
     * second.
     */
    private val MODE_USER_AGREEMENT = 0 // 用户协议
    private val MODE_USER_SECRET = 1 // 用户隐私

    fun getMODE_USER_AGREEMENT(): Int {
        return MODE_USER_AGREEMENT
    }

    fun getMODE_USER_SECRET(): Int {
        return MODE_USER_SECRET
    }

    lateinit var mViewBind: RegistProtocolBinding

    /**
     * Fallback icons used when the XML leaves out protocolCheckRes or protocolUnCheckRes.
     */
    var mIcDefualtRegistCheck = R.mipmap.base_ic_regist_check
    var mIcDefaultRegistUnCheck = R.mipmap.base_ic_regist_uncheck

    /**
     * Resolved icon ids that the init block overwrites from attributes and that the state methods
     * read.
     */
    var mIcRegistCheck = mIcDefualtRegistCheck
    var mIcRegistUnCheck = mIcDefaultRegistUnCheck

    var mTextProtocol: String? = null
    var mTextProtocolColor: ColorStateList? = null
    var mTextProtocolSpanColor: Int? = null

    init {
        inflate(context, R.layout.regist_protocol, this)
        val mTypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.registAgreeProtocol
        )
        mIcRegistCheck = mTypedArray.getResourceId(
            R.styleable.registAgreeProtocol_protocolCheckRes, mIcDefualtRegistCheck
        )
        mIcRegistUnCheck = mTypedArray.getResourceId(
            R.styleable.registAgreeProtocol_protocolUnCheckRes, mIcDefaultRegistUnCheck
        )
        mTextProtocol = mTypedArray.getString(
            R.styleable.registAgreeProtocol_protocolHint
        )
        mTextProtocolColor = mTypedArray.getColorStateList(
            R.styleable.registAgreeProtocol_protocolTextColor
        )
        // Falls back to #ffffff when the attribute is absent.
        mTextProtocolSpanColor = mTypedArray.getColor(
            R.styleable.registAgreeProtocol_protocolSpanTextColor, Color.parseColor("#ffffff")
        )
        // inflate attached the layout as this frame's first child, so getChildAt(0) is its root;
        // this binding must exist before valueToView and initSpan run.
        mViewBind = RegistProtocolBinding.bind(getChildAt(0))
        mTypedArray.recycle()
        valueToView()
        initSpan()
    }

    private fun valueToView() {
        // A missing or empty hint keeps the layout's own text, and a null color list keeps the
        // layout's own text color.
        if (!TextUtils.isEmpty(mTextProtocol)) mViewBind.baseTvRegistAgree.setText(
            mTextProtocol
        )
        if (mTextProtocolColor != null) mViewBind.baseTvRegistAgree.setTextColor(
            mTextProtocolColor
        )
        mViewBind.baseIvRegister.setImageResource(mIcRegistUnCheck)
    }


    private fun initSpan() {
        // With no hint, no spans and no movement method are set, so nothing in the text responds
        // to taps.
        if (TextUtils.isEmpty(
                mTextProtocol
            )
        ) return
        val mBuilder = SpannableStringBuilder()
        mBuilder.append(mTextProtocol)
        val mBlueSpan = ForegroundColorSpan(
            Color.parseColor("#11AA94")
        )
        val mWhiteSpan = ForegroundColorSpan(
            Color.parseColor("#11AA94")
        )
        // Its draw state sets both background and text color to the transparent resource and
        // removes the underline that ClickableSpan draws by default.
        val mAgreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // With no listener set, taps are ignored.
                if (mProtocolListener != null) {
                    mProtocolListener!!.checkUserProtocol(MODE_USER_AGREEMENT)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.bgColor = ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
                ds.color = ContextCompat.getColor(context, R.color.transparent)
                ds.isUnderlineText = false
            }
        }
        val mSecretSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (mProtocolListener != null) {
                    mProtocolListener!!.checkUserProtocol(MODE_USER_SECRET)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.bgColor = ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
                ds.color = ContextCompat.getColor(context, R.color.transparent)
                ds.isUnderlineText = false
            }
        }
        // Offsets are fixed: the agreement span covers characters 7 to 12, and the secret span
        // runs from 14 to the end, so a 20-character hint gives 14 to 19. Character 13 belongs to
        // neither span, and a hint shorter than 14 characters makes setSpan throw
        // IndexOutOfBoundsException.
        mBuilder.setSpan(
            mAgreementSpan, 7, 13,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBuilder.setSpan(
            mSecretSpan, 14,
            mTextProtocol!!.length,  //结束区间
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBuilder.setSpan(
            mBlueSpan, 7, 13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBuilder.setSpan(
            mWhiteSpan, 14,
            mTextProtocol!!.length,  //结束区间
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan onClick
        // handlers.
        mViewBind.baseTvRegistAgree.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.baseTvRegistAgree.setText(
            mBuilder
        )
    }

    /**
     * Flips the flag and shows the icon for the new state, so two calls return to the starting
     * state.
     */
    fun changeCheckState() {
        isCheck = !isCheck
        if (isCheck) (mViewBind.baseIvRegister.setImageResource(
            mIcRegistCheck
        )) else (mViewBind.baseIvRegister.setImageResource(
            mIcRegistUnCheck
        ))
    }

    /**
     * Sets the flag explicitly; passing the current value just re-applies the same icon.
     */
    fun setChangeState(mCheck: Boolean) {
        isCheck = mCheck
        if (isCheck) (mViewBind.baseIvRegister.setImageResource(
            mIcRegistCheck
        )) else (mViewBind.baseIvRegister.setImageResource(
            mIcRegistUnCheck
        ))
    }

    interface ProtocolCallback {
        fun checkUserProtocol(type: Int)
    }

    /**
     * Replaces any earlier listener, so only the last one set receives span clicks.
     */
    fun setSpanClickable(listener: ProtocolCallback) {
        mProtocolListener = listener
    }
}
