/*
 * Shows a paged list of blood pressure monitor records for the patient whose id comes from the
 * hosting MonitorRecordActivity. initData hands that id to the BloodMonitorRecordPresenter and
 * requests the first page, while pull-to-refresh resets the presenter's page to 1 and pull-up
 * raises it by one before fetching. onFetchMonitorRecordSuccess checks that shared page value to
 * decide whether the adapter's items are replaced or extended, and it also decides whether further
 * loading is allowed.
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
import com.zenvavex.bd.ui.monitor.adapter.MonitorBloodPressureRecordAdapter
import com.zenvavex.bd.ui.monitor.mvp.presenter.BloodMonitorRecordPresenter
import com.zenvavex.bd.ui.monitor.mvp.view.IBloodMonitorRecordView

class MonitorBloodPressureRecordFragment : BaseMiddleFragment<IBloodMonitorRecordView, BloodMonitorRecordPresenter, FragmentMonitorEcgRecordBinding>(),
    IBloodMonitorRecordView {

    /**
     * Created in initView; any result delivered before initView would hit an uninitialized
     * lateinit and throw.
     */
    lateinit var mAdapter: MonitorBloodPressureRecordAdapter

    companion object {
        fun getInstance(): Fragment = MonitorBloodPressureRecordFragment()
    }

    override fun createPresenter() = BloodMonitorRecordPresenter()

    override fun getLayoutId() = R.layout.fragment_monitor_ecg_record

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMonitorEcgRecordBinding {
        return { layoutInflater, parent, _ ->
            FragmentMonitorEcgRecordBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun initData() {
        // Throws ClassCastException when the host activity is not a MonitorRecordActivity.
        mPresenter.patientUserId = (activity as MonitorRecordActivity).mPatientUserId

        mPresenter.fetchMonitorBloodPressureRecord()
    }

    override fun initView() {
        initLoadSir(mViewBinding.srlSwipe)
        mViewBinding.srlSwipe.setOnRefreshListener {
            // Resetting to 1 makes the next successful result replace the whole list instead of
            // appending to it.
            mPresenter.page = 1
            mViewBinding.srlSwipe.finishRefresh(2000)
            mPresenter.fetchMonitorBloodPressureRecord()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            mPresenter.page = mPresenter.page + 1
            mViewBinding.srlSwipe.finishLoadMore(2000)
            mPresenter.fetchMonitorBloodPressureRecord()
        }
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(context)
        // Fails with a NullPointerException if called while the fragment has no context.
        val dividerLine = CustomDividerLine(context!!, 1)
        dividerLine.setVerticalHeight(10f)
        mViewBinding.rlvSwipe.addItemDecoration(dividerLine)
        // With no item animator set, items added by load-more appear without the default change
        // animations.
        mViewBinding.rlvSwipe.itemAnimator = null
        mAdapter = MonitorBloodPressureRecordAdapter()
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
        // With page 1 of 1 the comparison is false and pull-up loading is switched off; with page
        // 1 of 4 it stays on.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

}
