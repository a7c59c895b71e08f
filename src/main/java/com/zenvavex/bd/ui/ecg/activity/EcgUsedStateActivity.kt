/*
 * Lists rows for one ECG state on one inspection day, with pull-to-refresh, load-more and an
 * export that is shared as an xlsx file. `action` computes the day's start and end on the bean,
 * stores the inputs in companion statics and in the Intent, and starts the screen. `init` then
 * reads the type and bean back from the Intent before `initView` builds the header, listeners and
 * adapter. Every fetch passes the state's `index` and the bean, and paging is kept in the
 * presenter's `page`. `onMonitoringEcgListSuccess` reads that page to replace or append rows and
 * to fill the day's summary.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.base.utils.ShareUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgUsedListBinding
import com.zenvavex.bd.entity.MonitoringEcgRecordBean
import com.zenvavex.bd.entity.MonitoringStatisticsBean
import com.zenvavex.bd.ui.ecg.adapter.MonitoringEcgListAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgUsedListPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUsedListView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EcgUsedStateActivity : BaseMiddleActivity<IEcgUsedListView, EcgUsedListPresenter, ActivityEcgUsedListBinding>(),
    IEcgUsedListView {


    lateinit var mAdapter: MonitoringEcgListAdapter

    override fun getViewBinding(): ActivityEcgUsedListBinding =
        ActivityEcgUsedListBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_ecg_used_list

    companion object {
        /**
         * These statics carry this screen's input. `action()` also puts the type and bean in the
         * Intent, and `init` sets them from it, so a screen the system restores has them too.
         */
        lateinit var mEcgStateType: EcgState
        lateinit var mMonitorBean: MonitoringStatisticsBean.MonitorStatisticsVO
        lateinit var mMonitorCount: String
        lateinit var mMonitorTotalCount: String

        fun action(
            context: Context,
            type: EcgState,
            monitorBean: MonitoringStatisticsBean.MonitorStatisticsVO,
            monitorCount: String,
            monitorTotalCount: String
        ) {
            // Query range covers the whole day of the inspection time
            val startTimeCalendar = Calendar.getInstance()
            // Both calendars start from the inspection time in the default time zone. For example,
            // an inspection time of 14:30 gives a start of 00:00:00.000 and an end of 23:59:59 on
            // the same day.
            startTimeCalendar.time = Date(monitorBean.inspectionTime)
            startTimeCalendar[Calendar.SECOND] = 0
            startTimeCalendar[Calendar.MINUTE] = 0
            startTimeCalendar[Calendar.HOUR_OF_DAY] = 0
            startTimeCalendar[Calendar.MILLISECOND] = 0

            val endTimeCalendar = Calendar.getInstance()
            endTimeCalendar.time = Date(monitorBean.inspectionTime)
            endTimeCalendar[Calendar.SECOND] = 59
            endTimeCalendar[Calendar.MINUTE] = 59
            endTimeCalendar[Calendar.HOUR_OF_DAY] = 23
            // The bounds are written onto the caller's bean, whose copy in the Intent is later
            // passed to `fetchBdAllocation`, so the caller's object is changed too.
            monitorBean.startTime = startTimeCalendar.timeInMillis.toString()
            monitorBean.endTime = endTimeCalendar.timeInMillis.toString()
            // These statics are set before `startActivity`. `init` later overwrites the type and
            // bean from the Intent extras, so those two always reflect the extras once the screen
            // runs.
            mEcgStateType = type
            mMonitorBean = monitorBean
            mMonitorCount = monitorCount
            mMonitorTotalCount = monitorTotalCount
            context.startActivity(Intent(context, EcgUsedStateActivity::class.java)
                .putExtra("type", type).putExtra("monitorBean", monitorBean))
        }

        /**
         * Each state carries a toolbar title, an `index` that is sent with every fetch, and two
         * label strings. Enums are Serializable, which lets `action` put the state into the Intent
         * and `init` read it back.
         */
        enum class EcgState(var title: String, var index: String, var uploadPostfix: String, var exportFilePrefix: String) {
            ECG_MONITOR("待上传", "toUpload", "", ""),
            ECG_MONITOR_UPLOAD("已上传", "upload", "上传人：", "上传时间："),
            ECG_MONITOR_TO_REVERT("待归还", "toRevert", "", "归还时间："),
            ECG_MONITOR_REVERT("已归还", "revert", "归还人：", ""),
            ECG_MONITOR_TO_REVIEW("待审核", "toAudit", "", ""),
        }
    }

    override fun createPresenter() = EcgUsedListPresenter()

    override fun init() {
        // These casts throw if an extra is missing or of another type, so the screen has to be
        // launched through `action`.
        mEcgStateType = intent.getSerializableExtra("type") as EcgState
        mMonitorBean = intent.getSerializableExtra("monitorBean") as MonitoringStatisticsBean.MonitorStatisticsVO
        initView()
        initPlaceHolder(mViewBinding.srlSwipe)
    }

    private fun initView() {
        mViewBinding.tvToolbarTitle.text = mEcgStateType.title
        // Year, month and day are formatted in the default time zone, the same zone used to build
        // the query range in `action`.
        mViewBinding.tvInspectYear.text = "${SimpleDateFormat("yyyy").format(Date(mMonitorBean.inspectionTime))}"
        mViewBinding.tvInspectMonth.text = "${SimpleDateFormat("MM").format(Date(mMonitorBean.inspectionTime))}"
        mViewBinding.tvInspectDay.text = "${SimpleDateFormat("dd").format(Date(mMonitorBean.inspectionTime))}"
        // Only these three states show the share icon. The uploaded and returned states keep the
        // icon's layout visibility.
        if (mEcgStateType == EcgState.ECG_MONITOR || mEcgStateType == EcgState.ECG_MONITOR_TO_REVERT || mEcgStateType == EcgState.ECG_MONITOR_TO_REVIEW) {
            mViewBinding.ivShare.visibility = View.VISIBLE
        }

        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        mViewBinding.srlSwipe.setOnRefreshListener {
            mPresenter.page = 1
            // The indicator closes after at most 2000 ms, and for page 1 the success callback
            // closes it as soon as data arrives.
            mViewBinding.srlSwipe.finishRefresh(2000)
            mPresenter.fetchBdAllocation(mEcgStateType.index, mMonitorBean)

        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            // Raising the page before the fetch makes the success callback take the append branch.
            mPresenter.page += 1
            mViewBinding.srlSwipe.finishLoadMore(2000)
            mPresenter.fetchBdAllocation(mEcgStateType.index, mMonitorBean)
        }
        mViewBinding.ivShare.setOnClickListener {
            // The cache directory is cleared before each export request. The presenter then
            // reports the exported result through `onExportFileSuccess`.
            FileUtil.clearCacheDir()
            mPresenter.exportExgState(mMonitorBean.inspectionTime.toString(), mMonitorBean.hospitalId, mEcgStateType)
        }

        // The adapter is built with this screen's state and keeps it for its whole life.
        mAdapter = MonitoringEcgListAdapter(mEcgStateType)
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.adapter = mAdapter
    }

    override fun initData() {
        mPresenter.fetchBdAllocation(mEcgStateType.index, mMonitorBean)
    }

    override fun onMonitoringEcgListSuccess(result: MonitoringEcgRecordBean) {
        if (mPresenter.page == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            // Summary totals are read only for page 1. If `expand` is null, the container keeps
            // its layout visibility.
            result.expand?.let {
                mViewBinding.llInspectContainer.visibility = View.VISIBLE
                mViewBinding.tvInspectTotal.text = it.number.toString()
                mViewBinding.tvInspectPeopleTotal.text = it.peopleCount.toString()
            }
            // Page 1 replaces all rows, so a refresh drops pages loaded earlier.
            mAdapter.setNewInstance(result.elements)
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            // An empty later page is skipped and leaves the current rows untouched.
            if (result.elements.isNotEmpty()) {
                mAdapter.addData(result.elements)
            }
        }
        // For example, page 1 of totalPage 1 disables load-more, and page 1 of 4 keeps it on.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun onExportFileSuccess(result: String) {
        // The string the presenter reports after export is passed straight to `ShareUtil` for an
        // xlsx share.
        ShareUtil.shareXlsxFile(this, "com.zenvavex.bd", result)
    }

}
