/*
 * Shows a patient's paged ECG monitoring records in a pull-to-refresh list, and lets the user
 * download a record's PDF and share it. Refresh and load-more set the presenter's page before
 * calling fetchMonitorRecord. The presenter then calls back onFetchMonitorRecordSuccess, which
 * replaces or extends the adapter's data depending on that same page value. initData must run
 * after initView, because the first fetch's result goes to mAdapter.
 */
package com.zenvavex.bd.ui.monitor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseApplication
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.base.utils.ShareUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentMonitorEcgRecordBinding
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.ui.monitor.activity.MonitorRecordActivity
import com.zenvavex.bd.ui.monitor.adapter.MonitorEcgRecordAdapter
import com.zenvavex.bd.ui.monitor.mvp.presenter.EcgMonitorRecordPresenter
import com.zenvavex.bd.ui.monitor.mvp.view.IEcgMonitorRecordView
import java.io.File
import java.text.SimpleDateFormat

class MonitorEcgRecordFragment :
    BaseMiddleFragment<IEcgMonitorRecordView, EcgMonitorRecordPresenter, FragmentMonitorEcgRecordBinding>(),
    IEcgMonitorRecordView {
    override fun createPresenter(): EcgMonitorRecordPresenter {
        return EcgMonitorRecordPresenter()
    }

    /**
     * The binding is inflated with attachToParent false because the fragment returns the root view
     * itself.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMonitorEcgRecordBinding = { layoutInflater, viewGroup, _ ->
            FragmentMonitorEcgRecordBinding.inflate(layoutInflater, viewGroup, false)
        }

    companion object {
        /**
         * Returns a fresh fragment with no arguments; the patient id comes from the host activity
         * instead.
         */
        fun getInstance(): Fragment {
            return MonitorEcgRecordFragment()
        }
    }

    /**
     * Assigned in initView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MonitorEcgRecordAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_monitor_ecg_record
    }

    override fun initView() {
        initLoadSir(mViewBinding.srlSwipe)
        mViewBinding.srlSwipe.setOnRefreshListener {
            // Page must be reset before fetching, since the presenter reads it both to build the
            // request and to decide whether to replace the list.
            mPresenter.page = 1
            mPresenter.fetchMonitorRecord()
            // The 2000 ms delayed finish closes the spinner even when no success callback arrives,
            // for example on an error or an empty first page.
            mViewBinding.srlSwipe.finishRefresh(2000)
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            // The page is advanced before the request, so the presenter asks for the next page and
            // the result is appended.
            mPresenter.page++
            mPresenter.fetchMonitorRecord()
            mViewBinding.srlSwipe.finishLoadMore(2000)
        }
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(context)
        var divider = CustomDividerLine(requireContext(), LinearLayout.VERTICAL)
        divider.setVerticalHeight(10f)
        mViewBinding.rlvSwipe.addItemDecoration(divider)
        // Disables item change animations.
        mViewBinding.rlvSwipe.itemAnimator = null
        mAdapter = MonitorEcgRecordAdapter()
        mViewBinding.rlvSwipe.adapter = mAdapter
        mAdapter.setListener(object : MonitorEcgRecordAdapter.ClickListener {
            override fun clickDownloadPdf(element: EcgMonitorRecodeBean.Element) {
                //默认沙盒filePath=/storage/emulated/0/Android/data/包名/cache
                val filePath =
                    BaseApplication.mInstance.externalCacheDir?.absolutePath + File.separatorChar + String.format(
                        "%s-%s-%s",
                        SimpleDateFormat("yyyy.MM.dd").format(element.createTime.toLong()),
                        element.hospitalName,
                        element.patientUserName
                    ) + ".pdf"
                // Runs before the download is started, so it cannot remove the file this download
                // is about to write.
                FileUtil.clearCacheDir()
                mPresenter.downloadPdf(
                    element.pdfUrl,
                    filePath
                )
            }

        })
    }

    /**
     * Casting the activity requires this fragment to be hosted by MonitorRecordActivity, otherwise
     * a ClassCastException is thrown. The patient id is set before the first fetch so the request
     * carries it.
     */
    override fun initData() {
        mPresenter.patientUserId = (activity as MonitorRecordActivity).mPatientUserId
        mPresenter.fetchMonitorRecord()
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
    override fun onDownloadSuccess(result: String) {
        // Result is used as the local PDF path; the null check skips sharing once the fragment is
        // detached.
        context?.let { ShareUtil.sharePdfFile(it, "com.zenvavex.bd", result) }
    }

    override fun onTryReload() {
    }
}
