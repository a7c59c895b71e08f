/*
 * Shows one market manual and lets the user mark it as read. The id, title and an initial read
 * flag arrive as intent extras written by action. init reads them and sets up the toolbar, title
 * and button before the fetch returns. When the detail arrives, inflateView stores it in article,
 * reveals the button, loads the cover and HTML content, and applies the server's read state. The
 * button sends a mark-read request only once article exists and is unread, and
 * onModifyReadStateSuccess then flips article.read and shows the read state.
 */
package com.zenvavex.bd.ui.manual.activity

import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityMarketManualDetailBinding
import com.zenvavex.bd.entity.MarketManualDetailBean
import com.zenvavex.bd.ui.manual.mvp.presenter.MarketManualDetailPresenter
import com.zenvavex.bd.ui.manual.mvp.view.IMarketManualDetailView

class MarketManualDetailActivity :
    BaseMiddleActivity<IMarketManualDetailView, MarketManualDetailPresenter, ActivityMarketManualDetailBinding>(),
    IMarketManualDetailView {

    lateinit var id: String

    var title: String = ""
    var read: Boolean = false

    override fun getViewBinding(): ActivityMarketManualDetailBinding {
        return ActivityMarketManualDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MarketManualDetailPresenter {
        return MarketManualDetailPresenter()
    }

    override fun init() {
        // The !! throws if the extra is absent; action always puts both id and title.
        id = intent.getStringExtra("id")!!
        // Defaults to false, and lets the button show the read state before the detail loads.
        read = intent.getBooleanExtra("readState",false)
        title = intent.getStringExtra("title")!!
        initView()
        initPlaceHolder(mViewBinding.srlSwipe)
    }

    private fun initView() {
        mViewBinding.toolbar.setTitle(title)
        mViewBinding.tvManualTitle.text = title
        mViewBinding.toolbar.setBackListener {
            finish()
        }

        mViewBinding.btnHaveRead.setOnClickListener {
            // The isInitialized check ignores taps made before the detail response; reading
            // article earlier would throw.
            if (::article.isInitialized && !article.read) {
                mPresenter.modifyManualRead(id)
            }
        }

        if (read) {
           mViewBinding.btnHaveRead.setHaveReadState()
        }
    }

    override fun initData() {
        mPresenter.fetchManualDetail(id)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_market_manual_detail
    }

    lateinit var article: MarketManualDetailBean

    private fun inflateView(result: MarketManualDetailBean) {
        article = result
        mViewBinding.btnHaveRead.visibility = View.VISIBLE
        // An empty coverUrl skips the image load and leaves ivManualCover as the layout sets it.
        if (result.coverUrl.isNotEmpty()) {
            GlideUtil.imageHolderUrl(
                mViewBinding.ivManualCover,
                result.coverUrl,
                R.mipmap.ic_market_manual_default_cover
            )
        }

        mViewBinding.tvManualContent.movementMethod = ScrollingMovementMethod.getInstance()
        mViewBinding.tvManualContent.setHtml(result.content, mViewBinding.tvManualContent)

        if (result.read)
            mViewBinding.btnHaveRead.setHaveReadState()
    }

    override fun onManualDatasDetailSuccess(result: MarketManualDetailBean) {
        inflateView(result)
    }

    companion object {
        @JvmStatic
        fun action(context: Context, id: String, read:Boolean, title: String) {
            val intent = Intent(context, MarketManualDetailActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("readState",read)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }
    }

    override fun onModifyReadStateSuccess() {
        // Toggles rather than setting true; the click guard only sends the request while read is
        // false, so this ends at true.
        article.read = !article.read
        mViewBinding.btnHaveRead.setHaveReadState()
    }
}
