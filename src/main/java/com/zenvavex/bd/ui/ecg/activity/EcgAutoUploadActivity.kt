/*
 * Scans for ECG patches over BLE, fetches each new patch's server status, and uploads one patch at
 * a time. The ECG SDK reads the record, then presenter calls run as a chain in which each success
 * callback starts the next: equipment state, state change, upload config, file upload, report
 * number. mTargetBean holds the patch in progress, and while it is set no other patch can start.
 * Any server failure leaves the screen on a network error whose button retries from the first
 * server step. A read failure or a finished upload waits the set delay, then clears the target and
 * rescans.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.receiver.BleStateChangeReceiver
import com.zenvavex.base.type.BleStateType
import com.zenvavex.base.utils.BluetoothManagerUtil
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.base.utils.TransformSecondTimeUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgUploadDataBinding
import com.zenvavex.bd.entity.DlqEcgBean
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.entity.OosUploadBean
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.ui.ecg.adapter.EcgAutoUploadAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgUploadPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUploadView
import com.zenvavex.bd.ui.ecg.scan.ScanEcgManager
import com.zenvavex.bd.ui.login.activity.LoginActivity
import com.zenvavex.bd.ui.mine.activity.MineActivity
import com.zenvavex.bd.ui.setting.activity.EcgUploadSettingActivity
import com.zenvavex.bd.utils.EcgMeasureUtil
import com.zenvavex.bd.utils.SpeakServiceUtil
import com.zenvavex.bd.utils.ToggleUtil
import com.zenvavex.bd.utils.VibratorUtils
import com.evmelor.sdk.ecg.bean.DevBean
import com.evmelor.sdk.ecg.bean.EcgBean
import com.evmelor.sdk.ecg.biz.DynamciEcgBiz
import com.evmelor.sdk.ecg.biz.DynamicEcgCallback
import com.evmelor.sdk.ecg.biz.UserAndDeviceBiz
import com.evmelor.sdk.ecg.ble.SaveHisManager
import com.hjq.toast.ToastUtils
import permissions.dispatcher.PermissionRequest

/**
 * @Tip 上传心电
 * Nearby patches with their server state. One at a time, a patch's 24-hour record is read off it,
 * its state set to DEVICE_EXPORT, the file put in OSS and its report asked for; after the set
 * delay the next patch follows. With auto upload on, collecting patches past the time limit and
 * waiting ones go by themselves.
 */
