/*
 * Runs a three-step upload for one recorded ECG: it fetches the upload configuration, uploads the
 * file, then asks for a report number and opens the detail screen. The bean arrives as JSON in the
 * "result" extra and is read back in initData. Each presenter result returns through a view
 * callback that starts the next step. Every failure callback writes text into tvErrorHint and
 * stops the chain there, with no retry.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgMonitorUploadBinding
import com.zenvavex.bd.entity.DlqEcgBean
import com.zenvavex.bd.entity.OosUploadBean
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgMonitorUploadPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgMonitorUploadView

class EcgMonitorUploadActivity : BaseMiddleActivity<IEcgMonitorUploadView, EcgMonitorUploadPresenter, ActivityEcgMonitorUploadBinding>(), IEcgMonitorUploadView {

    /**
     * Assigned only in initData. Because it is lateinit, onFetchReportNoSuccess throws if it runs
     * before that.
     */
    lateinit var mEcgBean: DlqEcgBean

    companion object {
        /**
         * The bean is serialized under the "result" key, the same key initData deserializes, so
         * callers should start this screen through here.
         */
        fun action(context: Context, uploadBean: DlqEcgBean) {
            val intent = Intent(context, EcgMonitorUploadActivity::class.java)
            intent.putExtra("result", JsonUtils.serialize(uploadBean))
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityEcgMonitorUploadBinding {
        return ActivityEcgMonitorUploadBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): EcgMonitorUploadPresenter {
        return EcgMonitorUploadPresenter()
    }

    override fun init() {
        initView()
    }

    override fun initData() {
        intent?.run {
            mEcgBean = JsonUtils.deserialize(getStringExtra("result"), DlqEcgBean::class.java) as DlqEcgBean
            // An empty filePath leaves nothing to upload, so a hint is shown and the presenter is
            // never called.
            if (TextUtils.isEmpty(mEcgBean.filePath)) {
                mViewBinding.tvErrorHint.text = "数据为空，请重新测量"
            } else {
                mPresenter.fetchOssUploadConfig(mEcgBean)
            }
        }
    }

    fun initView() {
        mViewBinding.toolbar.setBackListener {
            finish()
        }
    }

    override fun onFetchOssUploadConfigSuccess(result: OosUploadBean, ecgBean: DlqEcgBean) {
        // The same bean is carried into the upload step with the fetched configuration.
        mPresenter.uploadEcgFile(result, ecgBean)
    }

    override fun onFetchOssUploadConfigFail(ecgBean: DlqEcgBean) {
        mViewBinding.tvErrorHint.text = "上传失败:${ecgBean.error}"
    }

    override fun onUploadEcgFileSuccess(ecgHttpPath: String, ecgBean: DlqEcgBean) {
        // The text update and the report request are posted to the main thread here. The other
        // callbacks update the view directly.
        runOnUiThread{
            mViewBinding.tvErrorHint.text = "正在分析结果，请稍候"
            mPresenter.fetchEcgReportNo(ecgHttpPath, ecgBean)
        }
    }

    override fun onUploadEcgFileFail(error: String, ecgBean: DlqEcgBean) {
        mViewBinding.tvErrorHint.text = "上传失败:$error"
    }

    override fun onFetchReportNoSuccess(reportNo: String) {
        mViewBinding.tvErrorHint.text = "正在分析结果，请稍候"
        // The patient id comes from the bean read at startup. finish() removes this screen, so
        // going back skips the upload step.
        EcgDetailActivity.action(this, mEcgBean.patientUserId, reportNo)
        finish()
    }

    override fun onFetchReportNoFail(error: String) {
        mViewBinding.tvErrorHint.text = error
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_monitor_upload
    }

}
