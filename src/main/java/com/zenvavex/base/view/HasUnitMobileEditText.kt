/*
 * Wraps a MobileEditText in a row with a unit label, a prefix holder and an optional "(n/max)"
 * character counter, all inflated from one layout. The init block first reads the styled
 * attributes into the fields, then initView binds the child views and applies those fields to
 * them. After every edit, a text watcher passes the text to the optional IFilterEditTextListener
 * and refreshes the counter. The public setters change the inner input after construction: key
 * listener, min/max filter, input type, hint, unit, gravity and text.
 */
package com.zenvavex.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvavex.base.R
import com.zenvavex.base.utils.InputFilterMinMax
import java.util.regex.Matcher
import java.util.regex.Pattern

class HasUnitMobileEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        var digitsSet = "0123456789."
    }

    lateinit var baseCustomEtInput: MobileEditText
    lateinit var baseCustomTvUnit: TextView
    lateinit var baseCustomInputCount: TextView
    lateinit var basePrefixHolder: TextView

    /**
     * Only recorded by setInputMax; the range check itself is done by the InputFilterMinMax that
     * the same call installs.
     */
    var limitMax: Float = 0F;
    var limitMin: Float = 0F;
    var mListener: IFilterEditTextListener? = null
    var inputTextSize = 15;
    /**
     * Serves both as the LengthFilter cap and as the denominator shown in the counter, so changing
     * it after init has no effect on either.
     */
    var inputMaxSize = 20;
    var inputMaxLines = 1;
    /**
     * -1 is the "not given" marker, so initView leaves the input's own gravity alone unless the
     * attribute was set.
     */
    var editGravity = -1
    /**
     * Only ever written here when the listener throws during a text change; this class never sets
     * it to true.
     */
    var isFlag: Boolean = false
    var unit: String? = null
    var hintText: String? = null
    var hintColor: ColorStateList? = null
    var isShowTvCount = false

    /**
     * Receives the full, untrimmed text after each edit; anything it throws is caught by the
     * watcher, which then clears isFlag.
     */
    interface IFilterEditTextListener {
        fun filterEditText(text: String)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.base_has_delete_editview, this)
        // All attributes must be read before initView runs, because initView applies these fields
        // to the freshly bound children.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.custom_ll_editText_link_unit)
        unit = typedArray.getString(R.styleable.custom_ll_editText_link_unit_inputUnit)
        hintText = typedArray.getString(R.styleable.custom_ll_editText_link_unit_inputHint)

        hintColor =
            typedArray.getColorStateList(R.styleable.custom_ll_editText_link_unit_inputUnitColor)
        // When the attribute is absent the default of 15 SP is converted to pixels, and initView
        // applies it as PX.
        inputTextSize =
            typedArray.getDimensionPixelOffset(
                R.styleable.custom_ll_editText_link_unit_inputUnitSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    inputTextSize.toFloat(),
                    resources.displayMetrics
                ).toInt()
            );
        inputMaxSize =
            typedArray.getInt(R.styleable.custom_ll_editText_link_unit_inputMaxSize, inputMaxSize)
        inputMaxLines =
            typedArray.getInt(
                R.styleable.custom_ll_editText_link_unit_et_inputLines,
                inputMaxLines
            )
        isShowTvCount =
            typedArray.getBoolean(R.styleable.custom_ll_editText_link_unit_isShowTvUnit, false)
        editGravity =
            typedArray.getInt(R.styleable.custom_ll_editText_link_unit_android_gravity, -1)
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        // These lookups only succeed because the layout was inflated into this view at the start
        // of init.
        baseCustomEtInput = findViewById<MobileEditText>(R.id.base_customEt_input)
        baseCustomTvUnit = findViewById<TextView>(R.id.base_customTvUnit)
        baseCustomInputCount = findViewById<TextView>(R.id.base_customInputCount)
        basePrefixHolder = findViewById<TextView>(R.id.base_prefixHolder)
        // setEtUnit uses the label and prefix views, so it must run after the findViewById calls
        // above.
        unit?.let { setEtUnit(it) }
        baseCustomEtInput.apply {
            isEnabled = true
            isFocusable = true
            isFocusableInTouchMode = true
        }
        if (!TextUtils.isEmpty(hintText)) {
            baseCustomEtInput.hint = hintText;
        }
        if (hintColor != null) {
            baseCustomTvUnit.setTextColor(hintColor)
        }

        baseCustomEtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize.toFloat())
        // Caps input at inputMaxSize characters (20 by default); setInputMax later replaces this
        // whole array, and the length cap is dropped with it.
        baseCustomEtInput.filters =
            arrayOf<InputFilter>(object : InputFilter.LengthFilter(inputMaxSize) {

            })
        baseCustomEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A blank string such as "   " counts as empty and shows (0/20), but any non-blank
            // text counts its raw length with spaces, so " ab " shows (4/20).
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val str = it.trim().toString()
                    mListener?.let {
                        try {
                            it.filterEditText(s.toString())
                        } catch (e: java.lang.Exception) {
                            isFlag = false
                        }

                    }
                    if (isShowTvCount) {
                        if (str.isNotEmpty()) {
                            var count =
                                "${((s.toString()).length).toString()}/${inputMaxSize.toString()}"
                            baseCustomInputCount.text = "(${count})"
                        } else {
                            baseCustomInputCount.text = "(0/${inputMaxSize.toString()})"
                        }
                    }
                }
            }

        })
        // Sets the counter's starting state, because the watcher only runs once the text changes.
        if (isShowTvCount) {
            baseCustomInputCount.visibility = View.VISIBLE
            baseCustomInputCount.text = "(0/${inputMaxSize.toString()})"
        } else {
            baseCustomInputCount.visibility = View.GONE
        }
        if (editGravity != -1) {
            baseCustomEtInput.gravity = editGravity
        }
        // setLines fixes the height to exactly this many lines, whatever the amount of text.
        baseCustomEtInput.setLines(inputMaxLines)
    }

    /**
     * 只能输入两位小数
     * @param number
     * @return
     */
    fun isOnlyPointNumber(number: String): Boolean {
        val regex: String = "^\\d+\\.?\\d{0,2}$"
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(number)
        return m.matches()
    }

    /**
     * Only the characters in digit can be typed, for example digitsSet allows digits and a dot;
     * this also replaces any key listener that setInputType set earlier.
     */
    public fun setInputDigit(digit: String) {
        baseCustomEtInput.keyListener = DigitsKeyListener.getInstance(digit)
    }

    /**
     * 输入最大值
     */
    public fun setInputMax(max: Float, min: Float) {
        limitMax = max
        limitMin = min
        baseCustomEtInput.filters = arrayOf<InputFilter>(
            InputFilterMinMax(
                min,
                max
            )
        )
    }

    /**
     * 输入最大值
     */
    public fun setInputMax(max: Float, min: Float, isInputNegative: Boolean) {
        limitMax = max
        limitMin = min
        baseCustomEtInput.filters = arrayOf<InputFilter>(
            InputFilterMinMax(
                min,
                max,
                isInputNegative
            )
        )
    }

    public fun setInputType(inputType: Int) {
        baseCustomEtInput.inputType = inputType
    }

    public fun setEtInputHint(inputHint: String) {
        baseCustomEtInput.hint = inputHint
    }

    /**
     * An empty unit is ignored, so it never hides a unit that is already shown.
     */
    public fun setEtUnit(unit: String) {
        if (!TextUtils.isEmpty(unit)) {
            baseCustomTvUnit.setText(unit)
            baseCustomTvUnit.visibility = View.VISIBLE
            basePrefixHolder.visibility = View.VISIBLE
        }
    }

    public fun setEtInputGravity(gravityFlag: Int) {
        baseCustomEtInput.gravity = gravityFlag
    }

    public fun setIFilterListener(listener: IFilterEditTextListener) {
        this.mListener = listener
    }

    /**
     * Goes through the same watcher as typing, so the listener and the counter both see this text.
     */
    public fun setInputText(text: String) {
        baseCustomEtInput.setText(text)
    }
}
