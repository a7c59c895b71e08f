/*
 * Runs a Bluetooth LE blood pressure measurement screen. It checks that Bluetooth is on and the
 * permissions are granted, then scans with a visible countdown. It connects to the device picked
 * in the choice dialog, subscribes to its notifying characteristic and sends each valid reading to
 * the presenter as a record request. Control runs checkBluetoothPermission, start (timer plus
 * scan), the dialog selection, choiceModel, startConnect, startNotify, openNotify, the presenter
 * and then createRecordSuccess, which opens the result screen. mTarget, the two UUID fragments,
 * mTimer and mMonitorResult are shared across these steps, so choiceModel must run before
 * startNotify. BleManager is configured in initData and torn down in onDestroy.
 */
package com.zenvavex.bd.ui.monitor.activity

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.CountDownTimer
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.receiver.BleStateChangeReceiver
import com.zenvavex.base.type.BleStateType
import com.zenvavex.base.utils.BluetoothManagerUtil
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.bd.DlqApplication
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityBloodMonitorBinding
import com.zenvavex.bd.dialog.ChoiceBleDialogUtil
import com.zenvavex.bd.entity.DeviceInspectResultBean
import com.zenvavex.bd.type.BleConnectStateType
import com.zenvavex.bd.type.EquipmentResourceType
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.ui.monitor.mvp.presenter.BloodMonitorPresenter
import com.zenvavex.bd.ui.monitor.mvp.view.IBloodMonitorView
import com.zenvavex.bd.utils.BleParseUtil
import com.zenvavex.bd.utils.scan.BleScanManager
import com.pelvaza.permissionx.utils.PermissionX

/**
 * 血压监测详情
 *
 **/
class BloodMonitorActivity : BaseMiddleActivity<IBloodMonitorView, BloodMonitorPresenter, ActivityBloodMonitorBinding>(), IBloodMonitorView,BleStateChangeReceiver.BleStateChangeObserver {
    override fun createPresenter(): BloodMonitorPresenter = BloodMonitorPresenter()

    /**
     * Digit board frame animation, started and stopped by the connect and notify callbacks to show
     * that work is in progress.
     */
    lateinit var mFrameDrawable: AnimationDrawable
    lateinit var mBleChoiceDialog: ChoiceBleDialogUtil
    /**
     * Device picked in the dialog; lateinit, so choiceModel, startConnect, startNotify and the
     * notify callbacks may only run after selectBleMonitor has set it.
     */
    lateinit var mTarget: BleDevice
    /**
     * Last parsed reading; createRecordSuccess navigates only when this is non-null.
     */
    var mMonitorResult: DeviceInspectResultBean? = null
    var mTimer: CountDownTimer? = null
    /**
     * Scan window of 30 000 ms, used both as the BleManager scan timeout and as the countdown
     * length, so both end together.
     */
    val mBleScanTimeOut = 30 * 1000L
    var mPatientUserId = ""
    /**
     * Last Bluetooth state seen; it starts as OFF so that an ON broadcast after a refused prompt
     * reruns the permission check.
     */
    var mBleStateType = BleStateType.BLUETOOTH_STATE_OFF
    /**
     * Every device reported by the scan manager goes straight into the choice dialog's list.
     */
    private val mScanManager = BleScanManager(
        { device: BluetoothDevice ->
            mBleChoiceDialog.addBleMonitor(device)
        }, EquipmentType.BLOOD_PRESSURE_METER
    )

    /**
     * Substrings matched against service and characteristic UUID strings in startNotify; they stay
     * empty when choiceModel recognises neither name prefix.
     */
    var mBleServiceUuid = ""
    var mBleCharacterUuid = ""


    companion object {
        /**
         * initData reads patientUserId back with !!, so launching through this method supplies the
         * extra it requires.
         */
        fun action(context: Context, patientUserId: String) {
            context.startActivity(Intent(context, BloodMonitorActivity::class.java).apply {
                putExtra("patientUserId", patientUserId)
            })
        }
    }

    /**
     * The receiver and observer registered here are removed again in onDestroy.
     */
    override fun init() {
        initView()
        checkBluetoothPermission()
        BleStateChangeReceiver.registerReceiver(this)
        BleStateChangeReceiver.registerObserver(this)
    }

