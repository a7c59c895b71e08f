package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.receiver.BleStateChangeReceiver
import com.zenvavex.base.type.BleStateType
import com.zenvavex.base.utils.BluetoothManagerUtil
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcg24Binding
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.ui.ecg.fragment.EcgMonitorStateFragment
import com.zenvavex.bd.ui.ecg.mvp.presenter.Ecg24Presenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcg24View
import com.zenvavex.bd.ui.ecg.scan.ScanEcgManager
import com.zenvavex.bd.ui.main.adapter.MainPageAdapter
import com.zenvavex.bd.utils.ImageCropUtils
import com.evmelor.sdk.ecg.bean.DevBean
import com.evmelor.sdk.ecg.bean.EcgBean
import com.evmelor.sdk.ecg.biz.DynamciEcgBiz
import com.evmelor.sdk.ecg.biz.DynamicEcgCallback
import com.evmelor.sdk.ecg.biz.UserAndDeviceBiz
import com.hjq.toast.ToastUtils
import permissions.dispatcher.PermissionRequest

/**
 * @desc 24小时动态心电--MVP
 * One patient: nearby patches listed by their server state, an idle one (or the patient's own
 * collecting patch) registered as collecting and connected, its live waveform, then stopped.
 */
class Ecg24Activity : BaseMiddleActivity<IEcg24View, Ecg24Presenter, ActivityEcg24Binding>(), IEcg24View,
    DynamicEcgCallback, BleStateChangeReceiver.BleStateChangeObserver {
    private var mAvatarUrl = ""
    private var mPatientName = ""
    private var mPatientAge = ""
    private var mPhone = ""
    private var mIdCard = ""
    private var mPatientUserId = ""

    /** The patient's own patch; while set, no other patch can be started. */
    var mDeviceSn = ""
    private var mTargetEcgBean: EcgDeviceBean? = null
    private var mStartType = 0
    private var mEcgVersion = ""
    private val mScanEcgDevices = mutableListOf<EcgDeviceBean>()
    private val mFragments = arrayListOf<Fragment>()
    private val mDynamciEcgBiz = DynamciEcgBiz(this, this)

    companion object {
        fun action(
            context: Context,
            avatarUrl: String,
            patientName: String,
            patientUserId: String,
            patientAge: String,
            idCard: String,
            deviceSn: String = "",
            phone: String = ""
        ) {
            val action = Intent(context, Ecg24Activity::class.java)
            action.putExtra("avatarUrl", avatarUrl)
            action.putExtra("patientName", patientName)
            action.putExtra("patientUserId", patientUserId)
            action.putExtra("patientAge", patientAge)
            action.putExtra("idCard", idCard)
            action.putExtra("deviceSn", deviceSn)
            action.putExtra("phone", phone)
            context.startActivity(action)
        }
    }

    override fun createPresenter(): Ecg24Presenter = Ecg24Presenter()

    override fun getLayoutId(): Int = R.layout.activity_ecg24

    override fun getViewBinding(): ActivityEcg24Binding = ActivityEcg24Binding.inflate(layoutInflater)

    override fun init() {
        intent?.apply {
            mAvatarUrl = getStringExtra("avatarUrl") ?: ""
            mPatientName = getStringExtra("patientName") ?: ""
            mPatientUserId = getStringExtra("patientUserId") ?: ""
            mPatientAge = getStringExtra("patientAge") ?: ""
            mIdCard = getStringExtra("idCard") ?: ""
            mDeviceSn = getStringExtra("deviceSn") ?: ""
            mPhone = getStringExtra("phone") ?: ""
        }
        // 防止屏幕灭屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initView()
    }

    override fun initData() {
        UserAndDeviceBiz.init(this, "YOUR_ECG_SDK_APP_KEY")
        BleStateChangeReceiver.registerReceiver(this)
        BleStateChangeReceiver.registerObserver(this)
        checkBluetoothPermissionWithPermissionCheck()
    }

    private fun initView() {
        mViewBinding.toolbar.setBackListener { finish() }
        mViewBinding.llPatientInfo.run {
            ivGuideToDetail.visibility = View.GONE
            if (mAvatarUrl.isNotEmpty()) {
                GlideUtil.imageHolderUrl(ivPatientAvatar, mAvatarUrl, R.mipmap.ic_mine_avatar_male1)
            }
            tvPatientName.text = mPatientName
            tvPatientIdCard.text = "证件：$mIdCard"
            tvPatientAge.visibility = View.VISIBLE
            tvPatientAge.text = mPatientAge + "岁"
            if (mPhone.isNotEmpty()) {
                tvPatientPhone.visibility = View.VISIBLE
                tvPatientPhone.text = "手机：$mPhone"
            }
        }
        mViewBinding.tvStopEcg.visibility = View.GONE
        mViewBinding.tvStopEcg.setOnClickListener { mDynamciEcgBiz.stop() }
        mViewBinding.llEcg24ConnectState.llMonitorSkip.visibility = View.GONE
        mViewBinding.llEcg24BluetoothWorkError.tvSetupBluetooth.setOnClickListener {
            BluetoothManagerUtil.openBluetoothToggle(this)
        }
        mViewBinding.llEcg24BatteryWarn.tvChangeEcgCancel.setOnClickListener {
            mViewBinding.llEcg24BatteryWarn.root.visibility = View.GONE
        }
        mViewBinding.llEcg24BatteryWarn.tvChangeEcgSure.setOnClickListener {
            mTargetEcgBean?.let { unbindForResult(it.deviceSn) }
        }
        mViewBinding.llChoiceEcg.run {
            val titles = resources.getStringArray(R.array.ecg_monitor_state_titles)
            titles.forEach { tlEcg24Monitor.addTab(tlEcg24Monitor.newTab().setText(it)) }
            mFragments.add(EcgMonitorStateFragment.getInstance(DeviceStatementType.DEVICE_IDLE))
            mFragments.add(EcgMonitorStateFragment.getInstance(DeviceStatementType.DEVICE_COLLECT))
            mFragments.add(EcgMonitorStateFragment.getInstance(DeviceStatementType.DEVICE_EXPORT))
            vpEcg24.offscreenPageLimit = mFragments.size
            vpEcg24.adapter = MainPageAdapter(
                supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT,
                mFragments, titles.toCollection(ArrayList())
            )
            tlEcg24Monitor.setupWithViewPager(vpEcg24)
            delFilterSn.setListener(object : DelEditView.DelObserveListener {
                override fun editClearDataObserve() = refreshTabLayoutCount()
                override fun editHasDataObserve(inputData: String) = refreshTabLayoutCount()
            })
            srlSwipe.setOnRefreshListener {
                mScanEcgDevices.clear()
                refreshTabLayoutCount()
                checkBluetoothPermission()
                srlSwipe.postDelayed({ srlSwipe.isRefreshing = false }, 500)
            }
        }
    }

    /**
     * Runs once the dispatcher holds the Bluetooth permissions: scans for patches while Bluetooth
     * is on, otherwise shows the Bluetooth notice.
     */
    fun checkBluetoothPermission() {
        if (!BluetoothManagerUtil.isBluetoothEnable()) {
            onBleConnected(BleStateType.BLUETOOTH_STATE_OFF)
            return
        }
        mViewBinding.llEcg24BluetoothWorkError.root.visibility = View.GONE
        if (mTargetEcgBean == null) {
            mEcgScanManager.startScan()
        }
    }

    fun onShowRationale(request: PermissionRequest) {
        val dialog = CommonSetupDialogUtil(this, false, false)
        dialog.setTitle("蓝牙权限")
        dialog.setContent("扫描心电设备需要蓝牙和位置权限")
        dialog.setCancelText("取消")
        dialog.setConfirmText("确定")
        dialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                dialog.dismiss()
                request.cancel()
            }

            override fun clickConfirm() {
                dialog.dismiss()
                request.proceed()
            }
        })
        dialog.show()
    }

    fun onBluetoothDenied() {
        showPermissionDefineDialog()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private val mEcgScanManager = ScanEcgManager { dev ->
        if (mScanEcgDevices.none { it.deviceSn == dev.deviceSn }) {
            // Listed as syncing until the server's state arrives in onRevertBatchInfoSuccess
            dev.deviceStatus = DeviceStatementType.DEVICE_SYNC.name
            mScanEcgDevices.add(0, dev)
            mPresenter.fetchRevertEcgState(dev)
            refreshTabLayoutCount()
        }
    }

    /** Tabs count and list the patches of each state whose serial holds the filter text. */
    private fun refreshTabLayoutCount() {
        val filter = mViewBinding.llChoiceEcg.delFilterSn.editText.text.toString()
        val states = listOf(DeviceStatementType.DEVICE_IDLE, DeviceStatementType.DEVICE_COLLECT, DeviceStatementType.DEVICE_EXPORT)
        val lists = states.map { mutableListOf<EcgDeviceBean>() }
        for (dev in mScanEcgDevices.filter { it.deviceSn.contains(filter) }) {
            // Patches still syncing are listed under idle, uncounted
            val index = if (dev.deviceStatus == DeviceStatementType.DEVICE_SYNC.name) 0
            else states.indexOfFirst { it.name == dev.deviceStatus }
            if (index >= 0) lists[index].add(dev)
        }
        states.forEachIndexed { i, state ->
            val count = lists[i].count { it.deviceStatus == state.name }
            mViewBinding.llChoiceEcg.tlEcg24Monitor.getTabAt(i)?.text = "${state.description}($count)"
            (mFragments[i] as EcgMonitorStateFragment).refreshRenderList(lists[i])
        }
    }

    /** A syncing row asks the server again. */
    fun syncEcgHttpState(ecgBean: EcgDeviceBean) {
        showLoadingDialog("")
        mPresenter.fetchRevertEcgState(ecgBean)
    }

    /**
     * type 0: a new record, registered as collecting before the patch is started afresh;
     * otherwise the patient's own patch, already collecting, is connected again as it is.
     */
    fun startEcg(ecgBean: EcgDeviceBean, type: Int) {
        mEcgScanManager.stopScan()
        ecgBean.patientUserId = mPatientUserId
        mTargetEcgBean = ecgBean
        mStartType = type
        UserAndDeviceBiz.saveDevice(DevBean(ecgBean.mac, ecgBean.deviceSn))
        mViewBinding.llChoiceEcg.root.visibility = View.GONE
        mViewBinding.llEcg24ConnectState.root.visibility = View.VISIBLE
        mViewBinding.llEcg24ConnectState.tvEcgMonitorSn.text = "设备号：${ecgBean.deviceSn}"
        if (type == 0) {
            UserAndDeviceBiz.setTakeTime(ecgBean.ecgStartTime)
            DynamciEcgBiz.setModeType(0)
            mPresenter.addEquipmentState(mPatientUserId, mIdCard, ecgBean.deviceSn, "")
        } else {
            DynamciEcgBiz.setModeType(5)
            mDynamciEcgBiz.start()
        }
    }

    fun showFriendNotice(ecgBean: EcgDeviceBean) {
        val dialog = CommonSetupDialogUtil(this, true, true)
        dialog.setTitle("提示")
        dialog.setCancelText("取消")
        if (mDeviceSn.isNotEmpty()) {
            dialog.setContent("该患者已绑定设备${mDeviceSn}，解绑后才能使用其它设备")
            dialog.setConfirmText("解绑")
        } else {
            dialog.setContent("设备${ecgBean.deviceSn}${DeviceStatementType.getStateName(ecgBean.deviceStatus)}，请选择空闲设备")
            dialog.setConfirmText("确定")
            dialog.setGoneCancel()
        }
        dialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() = dialog.dismiss()
            override fun clickConfirm() {
                dialog.dismiss()
                if (mDeviceSn.isNotEmpty()) unbindForResult(mDeviceSn)
            }
        })
        dialog.show()
    }

    private fun unbindForResult(deviceSn: String) {
        UnbindEquipmentActivity.actionForResult(
            this, mPatientUserId, deviceSn, Ecg24Activity::class.simpleName!!, EquipmentType.ECG_FILE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BluetoothManagerUtil.REQUEST_ENABLE_BT) {
            checkBluetoothPermission()
        } else if (resultCode == UnbindEquipmentActivity.RESULT_ECG24_UNBIND_CODE) {
            // The patch is given back: choose another one
            mDynamciEcgBiz.close()
            mDeviceSn = ""
            mTargetEcgBean = null
            mViewBinding.tvStopEcg.visibility = View.GONE
            mViewBinding.llEcg24BatteryWarn.root.visibility = View.GONE
            mViewBinding.llEcg24ConnectState.root.visibility = View.GONE
            mViewBinding.llChoiceEcg.root.visibility = View.VISIBLE
            mScanEcgDevices.clear()
            refreshTabLayoutCount()
            checkBluetoothPermission()
        }
    }

    override fun onRevertBatchInfoSuccess(result: EcgDeviceBean?) {
        result ?: return
        val index = mScanEcgDevices.indexOfFirst { it.deviceSn == result.deviceSn }
        if (index >= 0) mScanEcgDevices[index] = result
        refreshTabLayoutCount()
        // The patient's own patch, still collecting, is taken up again at once
        if (mTargetEcgBean == null && result.deviceSn == mDeviceSn && result.patientUserId == mPatientUserId
            && result.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name
        ) {
            startEcg(result, 1)
        }
    }

    override fun onAddCollectStateSuccess(id: String?) {
        mTargetEcgBean?.let {
            it.id = id ?: ""
            mDeviceSn = it.deviceSn
        }
        mDynamciEcgBiz.start()
    }

    override fun onAddCollectStateFail(code: String?, error: String?, patientUserId: String?, idCard: String?, deviceSn: String?) {
        ToastUtils.show(error)
        mTargetEcgBean = null
        mViewBinding.llEcg24ConnectState.root.visibility = View.GONE
        mViewBinding.llChoiceEcg.root.visibility = View.VISIBLE
        checkBluetoothPermission()
    }

    override fun onQueryEcgBinderInfoSuccess(result: EcgDeviceBean?) {
        result?.let { mPresenter.putEcgHttpState(it, DeviceStatementType.DEVICE_COLLECT, mEcgVersion) }
    }

    override fun onQueryEcgBinderInfoFail(result: EcgDeviceBean?) {
        ToastUtils.show("未找到设备绑定信息")
    }

    override fun onPutEcgBinderStateSuccess(result: EcgDeviceBean?, deviceType: DeviceStatementType?) {
        // Stopped: the record waits for its upload
        if (deviceType == DeviceStatementType.DEVICE_EXPORT) {
            ToastUtils.show("监测已结束，请上传数据")
            finish()
        }
    }

    override fun onPutEcgBinderStateFail(result: EcgDeviceBean?, deviceType: DeviceStatementType?) {
        ToastUtils.show("设备状态同步失败")
    }

    override fun onBleConnected(bleStateType: BleStateType) {
        if (bleStateType == BleStateType.BLUETOOTH_STATE_OFF) {
            mEcgScanManager.stopScan()
            mViewBinding.llEcg24BluetoothWorkError.root.visibility = View.VISIBLE
        } else if (bleStateType == BleStateType.BLUETOOTH_STATE_ON) {
            checkBluetoothPermission()
        }
    }

    override fun onBleIsClosed() {
        onBleConnected(BleStateType.BLUETOOTH_STATE_OFF)
    }

    override fun onConnecting() {
        mViewBinding.llEcg24ConnectState.tvTargetEcgConnectDescribe.text = "正在连接心电设备，请稍候"
    }

    override fun onConnectCountdown(number: Int) {}

    override fun onConnectTimeout() {
        mViewBinding.llEcg24ConnectState.root.visibility = View.VISIBLE
        mViewBinding.llEcg24ConnectState.tvTargetEcgConnectDescribe.text = "设备连接超时，请靠近手机后重试"
    }

    override fun onConnected() {
        mViewBinding.llEcg24ConnectState.tvTargetEcgConnectDescribe.text = "设备已连接"
    }

    override fun onStartedMeasure() {
        mViewBinding.llEcg24ConnectState.root.visibility = View.GONE
        mViewBinding.tvStopEcg.visibility = View.VISIBLE
        // A patch taken up again gets its firmware version onto its record
        if (mStartType != 0) mTargetEcgBean?.let { mPresenter.queryEquipmentStateInfo(it) }
    }

    override fun onStartReceived() {}

    override fun onElectricity(electricityRate: Int) {
        val battery = electricityRate.coerceAtMost(100)
        mViewBinding.tvBatteryValue.text = "$battery%"
        mViewBinding.ivBatteryValue.setImageBitmap(
            ImageCropUtils.cropBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_bg_ecg_battery_value), battery)
        )
    }

    override fun onLowElectricity(isLow: Boolean, electricityRate: Int) {
        onElectricity(electricityRate)
        mViewBinding.llEcg24BatteryWarn.run {
            root.visibility = View.VISIBLE
            tvBatteryWarnValue.text = "$electricityRate%"
            tvLowBatteryDeviceSn.text = "设备号：${mTargetEcgBean?.deviceSn ?: ""}"
        }
    }

    override fun onSendCmdFail(type: Int) {
        ToastUtils.show("设备指令发送失败")
    }

    override fun onVersion(version: String) {
        mEcgVersion = version
    }

    override fun onNoEcgData(electricity: Int, leadsFail: Int, heartRate: Int, temperature: Int) {
        runOnUiThread {
            mViewBinding.tvHeartRate.text = heartRate.toString()
            mViewBinding.tvEcgOff.visibility = if (leadsFail == 0) View.GONE else View.VISIBLE
        }
    }

    override fun onMeasureTime(time: Int) {
        mViewBinding.tvMonitorTime.text = DynamciEcgBiz.secToTime(time)
        mViewBinding.tvClearCache.visibility = View.GONE
    }

    override fun onEcgData(data: FloatArray) {
        mViewBinding.ecgPlayer.setBuffer(data)
        mViewBinding.ivEcgPlaceHolder.visibility = View.GONE
    }

    override fun onCacheClear(hint: String) {
        mViewBinding.tvClearCache.visibility = View.VISIBLE
        mViewBinding.tvClearCache.text = "缓存清理中，请稍候$hint"
    }

    override fun onUpload(ecgBean: EcgBean) {}

    override fun onMeasureFail() {
        ToastUtils.show("测量失败")
    }

    override fun onStoppedMeasure() {
        mTargetEcgBean?.let { mPresenter.putEcgHttpState(it, DeviceStatementType.DEVICE_EXPORT, mEcgVersion) }
    }

    override fun onReceiving(banfeibi: String, remainTime: String, index: Int, max: Int) {}

    override fun onRSSI(rssi: Int) {}

    override fun onReceiveTimeout() {}

    override fun onDestroy() {
        super.onDestroy()
        mEcgScanManager.stopScan()
        mDynamciEcgBiz.close()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BleStateChangeReceiver.unRegisterReceiver(this)
        BleStateChangeReceiver.unRegisterObserver(this)
    }
}
