/*
 * Runs one blood glucose reading over Bluetooth: it checks that Bluetooth is on and permissions
 * are granted, scans for glucose meters, and lists each one found in a choice dialog. Picking a
 * meter stops the scan and starts the vendor SDK, which connects to that meter. A result event
 * with data code "04" is sent to the presenter as a new record, and on success the result screen
 * opens. The scan timeout, the scan manager, the chosen device and the one-element SN device list
 * are shared between these callbacks. onDestroy tears the scan, the connection and both SDKs down.
 */
package com.zenvavex.bd.ui.monitor.activity

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.CountDownTimer
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.scan.BleScanRuleConfig
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.receiver.BleStateChangeReceiver
import com.zenvavex.base.type.BleStateType
import com.zenvavex.base.utils.BluetoothManagerUtil
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.bd.DlqApplication
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityBloodGlucoseMonitorBinding
import com.zenvavex.bd.dialog.ChoiceBleDialogUtil
import com.zenvavex.bd.entity.BloodGlucoseDeviceSn
import com.zenvavex.bd.entity.DeviceInspectResultBean
import com.zenvavex.bd.type.BleConnectStateType
import com.zenvavex.bd.type.EquipmentResourceType
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.type.GlucoseDetectType
import com.zenvavex.bd.ui.monitor.mvp.presenter.BloodMonitorPresenter
import com.zenvavex.bd.ui.monitor.mvp.view.IBloodMonitorView
import com.zenvavex.bd.utils.scan.BleScanManager
import com.pelvaza.permissionx.utils.PermissionX
import com.orhanobut.logger.Logger
import com.sinocare.multicriteriasdk.MulticriteriaSDKManager
import com.sinocare.multicriteriasdk.SnCallBack
import com.sinocare.multicriteriasdk.bean.BaseDetectionData
import com.sinocare.multicriteriasdk.entity.BoothDeviceConnectState
import com.sinocare.multicriteriasdk.entity.DeviceDetectionState
import com.sinocare.multicriteriasdk.entity.SNDevice
import java.util.ArrayList
import java.util.LinkedHashMap

