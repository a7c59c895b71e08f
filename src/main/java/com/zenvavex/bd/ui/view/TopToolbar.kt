/*
 * A horizontal toolbar that inflates layout_top_toolbar into itself and shows either a title with
 * up to two right-side icons or, in style 1, a search box instead. The init block is declared
 * last, so it runs after every property initializer: it sets defaults, reads the appTopBar styled
 * attributes, then inflates and configures the child views. The lateinit view fields are therefore
 * set only once construction finishes. Callers then attach back and search handlers through
 * setBackListener or setClickListener, and can reveal the explanation text through addRightView.
 */
package com.zenvavex.bd.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R

class TopToolbar constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mRootView: View
    private lateinit var llBack: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var ivFirstFunction: ImageView
    private lateinit var ivSecondFunction: ImageView
    private lateinit var etSearch: DelEditView
    private lateinit var tv_explanation: TextView
    /**
     * Layout mode from attribute index 3: 0 shows the title and both icons, 1 shows only the
     * search box, and the default -1 leaves visibilities as inflated.
     */
    private var style = 0
    var attrs: AttributeSet? = null
    private var title: String = ""
    private var titleColor = Color.BLACK
    private var ivBackSrc: Drawable? = null
    private var ivRightFirstSrc: Drawable? = null
    private var ivRightSecondSrc: Drawable? = null

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {}

    private fun initAttrs(attrs: AttributeSet?) {
        // Values are read by position within R.styleable.appTopBar, so each index used below must
        // match that attribute's place in the styleable.
        val a = context.obtainStyledAttributes(attrs, R.styleable.appTopBar)
        style = a.getInt(3, -1)
        title = a.getString(4).orEmpty()
        titleColor = a.getColor(5, Color.BLACK)
        ivBackSrc = a.getDrawable(0)
        ivRightFirstSrc = a.getDrawable(1)
        ivRightSecondSrc = a.getDrawable(2)
        // Returns the TypedArray for reuse, so it must come after every read above.
        a.recycle()
    }

    fun setBackListener(listener: OnClickListener) {
        llBack.setOnClickListener(listener)
    }

    /** Back and the search box (style 1) reported to one listener. */
    interface OnTitleClickListener {
        fun onSearchInfo(searchSn: String)
        fun onClickBack()
    }

    /**
     * Sets a new click listener on the back area, replacing one set by setBackListener; clearing
     * the search box reports an empty string through onSearchInfo.
     */
    fun setClickListener(listener: OnTitleClickListener) {
        llBack.setOnClickListener { listener.onClickBack() }
        etSearch.setListener(object : DelEditView.DelObserveListener {
            override fun editHasDataObserve(data: String) = listener.onSearchInfo(data)
            override fun editClearDataObserve() = listener.onSearchInfo("")
        })
    }

    private fun initView() {
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_top_toolbar, this)
        tv_explanation = mRootView.findViewById(R.id.tv_explanation)
        llBack = mRootView.findViewById(R.id.ll_back)
        tvTitle = mRootView.findViewById(R.id.tv_title)
        ivFirstFunction = mRootView.findViewById(R.id.iv_firstFunction)
        ivSecondFunction = mRootView.findViewById(R.id.iv_secondFunction)
        etSearch = mRootView.findViewById(R.id.et_search)
        tvTitle.text = title
        tvTitle.setTextColor(titleColor)
        // An icon is made visible here only when its drawable attribute was supplied, but style 0
        // below shows both icons anyway and style 1 hides both.
        if (ivRightFirstSrc != null) {
            ivFirstFunction.visibility = View.VISIBLE
            ivFirstFunction.setImageDrawable(ivRightFirstSrc)
        }
        if (ivRightSecondSrc != null) {
            ivSecondFunction.visibility = View.VISIBLE
            ivSecondFunction.setImageDrawable(ivRightSecondSrc)
        }
        when (style) {
            0 -> {
                etSearch.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                ivFirstFunction.visibility = View.VISIBLE
                ivSecondFunction.visibility = View.VISIBLE
            }
            1 -> {
                etSearch.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
                ivFirstFunction.visibility = View.GONE
                ivSecondFunction.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    fun setTitle(title: String) {
        this.title = title
        tvTitle.text = title
    }

    /**
     * Reveals the explanation text and routes its taps to the given listener.
     */
    fun addRightView(clickListener: OnClickListener) {
        tv_explanation.visibility = View.VISIBLE
        tv_explanation.setOnClickListener(clickListener)
    }

    /**
     * Attributes must be read before initView, because initView applies the title, the title
     * colour, the right-side icons and the style.
     */
    init {
        this.attrs = attrs
        title = ""
        titleColor = Color.BLACK
        ivBackSrc = resources.getDrawable(R.mipmap.ic_black_back, null)
        initAttrs(this.attrs)
        initView()
    }
}
