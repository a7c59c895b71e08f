/*
 * Shows a paged list of distribution statistics for one day, with that day shown as a tappable
 * header title. initData runs the first fetch; pull-to-refresh, load-more and syncInspectDate
 * drive the presenter by changing its page, first and startTime fields before asking it to fetch
 * again. Results come back through onDistributionStatisticsSuccess, which uses the presenter's
 * page to decide whether to replace or extend the adapter's list. mStartTime is overwritten by the
 * load path, date sync and any first-page result.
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
import com.zenvavex.bd.databinding.FragmentDistributionStatisticsBinding
import com.zenvavex.bd.entity.DistributionStatisticsBean
import com.zenvavex.bd.entity.MonitorInspectDataBean
import com.zenvavex.bd.ui.statistics.activity.StatisticsActivity
import com.zenvavex.bd.ui.statistics.adapter.DistributionStatisticsAdapter
import com.zenvavex.bd.ui.statistics.mvp.presenter.DistributionStatisticsPresenter
import com.zenvavex.bd.ui.statistics.mvp.view.IDistributionStatisticsView
import java.text.SimpleDateFormat

class DistributionStatisticsFragment :
    BaseMiddleFragment<IDistributionStatisticsView, DistributionStatisticsPresenter, FragmentDistributionStatisticsBinding>(),
    IDistributionStatisticsView {

    /**
     * Set in initView; success callbacks touch it, so a result must not arrive before the view is
     * built.
     */
    lateinit var mAdapter: DistributionStatisticsAdapter

    /**
     * Starts at -1 and takes an epoch-millisecond value once initData runs.
     */
    var mStartTime: Long = -1

    companion object {

        fun getInstance(): Fragment {
            return DistributionStatisticsFragment()
        }
    }

    override fun createPresenter() = DistributionStatisticsPresenter()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDistributionStatisticsBinding {
        return { inflater, container, _ ->
            FragmentDistributionStatisticsBinding.inflate(
                inflater,
                container,
                false
            )
        }
    }

    /**
     * The header starts as today's date and is replaced once a first page with data arrives.
     */
    override fun initView() {
        initLoadSir(mViewBinding.srlSwipe)
        mViewBinding.tvDistributionHeaderTitle.text =
            SimpleDateFormat("yyyy年MM月dd日").format(System.currentTimeMillis())
        mViewBinding.srlSwipe.run {
            setOnRefreshListener {
                // Reset to page 1 before fetching so that the success callback takes the replace
                // branch.
                mPresenter.page = 1
                mPresenter.fetchDistributionStatistics(true)
                // Passes 2000 as a delay so the refresh indicator still closes if no response
                // comes back.
                mViewBinding.srlSwipe.finishRefresh(2000)
            }
            setOnLoadMoreListener {
                // Pre-incremented, so a page-2 response is handled by the append branch.
                mPresenter.page += 1
                mPresenter.fetchDistributionStatistics(true)
                mViewBinding.srlSwipe.finishLoadMore(2000)
            }
        }
        mViewBinding.rlvSwipe.run {
            layoutManager = LinearLayoutManager(this@DistributionStatisticsFragment.context)
            // Needs the fragment to be attached to a context, or the non-null assertion throws.
            addItemDecoration(CustomDividerLine(this@DistributionStatisticsFragment.context!!, 1))
            itemAnimator = null
        }
        mAdapter = DistributionStatisticsAdapter()
        mViewBinding.rlvSwipe.adapter = mAdapter

        // The host must be a StatisticsActivity, or this cast throws on click.
        mViewBinding.tvDistributionHeaderTitle.setOnClickListener {
            (activity as StatisticsActivity).showCalendarDialog()
        }
    }

    override fun initData() {
        mStartTime = System.currentTimeMillis()
        // The first load passes false, while refresh, load-more and date sync pass true.
        mPresenter.fetchDistributionStatistics(false)
    }

    override fun onTryReload() {

    }


    /**
     * Switches the list to the element's transferDate, given as epoch milliseconds and passed to
     * the presenter as its decimal string, and restarts paging at page 1.
     */
    fun syncInspectDate(date: MonitorInspectDataBean.Element) {
        mStartTime = date.transferDate
        mPresenter.first = true
        mPresenter.page = 1
        mPresenter.startTime = date.transferDate.toString()
        mPresenter.fetchDistributionStatistics(true)
        mViewBinding.tvDistributionHeaderTitle.text =
            SimpleDateFormat("yyyy年MM月dd日").format(date.transferDate)
    }

    /**
     * On page 1 the list is replaced and the header takes the first element's inspectionTime. On
     * later pages, non-empty results are appended. An empty first page clears the list but leaves
     * the title unchanged.
     */
    override fun onDistributionStatisticsSuccess(result: DistributionStatisticsBean) {
        if (mPresenter.page == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            mAdapter.setNewInstance(result.elements)
            if (result.elements.isNotEmpty()) {
                mStartTime = result.elements[0].inspectionTime
            }
            mViewBinding.tvDistributionHeaderTitle.visibility = View.VISIBLE
            if (result.elements.isNotEmpty()) {
                mViewBinding.tvDistributionHeaderTitle.text =
                    SimpleDateFormat("yyyy年MM月dd日").format(result.elements[0].inspectionTime)
            }
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            if (result.elements.isNotEmpty()) {
                mAdapter.addData(result.elements)
            }
        }
        // Uses the server-reported page, so for page 2 of 3 load-more stays on, and for page 3 of
        // 3 it is turned off.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun getLayoutId(): Int = R.layout.fragment_distribution_statistics
}