class EcgAutoUploadActivity :
    BaseMiddleActivity<IEcgUploadView, EcgUploadPresenter, ActivityEcgUploadDataBinding>(),
    IEcgUploadView, DynamicEcgCallback, BleStateChangeReceiver.BleStateChangeObserver {

    companion object {
        fun action(context: Context) {
            context.startActivity(Intent(context, EcgAutoUploadActivity::class.java))
        }

        /** The patch is uploaded as soon as it is found nearby. */
        fun action(context: Context, ecgDeviceBean: EcgDeviceBean) {
            val intent = Intent(context, EcgAutoUploadActivity::class.java)
            // The bean travels as JSON, but init reads back only its deviceSn.
            intent.putExtra("ecgDevice", JsonUtils.serialize(ecgDeviceBean))
            context.startActivity(intent)
        }
    }

    /**
     * Checked in onActivityResult so that coming back from this request reruns the Bluetooth
     * check.
     */
    val REQUEST_PERMISSION_RUNTIME_CODE = 0x1123
    private val mAdapter = EcgAutoUploadAdapter()
    private val mDynamciEcgBiz = DynamciEcgBiz(this, this)
    private val mSpeakServiceUtil = SpeakServiceUtil()
    private val mVibratorUtils = VibratorUtils()
    /**
     * Serial of the patch passed in by action; it is matched when that patch's server status
     * arrives and cleared once used, so the patch starts only once.
     */
    private var mRequestedSn = ""
    /**
     * The patch being read or uploaded. While non-null it blocks chooseEcg, pull-to-refresh
     * rescans and Bluetooth-on rescans; only the wait timer's onFinish sets it back to null.
     */
    private var mTargetBean: EcgDeviceBean? = null
    /**
     * Record built in onUpload from the SDK's file, kept so a network retry can upload it again
     * without reading the patch.
     */
    private var mDlqEcgBean: DlqEcgBean? = null
    private var mEcgVersion = ""
    /**
     * Order number given to each newly found patch; it is never reset, so indexes keep rising
     * across rescans.
     */
    private var mScanIndex = 0
    /**
     * At most one delay timer runs: waitForNext cancels the old one before starting another, and
     * onDestroy cancels it.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun createPresenter(): EcgUploadPresenter = EcgUploadPresenter()

    override fun getLayoutId(): Int = R.layout.activity_ecg_upload_data

    override fun getViewBinding(): ActivityEcgUploadDataBinding = ActivityEcgUploadDataBinding.inflate(layoutInflater)

    override fun init() {
        intent?.getStringExtra("ecgDevice")?.let {
            mRequestedSn = JsonUtils.deserialize(it, EcgDeviceBean::class.java).deviceSn
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initView()
    }

    override fun initData() {
        UserAndDeviceBiz.init(this, "YOUR_ECG_SDK_APP_KEY")
        BleStateChangeReceiver.registerReceiver(this)
        BleStateChangeReceiver.registerObserver(this)
        // Goes through the permission check before checkBluetoothPermission runs.
        checkBluetoothPermissionWithPermissionCheck()
    }

    private fun initView() {
        mViewBinding.llAutoUploadToolbar.run {
            llBack.setOnClickListener { finish() }
            ivUploadRecord.setOnClickListener { EcgUploadRecordActivity.action(this@EcgAutoUploadActivity) }
            ivUploadSetting.setOnClickListener { EcgUploadSettingActivity.action(this@EcgAutoUploadActivity) }
        }
        mViewBinding.llEcgTopSite.run {
            tvContentSiteName.text = UserInfoUtil.hospitalName
            tvContentUploadUserName.text = UserInfoUtil.userName
            tvExitSiteLogin.setOnClickListener {
                val dialog = CommonSetupDialogUtil(this@EcgAutoUploadActivity, true, true)
                dialog.setTitle("确认退出账号?")
                dialog.setContent("您确认要退出当前账号吗？")
                dialog.setCancelText("取消")
                dialog.setConfirmText("确认")
                dialog.setmListener(ExitDialogCallback(dialog, this@EcgAutoUploadActivity))
                dialog.show()
            }
        }
        mViewBinding.llEcgStateIdle.run {
            ivEcgDeviceIdleRing.setOnClickListener {
                ToggleUtil.setIdleFinishOpenRingToggle(!ToggleUtil.getIdleStateOpenRingToggle())
                showIdleToggles()
            }
            ivEcgDeviceIdleVibrate.setOnClickListener {
                ToggleUtil.setUploadIdleOpenVibrateToggle(!ToggleUtil.getIdleStateOpenVibrateToggle())
                showIdleToggles()
            }
        }
        showIdleToggles()
        mViewBinding.llEcgBluetoothSetup.btnSetupBluetooth.setOnClickListener {
            BluetoothManagerUtil.openBluetoothToggle(this)
        }
        // The card's button uploads whichever patch showTarget last stored in the card's tag; a
        // tag of another type does nothing.
        mViewBinding.llEcgTargetView.tvEcgUploadOperation.setOnClickListener {
            (mViewBinding.llEcgTargetView.root.tag as? EcgDeviceBean)?.let { startUpload(it) }
        }
        // A network failure is retried from the server steps; the record is already on the phone
        mViewBinding.llEcgStateNetWorkError.llNetWorkErrorStatusResolve.setOnClickListener {
            // With no target the tap does nothing; otherwise the first server step leads into the
            // same success chain that onUpload starts.
            mTargetBean?.let {
                showState(mViewBinding.llEcgStateUploading.root)
                mPresenter.fetchEquipmentStateInfo(it)
            }
        }
        mViewBinding.rlvEcgSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvEcgSwipe.adapter = mAdapter
        mAdapter.setInspectListener(object : EcgAutoUploadAdapter.NotifyInspectEcgListener {
            // notifyDataChange starts a patch with no further checks, while a row tap goes through
            // chooseEcg's state checks.
            override fun notifyDataChange(ecgDeviceBean: EcgDeviceBean) = startUpload(ecgDeviceBean)
            override fun onItemClick(ecgDeviceBean: EcgDeviceBean) = chooseEcg(ecgDeviceBean)
        })
        mViewBinding.srlEcgSwipe.setOnRefreshListener {
            // The spinner closes after half a second whatever happens; a rescan runs only when no
            // patch is in progress, since restartScan empties the list.
            it.finishRefresh(500)
            if (mTargetBean == null) restartScan()
        }
    }

    private fun showIdleToggles() {
        mViewBinding.llEcgStateIdle.ivEcgDeviceIdleRing.isSelected = ToggleUtil.getIdleStateOpenRingToggle()
        mViewBinding.llEcgStateIdle.ivEcgDeviceIdleVibrate.isSelected = ToggleUtil.getIdleStateOpenVibrateToggle()
    }

    /** Shows one header state and hides the others. */
    private fun showState(state: View) {
        mViewBinding.run {
            listOf(llEcgStateIdle.root, llEcgStateConnecting.root, llEcgStateSaving.root, llEcgStateUploading.root,
                llEcgStateWait.root, llEcgStateNetWorkError.root, llEcgStateException.root)
                .forEach { it.visibility = if (it == state) View.VISIBLE else View.GONE }
        }
    }

    fun checkBluetoothPermission() {
        if (!BluetoothManagerUtil.isBluetoothEnable()) {
            // Bluetooth off takes the same path as the broadcast: the scan stops and the setup
            // panel is shown.
            onBleConnected(BleStateType.BLUETOOTH_STATE_OFF)
            return
        }
        mViewBinding.llEcgBluetoothSetup.root.visibility = View.GONE
        // After Bluetooth comes back on, a rescan runs only if no patch is in progress.
        if (mTargetBean == null) restartScan()
    }

    fun onShowRationale(request: PermissionRequest) {
        val dialog = CommonSetupDialogUtil(this, false, false)
        dialog.setTitle("蓝牙权限")
        dialog.setContent("扫描心电设备需要蓝牙和位置权限")
        dialog.setCancelText("取消")
        dialog.setConfirmText("去设置")
        dialog.setmListener(EcgUploadActivityRationaleDialogListener(request, dialog, this))
        dialog.show()
    }

    fun onBluetoothDenied() {
        val dialog = CommonSetupDialogUtil(this, false, false)
        dialog.setTitle("蓝牙权限未开启")
        dialog.setContent("上传心电数据需开启蓝牙和位置权限")
        dialog.setCancelText("取消")
        dialog.setConfirmText("设置")
        dialog.setmListener(DeniedDialogCallback(dialog, this))
        dialog.show()
    }

    fun onBluetoothNeverAskAgain() = onBluetoothDenied()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the two-argument overload so that the granted or denied callback
        // runs.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from either request reruns the permission and Bluetooth checks.
        if (requestCode == REQUEST_PERMISSION_RUNTIME_CODE || requestCode == BluetoothManagerUtil.REQUEST_ENABLE_BT) {
            checkBluetoothPermissionWithPermissionCheck()
        }
    }

    override fun onRestart() {
        super.onRestart()
        showIdleToggles()
    }

    /**
     * A patch is added only if no row already has its deviceSn, so a patch that keeps advertising
     * still gets one row; each new row then asks the presenter for its server status.
     */
    private val mEcgScanManager = ScanEcgManager { dev ->
        if (mAdapter.data.none { it.deviceSn == dev.deviceSn }) {
            // For example, the patches found first and second get 0 and 1; after a rescan the next
            // new patch gets 2.
            dev.index = mScanIndex++
            mAdapter.addData(dev)
            mPresenter.fetchEcgHttpStatus(dev)
        }
    }

    private fun restartScan() {
        // The list is emptied first, so patches already shown pass the duplicate check again and
        // get a fresh server status.
        mAdapter.setNewInstance(mutableListOf())
        mEcgScanManager.startScan()
    }

    override fun onRevertBatchHttpInfoSuccess(result: EcgDeviceBean?) {
        result ?: return
        mAdapter.updateViewItem(result)
        // Starts automatically only when idle and the serial matches the requested one; clearing
        // mRequestedSn first keeps later status updates for the same patch from starting it again.
        if (mTargetBean == null && result.deviceSn == mRequestedSn) {
            mRequestedSn = ""
            startUpload(result)
        }
    }

    /** A row shows its patch in the card; a collecting one only past three minutes, and after a warning below the time limit. */
    private fun chooseEcg(bean: EcgDeviceBean) {
        if (mTargetBean != null || !bean.canConnect) return
        // Collecting patches pass two time checks, exported ones go straight to the card, and any
        // other state only shows its name.
        if (bean.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name) {
            if (!ToggleUtil.isMatchMinMeasure(bean.ecgStartTime)) {
                ToastUtils.show("本次测量时间小于3分钟，无法停止，如需强制停止请解绑。")
                return
            }
            // Between the minimum and the limit, confirming only shows the card; the upload still
            // starts from the card's button.
            if (!EcgMeasureUtil.isMatchMeasure(bean.ecgStartTime)) {
                val dialog = CommonSetupDialogUtil(this, false, false)
                dialog.setTitle("提示")
                dialog.setContent("您的监测时长小于" + ToggleUtil.getLimitInspectTimeOut() + "小时，确定停止采集上传数据吗？")
                dialog.setConfirmText("上传数据")
                dialog.setCancelText("继续测量")
                dialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
                    override fun clickCancel() = dialog.dismiss()
                    override fun clickConfirm() {
                        dialog.dismiss()
                        showTarget(bean)
                    }
                })
                dialog.show()
                return
            }
        } else if (bean.deviceStatus != DeviceStatementType.DEVICE_EXPORT.name) {
            ToastUtils.show(DeviceStatementType.getStateName(bean.deviceStatus ?: ""))
            return
        }
        showTarget(bean)
    }

    private fun showTarget(bean: EcgDeviceBean) {
        mViewBinding.llEcgTargetView.run {
            root.tag = bean
            root.visibility = View.VISIBLE
            tvInspectPeopleName.text = bean.name
            tvInspectDeviceSn.text = "设备号：${bean.deviceSn}"
            tvInspectHospitalName.text = bean.hospitalName
            // Elapsed time since ecgStartTime in whole seconds; for example, a start 5,400,000 ms
            // ago gives 5400.
            tvMeasureTime.text = "监测时长：" + TransformSecondTimeUtil.secToTime(((System.currentTimeMillis() - bean.ecgStartTime) / 1000).toInt())
        }
    }

    /**
     * Reads the patch's record: connect, then the SDK's history transfer. A collecting patch is
     * taken up live and stopped (onMeasureTime), and the SDK reads its record once it has stopped.
     */
    private fun startUpload(bean: EcgDeviceBean) {
        // Stays cleared until the wait timer's onFinish sets it again.
        mAdapter.isCanNext = false
        mTargetBean = bean
        stopAlert()
        showTarget(bean)
        // The button stays hidden until onFinish, so one upload cannot be started twice from the
        // card.
        mViewBinding.llEcgTargetView.tvEcgUploadOperation.visibility = View.GONE
        showState(mViewBinding.llEcgStateConnecting.root)
        mEcgScanManager.stopScan()
        // The SDK gets the patch's mac, serial and start time before start() connects.
        UserAndDeviceBiz.saveDevice(DevBean(bean.mac, bean.deviceSn))
        UserAndDeviceBiz.setTakeTime(bean.ecgStartTime)
        // A collecting patch uses mode 5 and any other state uses the SDK's history mode;
        // onMeasureTime later stops a collecting one.
        DynamciEcgBiz.setModeType(if (bean.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name) 5 else SaveHisManager.MODE_HISTORY)
        mDynamciEcgBiz.start()
    }

    override fun onStartReceived() {
        showState(mViewBinding.llEcgStateSaving.root)
    }

    override fun onReceiving(banfeibi: String, remainTime: String, index: Int, max: Int) {
        mViewBinding.llEcgStateSaving.run {
            // Percent of blocks received; for example, index 30 of max 120 gives 25, and a max of
            // 0 shows 0 instead of dividing by zero.
            pbArrivesData.progress = if (max > 0) index * 100 / max else 0
            tvArrivesDataProgress.text = banfeibi
            tvArrivesDataCurrentStatusDescribe.text = remainTime
        }
    }

    override fun onUpload(ecgBean: EcgBean) {
        // Without a target the record is dropped; otherwise the SDK is closed and the record's
        // readings are paired with the target's serial, patient and start time.
        val target = mTargetBean ?: return
        mDynamciEcgBiz.close()
        mDlqEcgBean = DlqEcgBean().apply {
            filePath = ecgBean.filePath
            heart = ecgBean.heart
            length = ecgBean.length
            takeTime = ecgBean.takeTime
            rates = ecgBean.rates
            deviceSn = target.deviceSn
            patientUserId = target.patientUserId
            ecgStartTime = target.ecgStartTime.toString()
            startUploadTime = System.currentTimeMillis().toString()
        }
        target.version = mEcgVersion
        showState(mViewBinding.llEcgStateUploading.root)
        mPresenter.fetchEquipmentStateInfo(target)
    }

    override fun onFetchEcgBinderInfoSuccess(result: EcgDeviceBean?) {
        // Each step's success starts the next, and a null result ends the chain with no error
        // shown.
        result?.let { mPresenter.modifyEcgHttpState(it) }
    }

    override fun onFetchEcgBinderInfoFail(ecgDeviceBean: EcgDeviceBean?) = showNetworkError()

    override fun onModifyEcgHttpStateSuccess(ecgDeviceBean: EcgDeviceBean?) {
        // Uses the record kept from onUpload; without one the chain stops here.
        mDlqEcgBean?.let { mPresenter.fetchOssUploadConfig(it) }
    }

    override fun onModifyEcgHttpStateFail(ecgDeviceBean: EcgDeviceBean?) = showNetworkError()

    override fun onFetchOssUploadConfigSuccess(result: OosUploadBean?, ecgBean: DlqEcgBean?) {
        if (result != null && ecgBean != null) mPresenter.uploadEcgFile(result, ecgBean)
    }

    override fun onFetchOssUploadConfigFail(ecgBean: DlqEcgBean?) = showNetworkError()

    override fun onUploadEcgFileSuccess(ecgHttpPath: String, ecgBean: DlqEcgBean?) {
        // The next call is posted to the UI thread before it reaches the presenter; a null record
        // stops the chain.
        runOnUiThread { ecgBean?.let { mPresenter.fetchEcgReportNo(ecgHttpPath, it) } }
    }

    override fun onUploadEcgFileFail(error: String, ecgBean: DlqEcgBean?) {
        runOnUiThread { showNetworkError() }
    }

    override fun onFetchReportNoSuccess() {
        mTargetBean?.let {
            // Marked finished locally so the row shows it without a new server fetch.
            it.deviceStatus = DeviceStatementType.DEVICE_UPLOADING_FINISH.name
            mAdapter.updateViewItem(it)
        }
        alert(ToggleUtil.getUploadFinishOpenRingToggle(), ToggleUtil.getUploadFinishOpenVibrateToggle(),
            DeviceStatementType.DEVICE_UPLOADING_FINISH)
        // The finished patch stays the target through the wait, so nothing else starts until
        // onFinish.
        waitForNext(mViewBinding.llEcgStateWait.root)
    }

    override fun onFetchReportNoFail() = showNetworkError()

    private fun showNetworkError() {
        // Unlike the other endings, no timer starts here: the target stays set and scanning stays
        // stopped until the resolve tap retries.
        showState(mViewBinding.llEcgStateNetWorkError.root)
        // Rings according to the upload-finish ring toggle and never vibrates.
        alert(ToggleUtil.getUploadFinishOpenRingToggle(), false, DeviceStatementType.NET_WORK_ERROR)
    }

    /** The patch's record could not be read: it is kept out of automatic upload. */
    private fun showDataException() {
        val target = mTargetBean ?: return
        mDynamciEcgBiz.close()
        mAdapter.getExceptionDeviceSnList().add(target.deviceSn)
        alert(ToggleUtil.getUploadFinishOpenRingToggle(), false, DeviceStatementType.DEVICE_CONNECT_FAIL)
        // Shows the exception state but still counts down the usual delay before the next patch.
        waitForNext(mViewBinding.llEcgStateException.root)
    }

    /** Shows the state for the set delay, then waits for the next patch. */
    private fun waitForNext(state: View) {
        showState(state)
        // Delay in seconds; for example, 5 makes a 5000 ms timer that ticks every second.
        val delay = ToggleUtil.getUploadFinishDelayTime()
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(delay * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so a partial second still counts, e.g. 4200 ms left shows 5s; the text
                // goes to the wait view even while the exception state is shown.
                mViewBinding.llEcgStateWait.tvEcgUploadFinishCountDownTimer.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                // Resets what startUpload changed: the target is cleared, the card hidden, the
                // button restored, the idle state shown with its alert, the adapter allowed to go
                // on, and the scan restarted.
                mTargetBean = null
                mViewBinding.llEcgTargetView.root.visibility = View.GONE
                mViewBinding.llEcgTargetView.tvEcgUploadOperation.visibility = View.VISIBLE
                showState(mViewBinding.llEcgStateIdle.root)
                alert(ToggleUtil.getIdleStateOpenRingToggle(), ToggleUtil.getIdleStateOpenVibrateToggle(), DeviceStatementType.DEVICE_IDLE)
                mAdapter.isCanNext = true
                restartScan()
            }
        }.start()
    }

    private fun alert(ring: Boolean, vibrate: Boolean, state: DeviceStatementType) {
        // Any current sound or vibration stops first, so alerts never overlap.
        stopAlert()
        if (ring) mSpeakServiceUtil.playEcgStates(state.musicName)
        if (vibrate) mVibratorUtils.start(this)
    }

    private fun stopAlert() {
        mSpeakServiceUtil.stop()
        mVibratorUtils.stop()
    }

    override fun onLoginOutSuccess(type: MineActivity.Companion.ExitType?) {
        UserInfoUtil.exitLogin()
        LoginActivity.action(this)
    }

    override fun onBleConnected(bleStateType: BleStateType) {
        // Off stops scanning and shows the setup panel; on reruns the check, which hides the panel
        // and rescans when idle. Other states are ignored.
        if (bleStateType == BleStateType.BLUETOOTH_STATE_OFF) {
            mEcgScanManager.stopScan()
            mViewBinding.llEcgBluetoothSetup.root.visibility = View.VISIBLE
        } else if (bleStateType == BleStateType.BLUETOOTH_STATE_ON) {
            checkBluetoothPermission()
        }
    }

    override fun onBleIsClosed() = onBleConnected(BleStateType.BLUETOOTH_STATE_OFF)

    override fun onConnecting() = showState(mViewBinding.llEcgStateConnecting.root)

    override fun onConnectCountdown(number: Int) {}

    /**
     * A connect timeout, a failed command and a failed measurement all end as a data exception.
     */
    override fun onConnectTimeout() = showDataException()

    override fun onConnected() {}

    override fun onStartedMeasure() {}

    override fun onElectricity(electricityRate: Int) {}

    override fun onSendCmdFail(type: Int) = showDataException()

    override fun onVersion(version: String) {
        mEcgVersion = version
    }

    override fun onNoEcgData(electricity: Int, leadsFail: Int, heartRate: Int, temperature: Int) {}

    override fun onMeasureTime(time: Int) {
        // Only the first time report from a collecting patch counts: its status flips to
        // DEVICE_EXPORT and measuring stops, so later reports and exported patches are ignored.
        mTargetBean?.takeIf { it.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name }?.let {
            it.deviceStatus = DeviceStatementType.DEVICE_EXPORT.name
            mDynamciEcgBiz.stop()
        }
    }

    override fun onEcgData(data: FloatArray) {}

    override fun onCacheClear(hint: String) {}

    override fun onMeasureFail() = showDataException()

    override fun onStoppedMeasure() {}

    override fun onRSSI(rssi: Int) {}

    /**
     * A receive timeout puts the header back in the connecting state; no retry is started here.
     */
    override fun onReceiveTimeout() = showState(mViewBinding.llEcgStateConnecting.root)

    override fun onLowElectricity(isLow: Boolean, electricityRate: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
        mEcgScanManager.stopScan()
        mDynamciEcgBiz.close()
        stopAlert()
        mSpeakServiceUtil.release()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BleStateChangeReceiver.unRegisterReceiver(this)
        BleStateChangeReceiver.unRegisterObserver(this)
    }
}
