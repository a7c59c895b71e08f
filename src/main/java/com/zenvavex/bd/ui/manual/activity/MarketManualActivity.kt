/*
 * Shows a paged, pull-to-refresh list of market manuals. The page number lives on the presenter:
 * refresh and onRestart reset it to 1, load-more increments it, and each then calls fetchManuals.
 * The presenter reports back through onManualDatasSuccess, which reads the same page value to
 * choose between replacing and appending the adapter's data, and to decide whether more pages
 * remain.
 */
package com.zenvavex.bd.ui.manual.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityMarketManualBinding
import com.zenvavex.bd.entity.MarketManualBean
import com.zenvavex.bd.entity.MarketManualDetailBean
import com.zenvavex.bd.ui.manual.adapter.MarketManualAdapter
import com.zenvavex.bd.ui.manual.mvp.presenter.MarketManualPresenter
import com.zenvavex.bd.ui.manual.mvp.view.IMarketManualView

class MarketManualActivity : BaseMiddleActivity<IMarketManualView, MarketManualPresenter, ActivityMarketManualBinding>(),
    IMarketManualView {
    /**
     * Created in initView; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MarketManualAdapter

    override fun getViewBinding(): ActivityMarketManualBinding {
        return ActivityMarketManualBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MarketManualPresenter {
        return MarketManualPresenter()
    }

    override fun init() {
        initView()
    }

    private fun initView() {
        mViewBinding.toolbar.setBackListener {
            finish()
        }

        initPlaceHolder(mViewBinding.srlSwipe)

        mViewBinding.srlSwipe.setOnRefreshListener {
            mViewBinding.srlSwipe.finishRefresh(2000)
            // Reset before fetching so onManualDatasSuccess sees page 1 and replaces the list
            // instead of appending to it.
            mPresenter.page = 1
            mPresenter.fetchManuals()
        }

        mViewBinding.srlSwipe.setOnLoadMoreListener {
            mViewBinding.srlSwipe.finishLoadMore(2000)
            // Advanced before the request so the response, seeing a page above 1, is appended
            // after the rows already shown.
            mPresenter.page = mPresenter.page + 1
            mPresenter.fetchManuals()
        }

        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        val itemDecoration = CustomDividerLine(
            this, LinearLayoutManager.VERTICAL).apply {
            setVerticalHeight(10f)
        }

        mViewBinding.rlvSwipe.addItemDecoration(itemDecoration)

        mAdapter = MarketManualAdapter()
        mViewBinding.rlvSwipe.adapter = mAdapter
    }

    override fun initData() {
        mPresenter.fetchManuals()
    }

    /**
     * Reloads from the first page whenever the activity returns from being stopped, so the list
     * shows once with the read state the server now has.
     */
    override fun onRestart() {
        super.onRestart()
        mPresenter.page = 1
        mPresenter.fetchManuals()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_market_manual
    }

    override fun onManualDatasSuccess(result: MarketManualBean) {
        // The branch uses the page value at response time, so it must still match the page that
        // was requested when the data arrives.
        if (mPresenter.page == 1) {
            mViewBinding.srlSwipe.finishRefresh(2000)
            mAdapter.setNewInstance(result.elements)
        } else {
            mViewBinding.srlSwipe.finishLoadMore(2000)
            mAdapter.addData(result.elements)
        }

        // Load-more stays on only while pages remain: page 2 of 3 keeps it enabled, page 3 of 3
        // turns it off.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    /**
     * Required by IMarketManualView; this list screen ignores detail results.
     */
    override fun onManualDatasDetailSuccess(result: MarketManualDetailBean) {
    }

    companion object {
        /**
         * Lets Java callers write MarketManualActivity.action(context) without going through
         * Companion.
         */
        @JvmStatic
        fun action(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MarketManualActivity::class.java
                )
            )
        }
    }
}