    override fun initData() {
        intent?.let {
            // Without the patientUserId extra the !! throws here; the id is later sent as userId
            // with every record.
            mPatientUserId = it.getStringExtra("patientUserId")!!
        }
        BleManager.getInstance().init(DlqApplication.instance)
        BleManager.getInstance()
            .enableLog(false)
            .setReConnectCount(0, 5000)
            .setConnectOverTime(10000)
            .setOperateTimeout(10000)
        // The scan rule uses no auto-connect and the same 30 s timeout as the countdown.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(false)
            .setScanTimeOut(mBleScanTimeOut)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    /**
     * 启动监听蓝牙连接
     * override fun init()  [BleStateChangeReceiver.registerObserver] 注册蓝牙连接监听
     */
    override fun onBleConnected(bleStateType: BleStateType) {
        // Only the OFF branch updates mBleStateType. The ON branch dismisses the prompt, updates
        // the label and, when Bluetooth was off before, starts the check and scan.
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
        mViewBinding.toolbar.setBackListener {
            finish()
        }
        // The cast requires anim_loading_ble to be an animation-list drawable.
        mFrameDrawable = resources.getDrawable(R.drawable.anim_loading_ble) as AnimationDrawable
        mBleChoiceDialog = ChoiceBleDialogUtil(this, false, false, ChoiceBleDialogUtil.BloodInspectType.BLOOD_PRESSURE)
        mBleChoiceDialog.setListener(object : ChoiceBleDialogUtil.ICallBackListener {
            // The order matters: stop the scan, show the animation, set the UUID fragments from
            // the name, and only then connect.
            override fun selectBleMonitor(bean: BluetoothDevice) {
                mTarget = BleDevice(bean)
                mScanManager.stopScan()
                mViewBinding.llBloodDigitBoard.ivDigitBoard.setImageDrawable(mFrameDrawable)
                choiceModel()
                startConnect()
            }

            override fun clickClose() {}

        })

        // The timer label doubles as a retry button; a tap reruns the check and scan only while it
        // shows the RETRY text.
        mViewBinding.llBloodDigitBoard.tvTimer.setOnClickListener {
            if (mViewBinding.llBloodDigitBoard.tvTimer.text.toString() == BleConnectStateType.RETRY.des) {
                checkBluetoothPermission()
            }
        }
    }

    /**
     * Picks UUID fragments by name prefix, so "BK..." gets fff0/fff1 and "AOJ..." gets
     * 0000ffe0/0000ffe1. Matching later uses contains, so "fff0" matches a full string such as
     * 0000fff0-0000-1000-8000-00805f9b34fb.
     */
    fun choiceModel() {
        if (mTarget.name.startsWith("BK")) {
            mBleServiceUuid = "fff0"
            mBleCharacterUuid = "fff1"
        } else if (mTarget.name.startsWith("AOJ")) {
            mBleServiceUuid = "0000ffe0"
            mBleCharacterUuid = "0000ffe1"
        }
    }


    fun startConnect() {
        // Cancelling the scan countdown stops its onFinish from overwriting the connection labels
        // with the timeout and retry text.
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        mViewBinding.llBloodDigitBoard.tvConnectState.text = "设备连接中"
        mViewBinding.llBloodDigitBoard.tvTimer.text = "请稍候"
        BleManager.getInstance().connect(mTarget, object : BleGattCallback() {
            override fun onStartConnect() {

            }

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                mViewBinding.llBloodDigitBoard.tvConnectState.text = "设备连接失败"
                mViewBinding.llBloodDigitBoard.tvTimer.text = "连接失败"
                mFrameDrawable.stop()
                mViewBinding.llBloodDigitBoard.ivDigitBoard.setImageResource(R.mipmap.ic_monitor_digit_board_frame)
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int,
            ) {
                mFrameDrawable.start()
                mViewBinding.llBloodDigitBoard.tvConnectState.text = "设备已连接"
                mViewBinding.llBloodDigitBoard.tvTimer.text = "请稍候"
                startNotify()
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int,
            ) {
                mViewBinding.llBloodDigitBoard.tvConnectState.text = "设备断开连接"
                mViewBinding.llBloodDigitBoard.tvTimer.text = "设备已断开"
                mFrameDrawable.stop()
                mViewBinding.llBloodDigitBoard.ivDigitBoard.setImageResource(R.mipmap.ic_monitor_digit_board_frame)
            }
        })
    }

