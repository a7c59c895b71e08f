/*
 * Shows a paged list of blood glucose monitor records for the patient whose id is taken from the
 * hosting MonitorRecordActivity. initData copies that id into the BloodMonitorRecordPresenter and
 * asks it for records, and the refresh and load-more listeners set the presenter's page before
 * each new request. Results return through onFetchMonitorRecordSuccess, which reads that same page
 * value to choose between replacing and appending the list, so page must not change between a
 * request and its callback.
 */
package com.zenvavex.bd.ui.monitor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentMonitorEcgRecordBinding
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.ui.monitor.activity.MonitorRecordActivity
import com.zenvavex.bd.ui.monitor.adapter.MonitorBloodGlucoseRecordAdapter
import com.zenvavex.bd.ui.monitor.mvp.presenter.BloodMonitorRecordPresenter
import com.zenvavex.bd.ui.monitor.mvp.view.IBloodMonitorRecordView

class MonitorBloodGlucoseRecordFragment : BaseMiddleFragment<IBloodMonitorRecordView, BloodMonitorRecordPresenter, FragmentMonitorEcgRecordBinding>(),
    IBloodMonitorRecordView {

    /**
     * Assigned in initView; the success callback uses it, so a result arriving before initView
     * runs would throw on the lateinit access.
     */
    lateinit var mAdapter: MonitorBloodGlucoseRecordAdapter

    companion object {
        fun getInstance(): Fragment = MonitorBloodGlucoseRecordFragment()
    }

    override fun createPresenter() = BloodMonitorRecordPresenter()

    override fun getLayoutId() = R.layout.fragment_monitor_ecg_record

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMonitorEcgRecordBinding {
        return { layoutInflater, parent, _ ->
            FragmentMonitorEcgRecordBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun initData() {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MonitorRecordActivity.
        mPresenter.patientUserId = (activity as MonitorRecordActivity).mPatientUserId

        mPresenter.fetchMonitorBloodGlucoseRecord()
    }

    override fun initView() {
        initLoadSir(mViewBinding.srlSwipe)
        mViewBinding.srlSwipe.setOnRefreshListener {
            mPresenter.page = 1
            mViewBinding.srlSwipe.finishRefresh(2000)
            mPresenter.fetchMonitorBloodGlucoseRecord()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            // Each pull-up asks for the next page, for example 2 becomes 3; the success callback
            // then appends rather than replaces.
            mPresenter.page = mPresenter.page + 1
            mViewBinding.srlSwipe.finishLoadMore(2000)
            mPresenter.fetchMonitorBloodGlucoseRecord()
        }
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(context)
        // The non-null assertion throws if the fragment is not attached to a context when the view
        // is built.
        val dividerLine = CustomDividerLine(context!!, 1)
        dividerLine.setVerticalHeight(10f)
        mViewBinding.rlvSwipe.addItemDecoration(dividerLine)
        mViewBinding.rlvSwipe.itemAnimator = null
        mAdapter = MonitorBloodGlucoseRecordAdapter()
        mViewBinding.rlvSwipe.adapter = mAdapter
    }

    override fun onFetchMonitorRecordSuccess(result: EcgMonitorRecodeBean) {
        if (mPresenter.page == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            mAdapter.setNewInstance(result.elements)
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            mAdapter.addData(result.elements)
        }
        // Load-more stays enabled only while pages remain: page 2 of 3 keeps it on, page 3 of 3
        // turns it off.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

}
