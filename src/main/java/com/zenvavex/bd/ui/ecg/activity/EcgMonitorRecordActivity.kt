/*
 * Lists a patient's ECG monitoring records one page at a time. initData copies the patient id from
 * the intent into the presenter and starts the first fetch. Pull-to-refresh resets the presenter's
 * page to 1 and fetches again, and load-more increments the page before fetching.
 * onFetchMonitorRecordSuccess reads that shared page value to choose between replacing the list
 * and appending to it. It enables load-more only while more pages remain. The adapter's empty view
 * is used both for the loading spinner and for the empty placeholder.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.utils.DisplayHelperUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgMonitorRecordBinding
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.ui.ecg.adapter.EcgMonitorRecordAdapter
import com.zenvavex.bd.ui.monitor.mvp.presenter.EcgMonitorRecordPresenter
import com.zenvavex.bd.ui.monitor.mvp.view.IEcgMonitorRecordView
import com.scwang.smart.refresh.layout.api.RefreshLayout

class EcgMonitorRecordActivity :
    BaseMiddleActivity<IEcgMonitorRecordView, EcgMonitorRecordPresenter, ActivityEcgMonitorRecordBinding>(),
    IEcgMonitorRecordView {
    lateinit var mAdapter: EcgMonitorRecordAdapter

    override fun createPresenter(): EcgMonitorRecordPresenter {
        return EcgMonitorRecordPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_monitor_record
    }

    override fun init() {
        initView()
    }

    override fun initData() {
        // The !! throws if the intent or the extra is missing. action() is the launcher that sets
        // the extra.
        mPresenter.patientUserId = intent?.getStringExtra(USER_ID)!!
        mPresenter.fetchMonitorRecord()

    }

    private fun initView() {
        initTopToolbar()
        initRecyclerView()
        initSmartRefreshView()
    }

    private fun initTopToolbar() {
        mViewBinding.toolbar.setBackListener { finish() }
    }

    private fun initRecyclerView() {
        mAdapter = EcgMonitorRecordAdapter()
        val customDividerLine = CustomDividerLine(this, type = CustomDividerLine.ItemDividerType.RecyclerView)
        customDividerLine.setVerticalHeight(10.0f)
        // A transparent drawable makes the 10f gap between records show no visible line.
        val drawable: Drawable =
            getResources().getDrawable(com.zenvavex.bd.R.color.transparent)
        customDividerLine.setDividerDrawable(drawable)
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.adapter = mAdapter
        mViewBinding.rlvSwipe.addItemDecoration(customDividerLine)
    }

    private fun initSmartRefreshView() {
        // Load-more starts disabled. Only a successful fetch that reports further pages turns it
        // on.
        mViewBinding.srlSwipe.setEnableLoadMore(false)
        mViewBinding.srlSwipe.setOnRefreshListener {
            // finishRefresh(1500) ends the refresh animation after 1.5 s even if the fetch has not
            // returned. A successful fetch also ends it directly.
            mViewBinding.srlSwipe.finishRefresh(1500)
            mPresenter.page = 1
            mPresenter.fetchMonitorRecord()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            mViewBinding.srlSwipe.finishLoadMore(1500)
            // The page is raised before the fetch, so the success handler sees a page above 1 and
            // appends the results instead of replacing the list.
            mPresenter.page += 1
            mPresenter.fetchMonitorRecord()
        }
    }

    companion object {
        private const val USER_ID = "PatientUserId"
        fun action(context: Context, userId: String) {
            val intent = Intent()
            intent.setClass(context, EcgMonitorRecordActivity::class.java)
            intent.putExtra(USER_ID, userId)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityEcgMonitorRecordBinding {
        return ActivityEcgMonitorRecordBinding.inflate(layoutInflater)
    }

    override fun showEmpty(placeHolderText: String) {
        super.showEmpty(placeHolderText)
        // The old empty layout's children are cleared first, so the placeholder replaces any
        // loading view that showLoading put there.
        if (mAdapter.hasEmptyView()) {
            mAdapter.emptyLayout?.removeAllViews()
            mAdapter.setEmptyView(getEmptyView())
        } else {
            mAdapter.setEmptyView(getEmptyView())
        }
    }

    override fun showLoading() {
        super.showLoading()
        // The spinner is added only when no empty view exists yet. Its top margin is half the
        // screen height, for example 1200 px on a 2400 px tall screen.
        if (!mAdapter.hasEmptyView()) {
            val imageView = loadingView.findViewById<ImageView>(R.id.loading_img_view)
            val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = Gravity.CENTER
            layoutParams.topMargin = DisplayHelperUtil.getScreenHeight(this) / 2
            imageView.layoutParams = layoutParams
            mAdapter.setEmptyView(loadingView)
        }
    }

    override fun onDownloadSuccess(result: String) {}

    override fun onFetchMonitorRecordSuccess(result: EcgMonitorRecodeBean) {
        // Page 1 replaces the list and ends the refresh, and later pages append and end the
        // load-more. For example, result.page 2 of totalPage 3 keeps load-more enabled, while page
        // 3 of 3 turns it off.
        if (mPresenter.page == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            mAdapter.setNewInstance(result.elements)
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            mAdapter.addData(result.elements)
        }
        mViewBinding.srlSwipe.setEnableLoadMore(
            result.page < result.totalPage
        )
    }
}