    /**
     * 连接成功后开始notify
     */
    fun startNotify() {
        // Opens notify on the first characteristic that matches in each matching service. break
        // leaves only the inner loop, so later matching services are still searched. With empty
        // fragments, every UUID contains "", so each service's first characteristic is used.
        for (service in BleManager.getInstance().getBluetoothGatt(mTarget).services) {
            if (service.uuid.toString().contains(mBleServiceUuid)) {
                for (characteristic in service.characteristics) {
                    if (characteristic.uuid.toString().contains(mBleCharacterUuid)) {
                        openNotify(characteristic)
                        break
                    }
                }
            }
        }
    }

    /**
     * 监听蓝牙数据
     */
    fun openNotify(characteristic: BluetoothGattCharacteristic) {
        // The service UUID is taken from the characteristic itself, so it is the full string
        // rather than the short fragment.
        BleManager.getInstance().notify(mTarget, characteristic.service.uuid.toString(), characteristic.uuid.toString(), object : BleNotifyCallback() {
            override fun onNotifySuccess() {
                mFrameDrawable.start()
                runOnUiThread {
                    mViewBinding.llBloodDigitBoard.tvConnectState.text = "监测血压中"
                    mViewBinding.llBloodDigitBoard.tvTimer.text = "监测中"
                }
            }

            override fun onNotifyFailure(exception: BleException?) {
                mFrameDrawable.stop()
                runOnUiThread {
                    mViewBinding.llBloodDigitBoard.tvConnectState.text = "监测异常"
                    mViewBinding.llBloodDigitBoard.tvTimer.text = "监测结束"
                }
            }

            // Only packets that pass isRelaxValid are parsed. BK and AOJ names use different
            // parsers but the same flow: stop the animation, show the finished state, store the
            // result, then post a record.
            override fun onCharacteristicChanged(data: ByteArray?) {
                if (mTarget.name.startsWith("BK")) {
                    if (BleParseUtil.isRelaxValid(data)) {
                        mFrameDrawable.stop()
                        mViewBinding.llBloodDigitBoard.tvConnectState.text = "监测结束"
                        mViewBinding.llBloodDigitBoard.tvTimer.text = "监测结束"
                        //解析数据
                        val bean = BleParseUtil.HexConvertToString(data)
                        mMonitorResult = bean
                        bean.result.deviceName = mTarget.name
                        bean.type = "BLOOD_PRESSURE_METER"
                        // Both values are strings parsed to Int. A 0 in either one skips the
                        // upload, so the screen shows the finished state but no record is created
                        // and no navigation happens.
                        if (bean.result.bloodMeasureHigh.value.toInt() > 0 && bean.result.bloodMeasureLow.value.toInt() > 0) {
                            val params = mutableMapOf<String, String>()
                            params["userId"] = mPatientUserId
                            params["name"] = mTarget.name
                            params["equipmentResourceType"] = EquipmentResourceType.BLUE_TOOTH.index
                            params["shrinkHighPressure"] = bean.result.bloodMeasureHigh.value
                            params["diastoleLowPressure"] = bean.result.bloodMeasureLow.value
                            // The inspection time is set 5000 ms before arrival; a packet at 1 700
                            // 000 005 000 ms is stored as 1 700 000 000 000.
                            params["inspectionTime"] = (System.currentTimeMillis() - 1000 * 5).toString()
                            // The presenter reports success back through createRecordSuccess.
                            mPresenter.createBloodPressureRecord(params)
                        }
                    }
                } else if (mTarget.name.startsWith("AOJ")) {
                    if (BleParseUtil.isRelaxValid(data)) {
                        mFrameDrawable.stop()
                        mViewBinding.llBloodDigitBoard.tvConnectState.text = "监测结束"
                        mViewBinding.llBloodDigitBoard.tvTimer.text = "监测结束"
                        //解析数据
                        val bean = BleParseUtil.AojHexConvertToString(data)
                        mMonitorResult = bean
                        bean.result.deviceName = mTarget.name
                        bean.type = "BLOOD_PRESSURE_METER"
                        // Same positivity rule as the BK branch: both parsed values must be above
                        // 0 before a record is sent.
                        if (bean.result.bloodMeasureHigh.value.toInt() > 0 && bean.result.bloodMeasureLow.value.toInt() > 0) {
                            val params = mutableMapOf<String, String>()
                            params["userId"] = mPatientUserId
                            params["name"] = mTarget.name
                            params["equipmentResourceType"] = EquipmentResourceType.BLUE_TOOTH.index
                            params["shrinkHighPressure"] = bean.result.bloodMeasureHigh.value
                            params["diastoleLowPressure"] = bean.result.bloodMeasureLow.value
                            params["inspectionTime"] = (System.currentTimeMillis() - 1000 * 5).toString()
                            mPresenter.createBloodPressureRecord(params)
                        }
                    }
                }
            }

        })
    }

