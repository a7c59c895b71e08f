/*
 * Shows one ECG report as a list of section rows. It reads the patient user id and report number
 * from the launching intent and asks the presenter for the report. On success it wraps that same
 * report object in two or five row beans, chosen by the report state, and hands them to the
 * adapter. A failure whose message contains "分析" schedules another query 2 s later on the
 * RecyclerView; after 5 such retries, counted in trustNumber, it shows a dialog whose confirm
 * button closes the screen. Any other failure hides the loading dialog and toasts the message.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgDetailBinding
import com.zenvavex.bd.entity.EcgDetailAnalysisBean
import com.zenvavex.bd.entity.EcgDetailAnalysisEffectBean
import com.zenvavex.bd.entity.EcgDetailAnalysisIndexBean
import com.zenvavex.bd.entity.EcgDetailAnalysisResultBean
import com.zenvavex.bd.entity.EcgDetailHeartBean
import com.zenvavex.bd.entity.EcgDetailReportBean
import com.zenvavex.bd.ui.ecg.adapter.EcgDetailAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgDetailPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgDetailView
import com.zenvavex.bd.ui.web.EcgWebActivity
import com.hjq.toast.ToastUtils

class EcgDetailActivity :
    BaseMiddleActivity<IEcgDetailView, EcgDetailPresenter, ActivityEcgDetailBinding>(),
    IEcgDetailView {

    lateinit var mAdapter: EcgDetailAdapter<EcgDetailReportBean>
    lateinit var reportNo: String
    lateinit var patientUserId: String
    /**
     * Number of retries already sent. It is never reset, so the limit of 5 counts over the
     * activity's whole life, not per failure.
     */
    var trustNumber: Int = 0
    /**
     * Only the most recently posted retry is kept, so that onDestroy can cancel it.
     */
    private var retryTask: Runnable? = null
    /**
     * Set only in onFetchEcgDetailSuccess. The toolbar click checks isInitialized, so a tap before
     * the first successful fetch does nothing.
     */
    lateinit var mEcgDetailReportBean: EcgDetailReportBean

    override fun getViewBinding(): ActivityEcgDetailBinding {
        return ActivityEcgDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): EcgDetailPresenter {
        return EcgDetailPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_detail
    }

    override fun init() {
        initView()
    }

    override fun initData() {
        intent?.let {
            // The !! throws if an extra is missing. The companion's action() puts both extras.
            reportNo = it.getStringExtra(REPORT_NO)!!
            patientUserId = it.getStringExtra(PATIENT_USER_ID)!!
        }
        // If intent is null, the let block is skipped and reading the lateinit fields here throws.
        mPresenter.queryEcgReportResult(patientUserId, reportNo)
    }

    fun initView() {
        initToolbar()
        mAdapter = EcgDetailAdapter()
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        val customDividerLine = CustomDividerLine(this)
        customDividerLine.orientation = 1
        customDividerLine.setVerticalHeight(10.0f)
        mViewBinding.rlvSwipe.addItemDecoration(customDividerLine)
        mViewBinding.rlvSwipe.adapter = mAdapter
    }

    private fun initToolbar() {
        mViewBinding.toolbar.ivBack.setOnClickListener { finish() }
        mViewBinding.toolbar.tvCheckEcgDesk.setOnClickListener { v: View? ->
            if (this::mEcgDetailReportBean.isInitialized) {
                val ecgUrl: String = mEcgDetailReportBean.body.data.ecgUrl
                EcgWebActivity.action(this,  mEcgDetailReportBean.body.data.ecgUrl, "详情")
            }
        }
    }

    override fun onFetchEcgDetailSuccess(result: EcgDetailReportBean) {
        mEcgDetailReportBean = result
        val list: MutableList<EcgDetailReportBean> = ArrayList()
        // A non-zero state gives two rows, heart and effect. State 0 gives five rows: heart,
        // analysis, effect, result and index. Every row bean holds the same report object.
        if (result.body.data.state != 0) {
            val ecgDetailHeartBean = EcgDetailHeartBean()
            ecgDetailHeartBean.data = result
            val ecgDetailAnalysisEffectBean = EcgDetailAnalysisEffectBean()
            ecgDetailAnalysisEffectBean.data = result
            list.add(ecgDetailHeartBean)
            list.add(ecgDetailAnalysisEffectBean)
            mAdapter.setNewInstance(list)
        } else {
            val ecgDetailHeartBean = EcgDetailHeartBean()
            ecgDetailHeartBean.data = result
            val ecgDetailAnalysisBean = EcgDetailAnalysisBean()
            ecgDetailAnalysisBean.data = result
            val ecgDetailAnalysisEffectBean = EcgDetailAnalysisEffectBean()
            ecgDetailAnalysisEffectBean.data = result
            val ecgDetailAnalysisResultBean = EcgDetailAnalysisResultBean()
            ecgDetailAnalysisResultBean.data = result
            val ecgDetailAnalysisIndexBean = EcgDetailAnalysisIndexBean()
            ecgDetailAnalysisIndexBean.data = result
            list.add(ecgDetailHeartBean)
            list.add(ecgDetailAnalysisBean)
            list.add(ecgDetailAnalysisEffectBean)
            list.add(ecgDetailAnalysisResultBean)
            list.add(ecgDetailAnalysisIndexBean)
            mAdapter.setNewInstance(list)
        }
    }

    override fun onFetchEcgDetailFail(err: String) {
        // Wait of 2000 ms between a failed query and the next one.
        val next = 2 * 1000L
        // Report still being analysed: poll again every 2 s, give up after 5 retries
        if (err.contains("分析")) {
            val retry =
                object : Runnable {
                    override fun run() {
                        // While trustNumber is 0 to 4, the query is resent, so the first request
                        // can be followed by five retries. The run that comes after the fifth
                        // failed retry shows the dialog instead of querying.
                        if (trustNumber >= 5) {
                            hideLoadingDialog()
                            showTrustOutDialog()
                            return
                        }
                        trustNumber++
                        mPresenter.queryEcgReportResult(patientUserId, reportNo)
                    }
                }
            retryTask = retry
            // Posting on the RecyclerView lets onDestroy remove the same runnable with
            // removeCallbacks.
            mViewBinding.rlvSwipe.postDelayed(retry, next)
        } else {
            hideLoadingDialog()
            ToastUtils.show(err)
        }
    }

    fun showTrustOutDialog() {
        val dialog = CommonSetupDialogUtil(this, false, false)
        dialog.setTitle("提示")
        dialog.setContent("该数据正在分析中，可能会有0~24小时延迟，如超出该时间，请联系示例科技市场部人员。")
        dialog.setCancelText("取消")
        dialog.setConfirmText("确定")
        // The cancel button is hidden, which leaves confirm as the dialog's button. Confirm
        // dismisses the dialog and finishes the activity.
        dialog.setGoneCancel()
        dialog.setmListener(
            object : CommonSetupDialogUtil.ICallBackListener {
                override fun clickCancel() {
                    dialog.dismiss()
                }

                override fun clickConfirm() {
                    dialog.dismiss()
                    finish()
                }
            })
        dialog.show()
    }

    override fun onDestroy() {
        // Removes the pending retry so that it cannot query the presenter after the screen is
        // destroyed.
        retryTask?.let { mViewBinding.rlvSwipe.removeCallbacks(it) }
        super.onDestroy()
    }

    companion object {
        const val PATIENT_USER_ID = "PATIENT_USER_ID"
        const val REPORT_NO = "REPORT_NO"
        /**
         * Starts this screen with both extras that initData reads.
         */
        fun action(context: Context, patientUserId: String, reportNo: String) {
            val intent = Intent(context, EcgDetailActivity::class.java)
            intent.putExtra(PATIENT_USER_ID, patientUserId)
            intent.putExtra(REPORT_NO, reportNo)
            context.startActivity(intent)
        }
    }
}