class BloodGlucoseMonitorActivity :
    BaseMiddleActivity<IBloodMonitorView, BloodMonitorPresenter, ActivityBloodGlucoseMonitorBinding>(),
    IBloodMonitorView,
    BleStateChangeReceiver.BleStateChangeObserver {
    /**
     * Scan length in milliseconds; it is used both as the BleManager scan rule timeout and as the
     * on-screen countdown, so the two end together.
     */
    val mBleScanTimeOut: Long = 30000
    /**
     * Set only when the user picks a device in the dialog; startConnect and the data callback read
     * it, so they must not run before a selection.
     */
    lateinit var mTarget: BleDevice
    var mPatientUserId = ""
    /**
     * Last known adapter state; onBleConnected re-runs the permission check only on an OFF to ON
     * change.
     */
    var mBleStateType = BleStateType.BLUETOOTH_STATE_OFF
    lateinit var mFrameDrawable: AnimationDrawable
    lateinit var mBleChoiceDialog: ChoiceBleDialogUtil
    /**
     * Each scan hit is passed to mBleChoiceDialog, which is lateinit, so initView must run before
     * any scan starts; init keeps that order.
     */
    private var mScanManager = BleScanManager({ bleMonitorBean ->
        mBleChoiceDialog.addBleMonitor(
            bleMonitorBean
        )
    }, EquipmentType.GLUCOSE_METER)
    var mTimer: CountDownTimer? = null

    //监测血糖目的
    var mInspectType: String = ""

    //监测结果
    var mMonitorResult: DeviceInspectResultBean? = null
    /**
     * Holds at most one device: startConnect clears it before adding the selected meter, and
     * onDestroy disconnects and clears it.
     */
    var mSnDevice: MutableList<SNDevice> = ArrayList()

    override fun createPresenter(): BloodMonitorPresenter {
        return BloodMonitorPresenter()
    }

    /**
     * Views and the dialog come first, because checkBluetoothPermission may start the scan, whose
     * callback writes to the dialog.
     */
    override fun init() {
        initView()
        checkBluetoothPermission()
        BleStateChangeReceiver.registerReceiver(this)
        BleStateChangeReceiver.registerObserver(this)
    }

    override fun initData() {
        val intent: Intent? = intent
        if (intent != null) {
            // Both extras must be present or the !! throws; action always puts both.
            mPatientUserId = intent.getStringExtra(EXTRA_PATIENT_USER_ID)!!
            mInspectType = intent.getStringExtra(EXTRA_INSPECT_TYPE)!!
        }
        BleManager.getInstance().init(DlqApplication.instance)
        // Sets no automatic reconnect (count 0, 5000 ms interval), and 10000 ms for both connect
        // and operation timeouts.
        BleManager.getInstance()
            .enableLog(false)
            .setReConnectCount(0, 5000)
            .setConnectOverTime(10000).operateTimeout = 10000
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(false)
            .setScanTimeOut(mBleScanTimeOut)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    /**
     * Receiver callback for adapter state. OFF records the state and prompts the user. ON
     * dismisses the prompt and restarts the scan flow only if the last known state was OFF, so
     * repeated ON events do not rescan.
     */
    override fun onBleConnected(bleStateType: BleStateType) {
        if (bleStateType == BleStateType.BLUETOOTH_STATE_OFF) {
            mBleStateType = bleStateType
            mViewBinding.llBloodDigitBoard.tvBluetoothState.text = "蓝牙未开启"
            showBluetoothNotEnableDialog()
        } else if (bleStateType == BleStateType.BLUETOOTH_STATE_ON) {
            mBluetoothOpenDialog.dismiss()
            mViewBinding.llBloodDigitBoard.tvBluetoothState.text = "蓝牙已开启"
            if (mBleStateType == BleStateType.BLUETOOTH_STATE_OFF) checkBluetoothPermission()
        }
    }

    fun initView() {
        mViewBinding.toolbar.setBackListener { finish() }
        mFrameDrawable =
            resources.getDrawable(R.drawable.anim_loading_ble) as AnimationDrawable
        mBleChoiceDialog = ChoiceBleDialogUtil(this, false, false, ChoiceBleDialogUtil.BloodInspectType.BLOOD_GLUCOSE)
        mBleChoiceDialog.setListener(object : ChoiceBleDialogUtil.ICallBackListener {
            // The chosen device ends the scan and its countdown. It then initialises and
            // authenticates the SDK, and connects only when the callback reports code 10000; any
            // other code leaves the screen in its current state.
            override fun selectBleMonitor(bean: BluetoothDevice) {
                mTarget = BleDevice(bean)
                mScanManager.stopScan()
                mTimer?.cancel()
                mViewBinding.llBloodDigitBoard.ivDigitBoard
                    .setImageDrawable(mFrameDrawable)
                MulticriteriaSDKManager.initAndAuthentication(
                    DlqApplication.instance
                ) { state ->
                    if (state.code == 10000) {   //测压SDK加载成功
                        // The connection updates views, so it is posted to the UI thread.
                        runOnUiThread { this@BloodGlucoseMonitorActivity.startConnect() };
                    }
                }

            }

            override fun clickClose() {}
        })
        mViewBinding.llBloodDigitBoard.tvTimer.setOnClickListener {
            // Tapping the timer text retries only after the countdown has ended, because that is
            // when onFinish writes RETRY.des into it.
            if (mViewBinding.llBloodDigitBoard.tvTimer.text.toString() == BleConnectStateType.RETRY.des) {
                checkBluetoothPermission()
            }
        }
    }

    /**
     * Wraps the selected BleDevice as an SNDevice for the vendor SDK. It then starts the
     * connection and registers callbacks that drive the status texts and the loading animation.
     */
    fun startConnect() {
        val snDevice = BloodGlucoseDeviceSn.getSnDevice(
            if (mTarget.name.startsWith("SN")) BloodGlucoseDeviceSn.DeviceType.ZHIZHEN
            else BloodGlucoseDeviceSn.DeviceType.UG11
        )
        snDevice.mac = mTarget.mac
        if (mSnDevice.size > 0) {
            mSnDevice.clear()
        }
        mSnDevice.add(snDevice)

        mViewBinding.llBloodDigitBoard.tvConnectState.text = "设备连接中"
        mViewBinding.llBloodDigitBoard.tvTimer.text = "请稍候"
        mFrameDrawable.start()
        MulticriteriaSDKManager.startConnect(mSnDevice, false, object : SnCallBack {
            // Only data code "04" is treated as a finished reading. Any other non-null data just
            // shows its msg (or an empty text), and null data is ignored apart from the log line.
            override fun onDataComing(device: SNDevice, data: BaseDetectionData?) {
                Logger.i("测压监测结果：data:${data?.code}")
                if (data != null && data.code == "04") {
                    val monitorResultBean =
                        JsonUtils.deserialize(data.data, DeviceInspectResultBean::class.java)
                    monitorResultBean.type = EquipmentType.GLUCOSE_METER.name
                    // Stored before the presenter call, because createRecordSuccess reads this
                    // field and does nothing if it is null.
                    mMonitorResult = monitorResultBean
                    mFrameDrawable.stop()
                    mViewBinding.llBloodDigitBoard.tvConnectState.text = "监测结束"
                    mViewBinding.llBloodDigitBoard.tvTimer.text = "监测结束"

                    val params: MutableMap<String, String> =
                        LinkedHashMap()
                    params["userId"] = mPatientUserId
                    params["name"] = mTarget.name
                    params["equipmentResourceType"] = EquipmentResourceType.BLUE_TOOTH.index
                    params["detectType"] = mInspectType
                    params["glucoseScore"] = "" + monitorResultBean.result.GLU.value
                    // The inspection time is 5000 ms before arrival, e.g. a reading received at
                    // 1,700,000,005,000 ms is stored as 1,700,000,000,000.
                    params["inspectionTime"] = "${System.currentTimeMillis().minus(3000 + 2000)}"
                    mPresenter.createBloodGlucoseRecord(params)
                } else if (data != null) {
                    mViewBinding.llBloodDigitBoard.tvConnectState.text = data.msg ?: ""
                }
            }

            override fun onDeviceStateChange(device: SNDevice, state: BoothDeviceConnectState?) {
                Logger.i("测压监测结果：onDeviceStateChange：${state?.mState}")
                // State 2 shows that measuring has started. State 0 resets the animation and
                // image, and it updates the texts only while the activity is not finishing. Other
                // states are ignored.
                when (state?.mState) {
                    2 -> {
                        mViewBinding.llBloodDigitBoard.tvConnectState.text = "监测血糖中"
                        mViewBinding.llBloodDigitBoard.tvTimer.text = "监测中"
                        mFrameDrawable.start()
                    }

                    0 -> {
                        if (!isFinishing) {
                            mViewBinding.llBloodDigitBoard.tvConnectState.text = "设备断开连接"
                            mViewBinding.llBloodDigitBoard.tvTimer.text = "监测失败"
                        }
                        mFrameDrawable.stop()
                        mViewBinding.llBloodDigitBoard.ivDigitBoard
                            .setImageResource(R.mipmap.ic_monitor_digit_board_frame)
                    }

                    else -> {}
                }
            }

            override fun onDetectionStateChange(
                device: SNDevice,
                state: DeviceDetectionState?
            ) {
                Logger.i("测压监测结果：onDetectionStateChange：${state?.status}")
                when (state?.status) {
                    // The device error and shutdown states reset the board the same way and differ
                    // only in the timer text; other detection states are ignored.
                    DeviceDetectionState.DetectionStateEnum.STATE_DEVICE_ERROR -> {
                        mViewBinding.llBloodDigitBoard.tvConnectState.text = "血糖监测失败"
                        mViewBinding.llBloodDigitBoard.tvTimer.text = "仪器错误"
                        mFrameDrawable.stop()
                        mViewBinding.llBloodDigitBoard.ivDigitBoard
                            .setImageResource(R.mipmap.ic_monitor_digit_board_frame)
                    }

                    DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN -> {
                        mViewBinding.llBloodDigitBoard.tvConnectState.text = "血糖监测失败"
                        mViewBinding.llBloodDigitBoard.tvTimer.text = "设备关机"
                        mFrameDrawable.stop()
                        mViewBinding.llBloodDigitBoard.ivDigitBoard
                            .setImageResource(R.mipmap.ic_monitor_digit_board_frame)
                    }

                    else -> {}
                }
            }
        })
        MulticriteriaSDKManager.onResume()
    }

    /**
     * Presenter callback after the record is saved: adds the inspect type to the stored result,
     * passes it serialized to the result screen, and finishes, which runs the teardown in
     * onDestroy.
     */
    override fun createRecordSuccess() {
        mMonitorResult?.let {
            it.glucoseDetectType = mInspectType
            BloodMonitorResultActivity.action(
                this,
                mPatientUserId,
                JsonUtils.serialize(it)
            )
            finish()
        }
    }

    /**
     *
     *检查是否有蓝牙权限并且蓝牙是否开启
     */
    private fun checkBluetoothPermission() {
        // With the adapter off, the flow stops here and records OFF, so a later ON event from the
        // receiver resumes it.
        if (!BluetoothManagerUtil.isBluetoothEnable()) {
            mViewBinding.llBloodDigitBoard.tvBluetoothState.text = "蓝牙未开启"
            showBluetoothNotEnableDialog()
            mBleStateType = BleStateType.BLUETOOTH_STATE_OFF
            return
        } else {
            mBleStateType = BleStateType.BLUETOOTH_STATE_ON
        }
        mViewBinding.llBloodDigitBoard.tvBluetoothState.text = "蓝牙已开启"
        val permissions: Array<String>
        // From Android 12 (S) on, scanning and connecting also need BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT; older versions use only the legacy Bluetooth and location
        // permissions.
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//蓝牙权限
            arrayOf(
                android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf(
                android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        // A denied request shows the permission dialog and starts no scan.
        PermissionX.request1(this, *permissions) { isSuccess, _ ->
            if (isSuccess) {
                start()
            } else {
                showPermissionDefineDialog()
            }
        }
    }

    /**
     * Initialises the SDK, then starts the countdown and scan only if no scan is running, so a
     * retry or a repeated check does not start a second scan.
     */
    private fun start() {
        MulticriteriaSDKManager.init(DlqApplication.instance)
        if (!mScanManager.isScanning) {
            startTimer()
            mScanManager.startScan()
        }
    }

    /**
     * Shows the scanning status and counts down mBleScanTimeOut in one-second ticks. When it ends
     * it shows the timeout and RETRY texts, which enables the retry tap.
     */
    private fun startTimer() {
        mViewBinding.llBloodDigitBoard.tvConnectState.text = BleConnectStateType.SCANNING.des
        if (mTimer != null) {
            mTimer = null
        }
        mTimer = object : CountDownTimer(mBleScanTimeOut, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are truncated, e.g. 29,990 ms left shows "29s". Below 1000 ms the
                // value is 0 and the last text stays.
                val timer = (millisUntilFinished / 1000).toInt()
                if (timer >= 1) {
                    mViewBinding.llBloodDigitBoard.tvTimer.text = "${timer}s"
                }

            }

            override fun onFinish() {
                mViewBinding.llBloodDigitBoard.tvConnectState.text = BleConnectStateType.SCAN_TIME_OUT.des
                mViewBinding.llBloodDigitBoard.tvTimer.text = BleConnectStateType.RETRY.des

            }

        }.start()
    }

    /**
     * Releases everything the screen started: the animation, the countdown, a running scan, all
     * BleManager connections and the manager itself, the SDK device and SDK session, and both
     * receiver registrations.
     */
    override fun onDestroy() {
        super.onDestroy()
        mFrameDrawable.stop()
        mTimer?.cancel()
        mTimer = null
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().destroy()
        MulticriteriaSDKManager.disConectDevice(mSnDevice)
        MulticriteriaSDKManager.finishAll()
        mSnDevice.clear()
        BleStateChangeReceiver.unRegisterReceiver(this)
        BleStateChangeReceiver.unRegisterObserver(this)
    }

    companion object {
        private const val EXTRA_PATIENT_USER_ID = "patientUserId"
        private const val EXTRA_INSPECT_TYPE = "inspectType"

        /**
         *
         * @param context 上下文
         * @param patientUserId  备注：待监测用户id
         * @param inspectType 备注：检测类型  RANDOM：随机，FASTING：空腹  AFTER_EAT：餐后
         */
        fun action(
            context: Context,
            patientUserId: String,
            inspectType: String = GlucoseDetectType.RANDOM.name
        ) {
            val intent = Intent(context, BloodGlucoseMonitorActivity::class.java)
            intent.putExtra(EXTRA_PATIENT_USER_ID, patientUserId)
            intent.putExtra(EXTRA_INSPECT_TYPE, inspectType)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityBloodGlucoseMonitorBinding =
        ActivityBloodGlucoseMonitorBinding.inflate(layoutInflater)

    override fun getLayoutId(): Int {
        return R.layout.activity_blood_glucose_monitor
    }
}