    /**
     * The result screen receives the stored reading as JSON, and this screen closes so a back
     * press does not return to it.
     */
    override fun createRecordSuccess() {
        mMonitorResult?.let {
            BloodMonitorResultActivity.action(this, mPatientUserId, JsonUtils.serialize(it))
            finish()
        }
    }

    /**
     * When Bluetooth is off, this records OFF and prompts, so the next ON broadcast in
     * onBleConnected comes back here. Otherwise it requests permissions and starts scanning only
     * when the request reports success.
     */
    private fun checkBluetoothPermission() {
        if (!BluetoothManagerUtil.isBluetoothEnable()) {
            mViewBinding.llBloodDigitBoard.tvBluetoothState.text = "蓝牙未开启"
            showBluetoothNotEnableDialog()
            mBleStateType = BleStateType.BLUETOOTH_STATE_OFF
            return
        }
        mBleStateType = BleStateType.BLUETOOTH_STATE_ON
        mViewBinding.llBloodDigitBoard.tvBluetoothState.text = "蓝牙已开启"
        PermissionX.request1(
            this,
            *if (Build.VERSION.SDK_INT >= 31) {
                arrayOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                arrayOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        ) { result, _ ->
            if (result) start()
            else showPermissionDefineDialog()
        }
    }

    private fun start() {
        // This guard stops a retry tap or ON broadcast from starting a second scan and countdown
        // while one is running.
        if (!mScanManager.isScanning) {
            startTimer()
            mScanManager.startScan()
        }
    }

    private fun startTimer() {
        if (mTimer != null) mTimer = null
        mViewBinding.llBloodDigitBoard.tvConnectState.text = BleConnectStateType.SCANNING.des
        // Ticks every second; the label shows whole seconds, so remain 29 400 ms shows "29s", and
        // a remainder under 1000 ms leaves the previous text.
        mTimer = object : CountDownTimer(mBleScanTimeOut, 1000) {
            override fun onTick(remain: Long) {
                val second = (remain / 1000).toInt()
                if (second >= 1) {
                    mViewBinding.llBloodDigitBoard.tvTimer.text = "${second}s"
                }
            }

            override fun onFinish() {
                // The scan ends with its countdown, so a retry starts a new one.
                mScanManager.stopScan()
                mViewBinding.llBloodDigitBoard.tvConnectState.text = BleConnectStateType.SCAN_TIME_OUT.des
                mViewBinding.llBloodDigitBoard.tvTimer.text = BleConnectStateType.RETRY.des
            }
        }.start()
    }

    /**
     * Teardown stops the animation and countdown, cancels any running scan, disconnects and
     * destroys the manager, then unregisters the Bluetooth receiver and observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        mFrameDrawable.stop()
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        // 断开所有蓝牙连接
        if (BleManager.getInstance().getScanSate() === BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().destroy()
        BleStateChangeReceiver.unRegisterReceiver(this)
        BleStateChangeReceiver.unRegisterObserver(this)
    }

    override fun getViewBinding(): ActivityBloodMonitorBinding = ActivityBloodMonitorBinding.inflate(layoutInflater)

    override fun getLayoutId(): Int = R.layout.activity_blood_monitor
}
