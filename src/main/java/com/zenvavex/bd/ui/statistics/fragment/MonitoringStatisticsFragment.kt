/*
 * Shows a paged list of monitoring statistics for one day, under a date header that opens the host
 * activity's calendar when tapped. The first fetch comes from initData. Refresh, load-more and
 * syncInspectDate set the presenter's page, first and startTime before fetching again.
 * onMonitoringStatisticsSuccess then replaces the list for page 1 or appends otherwise. It also
 * turns load-more on or off and keeps mStartTime and the header in line with the first element of
 * a first page.
 */
package com.zenvavex.bd.ui.statistics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentMonitoringStatisticsBinding
import com.zenvavex.bd.entity.MonitorInspectDataBean
import com.zenvavex.bd.entity.MonitoringStatisticsBean
import com.zenvavex.bd.ui.statistics.activity.StatisticsActivity
import com.zenvavex.bd.ui.statistics.adapter.MonitoringStatisticsAdapter
import com.zenvavex.bd.ui.statistics.mvp.presenter.MonitoringStatisticsPresenter
import com.zenvavex.bd.ui.statistics.mvp.view.IMonitoringStatisticsView
import java.text.SimpleDateFormat

class MonitoringStatisticsFragment :
    BaseMiddleFragment<IMonitoringStatisticsView, MonitoringStatisticsPresenter, FragmentMonitoringStatisticsBinding>(),
    IMonitoringStatisticsView {

    companion object {

        fun getInstance(): Fragment {
            return MonitoringStatisticsFragment()
        }
    }

    /**
     * Assigned in initView, so results must arrive only after the view is created.
     */
    lateinit var mAdapter: MonitoringStatisticsAdapter

    /**
     * Holds an epoch-millisecond time, reset in initData, syncInspectDate and first-page results.
     */
    var mStartTime: Long = System.currentTimeMillis()

    override fun createPresenter() = MonitoringStatisticsPresenter()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMonitoringStatisticsBinding {
        return { inflater, container, _ ->
            FragmentMonitoringStatisticsBinding.inflate(
                inflater,
                container,
                false
            )
        }
    }

    override fun initData() {
        mStartTime = System.currentTimeMillis()
        // Uses false for the initial load, and the other call sites pass true.
        mPresenter.fetchMonitorStatistics(false)

    }

    override fun initView() {
        initLoadSir(mViewBinding.srlSwipe)

        mViewBinding.tvMonitoringHeaderTitle.text =
            SimpleDateFormat("yyyy年MM月dd日").format(System.currentTimeMillis())
        // Works only when hosted by StatisticsActivity, since the cast throws for any other
        // activity.
        mViewBinding.tvMonitoringHeaderTitle.setOnClickListener {
            (activity as StatisticsActivity).showCalendarDialog()
        }
        mViewBinding.srlSwipe.run {
            setOnRefreshListener {
                // Page 1 makes the success callback replace the adapter data instead of appending.
                mPresenter.page = 1
                mPresenter.fetchMonitorStatistics(true)
                mViewBinding.srlSwipe.finishRefresh(2000)
            }
            setOnLoadMoreListener {
                // The page is raised before the fetch, so the response is treated as an append.
                mPresenter.page += 1
                mPresenter.fetchMonitorStatistics(true)
                // The 2000 delay closes the load-more indicator even without a reply.
                mViewBinding.srlSwipe.finishLoadMore(2000)
            }
        }
        mViewBinding.rlvSwipe.run {
            layoutManager = LinearLayoutManager(this@MonitoringStatisticsFragment.context)
            // Throws if the fragment has no context when initView runs.
            addItemDecoration(CustomDividerLine(this@MonitoringStatisticsFragment.context!!, 1))
            // Item animations are turned off, so replacing or appending rows happens without
            // animation.
            itemAnimator = null
        }
        mAdapter = MonitoringStatisticsAdapter()
        mViewBinding.rlvSwipe.adapter = mAdapter
    }

    override fun onTryReload() {

    }

    /**
     * Unlike the distribution list, this uses the element's inspectionDate. Its millisecond value
     * becomes the presenter's startTime string, paging restarts at 1 and the header shows that
     * date.
     */
    fun syncInspectDate(date: MonitorInspectDataBean.Element) {
        mStartTime = date.inspectionDate
        mPresenter.first = true
        mPresenter.page = 1
        mPresenter.startTime = date.inspectionDate.toString()
        mPresenter.fetchMonitorStatistics(true)
        mViewBinding.tvMonitoringHeaderTitle.text =
            SimpleDateFormat("yyyy年MM月dd日").format(date.inspectionDate)
    }


    override fun onMonitoringStatisticsSuccess(result: MonitoringStatisticsBean) {
        if (mPresenter.page == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            // Replaces all rows even when the page is empty, which leaves an empty list.
            mAdapter.setNewInstance(result.elements)
            if (result.elements.isNotEmpty()) {
                // Only a non-empty first page moves mStartTime and the header to the first
                // element's inspectionTime.
                mStartTime = result.elements[0].inspectionTime
            }
            mViewBinding.tvMonitoringHeaderTitle.visibility = View.VISIBLE
            if (result.elements.isNotEmpty()) {
                mViewBinding.tvMonitoringHeaderTitle.text =
                    SimpleDateFormat("yyyy年MM月dd日").format(result.elements[0].inspectionTime)
            }
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            if (result.elements.isNotEmpty()) {
                mAdapter.addData(result.elements)
            }
        }
        // Load-more stays on only while the server's page is below totalPage, so page 1 of 1
        // disables it.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun getLayoutId(): Int = R.layout.fragment_monitoring_statistics
}
