/*
 * Scans a code with the camera and hands a length-checked string back to the caller as an activity
 * result. The caller picks the expected kind of code through the type extra set by
 * actionForResult, and initData reads it into mScanType. initView starts the camera and wires the
 * torch, back and manual-entry buttons. Each decoded frame reaches onScanResultCallback, which
 * rejects short text, applies the length rule for mScanType and, on a match, returns the text
 * under RESULT_BAR_CORD and finishes. onDestroy releases the scanner.
 */
package com.zenvavex.bd.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.utils.RegularUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityQrCameraBinding
import com.zenvavex.bd.ui.camera.mvp.presenter.QrCameraPresenter
import com.zenvavex.bd.ui.camera.mvp.view.IQrCameraView
import com.google.zxing.Result
import com.hjq.toast.ToastUtils
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan

class QrCameraActivity: BaseMiddleActivity<IQrCameraView, QrCameraPresenter, ActivityQrCameraBinding>(), IQrCameraView, CameraScan.OnScanResultCallback {

    /**
     * Created in initView and released in onDestroy; the torch listener checks it for null before
     * use.
     */
    private var mCameraScan: DefaultCameraScan? = null
    /**
     * Holds the expected kind of code. It stays empty when the intent has no type extra, and then
     * no branch in onScanResultCallback matches.
     */
    var mScanType  =""

    override fun getViewBinding(): ActivityQrCameraBinding {
        return ActivityQrCameraBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): QrCameraPresenter {
        return QrCameraPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_camera
    }

    override fun init() {
        initView()
    }

    override fun initData() {
        //已知11位的血糖仪二维码，血压计15位二维码，12位体检号二维码
        if (intent != null){//设备类型
            mScanType = intent.getStringExtra("type")?:"" //MEDICAL_CODE ; GLUCOSE_METER; BLOOD_PRESSURE_METER
        }
        // Given operator precedence, this is true for GLUCOSE_METER or BLOOD_PRESSURE_METER. It
        // hides the title, manual-entry link and torch button and shows the scan hint; any other
        // type leaves these views as the layout sets them.
        if (mScanType.isNotEmpty() && (mScanType == "GLUCOSE_METER") || mScanType == "BLOOD_PRESSURE_METER"){

            mViewBinding.toolbar.tvTitle.visibility = View.GONE
            mViewBinding.toolbar.tvManualCode.visibility = View.GONE

            mViewBinding.tvScanHint.visibility=View.VISIBLE
            mViewBinding.ivFlashlight.visibility = View.GONE

        }
    }

    fun initView(){
        mCameraScan =  DefaultCameraScan(this as FragmentActivity, mViewBinding.previewView)
        mCameraScan!!.setOnScanResultCallback(this)
            .bindFlashlightView(mViewBinding.ivFlashlight)
            .setVibrate(true)
            .startCamera()

        // Flips the torch from its current state and marks the icon selected while the torch is
        // on.
        mViewBinding.ivFlashlight.setOnClickListener { v ->
            if (mCameraScan != null) {
                val isFlashlightEnable = mCameraScan!!.isTorchEnabled
                mCameraScan!!.enableTorch(!isFlashlightEnable)
                if (mViewBinding.ivFlashlight != null) {
                    mViewBinding.ivFlashlight.isSelected = !isFlashlightEnable
                }
            }
        }

        mViewBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        // Manual entry reports its number through EventBus, not through this activity's result.
        // Finishing here sets no result, so the caller receives the default cancelled result.
        mViewBinding.toolbar.tvManualCode.setOnClickListener {
            QrManualActivity.action(this)
            finish()
        }


    }

    override fun onScanResultCallback(result: Result?): Boolean {
        //扫描结果回调
        try {
            val barCord = result!!.text // 扫描的二维码
            // Text of 10 characters or fewer is rejected before the type check, so a 9-digit code
            // shows the invalid toast whatever mScanType is.
            if (TextUtils.isEmpty(barCord) || barCord.length <= 10) {
                ToastUtils.show("条形码无效")
                return false
            }
            // A type outside these three matches no branch, giving neither a toast nor a result.
            when (mScanType){
                "MEDICAL_CODE" -> {//体检码 12位数字
                    if (barCord.length != 12 || !RegularUtil.isNumeric(barCord)){
                        ToastUtils.show("条形码无效")
                    }else{
                        val intent = Intent()
                        intent.putExtra(RESULT_BAR_CORD,barCord)
                        // -1 is Activity.RESULT_OK.
                        setResult(-1, intent)
                        finish()
                    }
                }
                "BLOOD_PRESSURE_METER" ->{//血压计二维码 15位
                    if (barCord.length == 15){
                        val intent = Intent()
                        intent.putExtra(RESULT_BAR_CORD,barCord)
                        setResult(-1, intent)
                        finish()
                    }else{
                        ToastUtils.show("条形码无效")
                    }
                }
                "GLUCOSE_METER"->{//血糖QR码 11位
                    if (barCord.length == 11){
                        val intent = Intent()
                        intent.putExtra(RESULT_BAR_CORD,barCord)
                        setResult(-1, intent)
                        finish()
                    }else{
                        ToastUtils.show("条形码无效")
                    }
                }
            }
        }catch (e:java.lang.Exception){
            ToastUtils.show("扫描异常")
        }

        // Every path returns false, including after a successful finish.
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mCameraScan != null){
            mCameraScan!!.release()
        }
    }

    companion object{
        const val RESULT_BAR_CORD = "RESULT_BAR_CORD"
        fun actionForResult(context:Context,requestId:Int,type:String = "MEDICAL_CODE"){
            if (context is Activity) {
                val intent = Intent()
                intent.putExtra("type",type)
                intent.setClass(context,QrCameraActivity::class.java)
                context.startActivityForResult(intent,requestId)
            }
        }
    }
}
