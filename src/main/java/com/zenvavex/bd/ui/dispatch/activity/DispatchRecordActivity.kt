/*
 * Shows a paged list of dispatch records for one hospital, with pull-to-refresh and load-more
 * driving DispatchRecordPresenter. The hospital id comes from the launch intent or, failing that,
 * the companion field, and it is handed to the presenter before any fetch. Refresh resets the
 * presenter to page 1 and load-more increments its page before fetching. onDispatchRecordSuccess
 * reads that page back to decide whether to replace or append rows, and it turns load-more on or
 * off.
 */
package com.zenvavex.bd.ui.dispatch.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityDispatchRecordBinding
import com.zenvavex.bd.entity.DistributionReceiveBean
import com.zenvavex.bd.ui.dispatch.adapter.DispatchRecordAdapter
import com.zenvavex.bd.ui.dispatch.mvp.presenter.DispatchRecordPresenter
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchRecordView

class DispatchRecordActivity :
    BaseMiddleActivity<IDispatchRecordView, DispatchRecordPresenter, ActivityDispatchRecordBinding>(),
    IDispatchRecordView {

    companion object {
        /**
         * Fallback hospital id shared across launches; it is read only when the intent carries no
         * hospitalId extra.
         */
        var mHospitalId: String = ""

        fun action(context: Context) {
            // Cleared so a hospital id from an earlier launch does not carry into a launch made
            // without one.
            mHospitalId = ""
            context.startActivity(Intent(context, DispatchRecordActivity::class.java))
        }

        fun action(context: Context, hospitalId: String) {
            mHospitalId = hospitalId
            context.startActivity(Intent(context, DispatchRecordActivity::class.java).putExtra("hospitalId", hospitalId))
        }
    }

    private lateinit var mAdapter: DispatchRecordAdapter

    override fun getViewBinding() = ActivityDispatchRecordBinding.inflate(layoutInflater)

    override fun createPresenter() = DispatchRecordPresenter()

    override fun init() {
        initPlaceHolder(mViewBinding.srlSwipe)
        initView()
    }

    override fun initData() {
        mPresenter.fetchAllocationRecord()
    }

    private fun initView() {
        mViewBinding.toolbar.tvToolbarTitle.text = "调拨记录"
        mViewBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        // Set before fetchAllocationRecord uses it; a launch through action(context) adds no
        // extra, so this falls back to the companion field, which that launch emptied.
        mPresenter.id = intent.getStringExtra("hospitalId") ?: mHospitalId
        mViewBinding.srlSwipe.setOnRefreshListener {
            mViewBinding.srlSwipe.finishRefresh(1500)
            // Restarting at page 1 makes the success callback replace the list instead of
            // appending to it.
            mPresenter.setPage(1)
            mPresenter.fetchAllocationRecord()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            mViewBinding.srlSwipe.finishLoadMore(1500)
            // Requests the next page, e.g. after page 2 the presenter fetches page 3 and the
            // callback appends its rows.
            mPresenter.setPage(mPresenter.getPage() + 1)
            mPresenter.fetchAllocationRecord()
        }
        mAdapter = DispatchRecordAdapter()
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.adapter = mAdapter
    }

    override fun onDispatchRecordSuccess(result: DistributionReceiveBean) {
        // The presenter's current page picks the branch: page 1 replaces the adapter contents,
        // later pages append, and an empty element list changes nothing.
        if (mPresenter.getPage() == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            if (result.elements.isNotEmpty()) mAdapter.setNewInstance(result.elements)
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            if (result.elements.isNotEmpty()) mAdapter.addData(result.elements)
        }
        // Load-more stays enabled only while pages remain: page 2 of 3 keeps it on, page 3 of 3
        // turns it off.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun getLayoutId() = R.layout.activity_dispatch_record
}
