/*
 * Runs one ECG monitoring session for a patient: it reads the patient's details from the launching
 * Intent, shows them in a header, and swaps three fragments (scan/match, connection state, live
 * monitor) in one container. Once Bluetooth is on and every permission is granted, the scan
 * fragment is shown and scanning starts. From then on the StaticEcgBiz callbacks drive the screen:
 * connecting shows the connection fragment, connected shows the monitor, and waveform samples go
 * to ecgPlayer. On upload, the record is copied into a DlqEcgBean, together with device and
 * patient data from the scan fragment's target, and handed to EcgMonitorUploadActivity before this
 * screen finishes.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.receiver.BleStateChangeReceiver
import com.zenvavex.base.type.BleStateType
import com.zenvavex.base.utils.BluetoothManagerUtil
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgDailyBinding
import com.zenvavex.bd.entity.DlqEcgBean
import com.zenvavex.bd.ui.ecg.fragment.EcgConnectStateFragment
import com.zenvavex.bd.ui.ecg.fragment.EcgDailyMonitorFragment
import com.zenvavex.bd.ui.ecg.fragment.EcgScanMatchFragment
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgDailyPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgDailyView
import com.pelvaza.permissionx.utils.PermissionX
import com.evmelor.sdk.ecg.bean.EcgBean
import com.evmelor.sdk.ecg.biz.StaticEcgBiz
import com.evmelor.sdk.ecg.biz.StaticEcgCallback
import com.evmelor.sdk.ecg.biz.UserAndDeviceBiz
import com.evmelor.sdk.ecg.ble.Utils
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger

/**
 * @desc 常规心电--MVP
 */
class EcgDailyActivity : BaseMiddleActivity<IEcgDailyView,
        EcgDailyPresenter,ActivityEcgDailyBinding>(),IEcgDailyView,
        StaticEcgCallback,
        BleStateChangeReceiver.BleStateChangeObserver{
    /**
     * Patient fields come from Intent extras in init; a missing extra becomes an empty string.
     */
    private var mAvatarUrl: String = ""
    private var mPatientName: String = ""
    private var mPatientAge: String = ""
    private var mPhone: String = ""
    private var mIdCard: String = ""
    private var mDeviceSn = ""
    private var mPatientUserId = ""
    /**
     * Created in initView; any path that touches these before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mScanFragment: EcgScanMatchFragment
    lateinit var mConnectFragment: EcgConnectStateFragment
    lateinit var mMonitorFragment: EcgDailyMonitorFragment
    /**
     * Left uninitialized until the first switchFragment call, which checks isInitialized before
     * hiding it.
     */
    lateinit var mCurrentFragment:Fragment
    /**
     * Built at field initialization with this activity in both positions; the activity implements
     * StaticEcgCallback, whose overrides below handle the SDK's connection and data events.
     */
    private var mStaticEcgBiz = StaticEcgBiz(this,this)
    /**
     * Set by onVersion, and stays empty until a non-null version arrives.
     */
    var mEcgVersion = ""

    companion object{

        /**
         * deviceSn and phone default to empty strings; each value is stored under the same key
         * that init reads back.
         */
        fun action(
            context: Context,
            avatarUrl:String,
            patientName:String,
            patientUserId:String,
            patientAge:String,
            idCard:String,
            deviceSn:String = "",
            phone:String = ""
        ){
            val action = Intent(context,EcgDailyActivity::class.java)
            action.putExtra("avatarUrl",avatarUrl)
            action.putExtra("patientName",patientName)
            action.putExtra("patientUserId",patientUserId)
            action.putExtra("patientAge",patientAge)
            action.putExtra("idCard",idCard)
            action.putExtra("deviceSn",deviceSn)
            action.putExtra("phone",phone)
            context.startActivity(action)
        }
    }

    override fun createPresenter(): EcgDailyPresenter  = EcgDailyPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 防止屏幕灭屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Extras must be read before initView, because initPatientInfo and the scan fragment's patient
     * id depend on them.
     */
    override fun init() {

        intent?.apply {
            mAvatarUrl = getStringExtra("avatarUrl")?:""
            mPatientName = getStringExtra("patientName")?:""
            mPatientUserId = getStringExtra("patientUserId")?:""
            mPatientAge = getStringExtra("patientAge")?:""
            mIdCard = getStringExtra("idCard")?:""
            mDeviceSn = getStringExtra("deviceSn")?:""
            mPhone = getStringExtra("phone")?:""
        }

        initView()
    }

    override fun initData() {
        // The SDK user and device state is initialised before the permission check, so it is ready
        // before any scan can start.
        UserAndDeviceBiz.init(this,"YOUR_ECG_SDK_APP_KEY")
        // 检查蓝牙状态
        checkBluetoothPermission()
        // The receiver and the observer are both registered so that onBleConnected hears adapter
        // on/off changes; onDestroy removes both.
        BleStateChangeReceiver.registerReceiver(this)
        BleStateChangeReceiver.registerObserver(this)

    }

    /**
     * If the adapter is off, a dialog is shown and nothing is requested; onActivityResult calls
     * this again when the user comes back.
     */
    private fun checkBluetoothPermission(){
        if (!BluetoothManagerUtil.isBluetoothEnable()){
            showBluetoothNotEnableDialog()
            return
        }

        // On Android 12 (API 31) and above, the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // permissions are added; older releases request only the legacy Bluetooth permissions plus
        // fine location.
        val permissionList: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }else{
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        // Scanning starts only when every permission is granted; any denial shows the permission
        // dialog instead.
        PermissionX.request1(this,*permissionList){
            allGranted,deniedList ->
            if (allGranted){
                switchFragment(mScanFragment)
                mScanFragment.startScan()
            }else{
                showPermissionDefineDialog()
            }
        }
    }


    /**
     * Hides the current fragment, adds the target on first use, then shows it. Example: current is
     * scan and target is connect, so scan is hidden, connect is added to fl_container and shown; a
     * second call with connect returns early at the equality check, so repeated callbacks build no
     * extra transactions.
     */
    private fun switchFragment(fragment: Fragment){

        val beginTransaction = supportFragmentManager.beginTransaction()
        if (::mCurrentFragment.isInitialized){
            if (mCurrentFragment == fragment){
                return
            }
            beginTransaction.hide(mCurrentFragment!!)
        }

        if (!fragment.isAdded){
            beginTransaction.add(R.id.fl_container,fragment!!)
        }

        beginTransaction.show(fragment)
        beginTransaction.commit()
        // Recorded straight after commit, so the next call compares against the intended fragment
        // even though commit runs asynchronously.
        mCurrentFragment = fragment
    }

    fun initView(){
        mViewBinding.toolbar.setBackListener {
            finish()
        }

        initPatientInfo()


        // The scan fragment receives the patient user id; the casts assume each getInstance
        // returns its own type.
        mScanFragment  = EcgScanMatchFragment.getInstance(mPatientUserId) as EcgScanMatchFragment
        mConnectFragment = EcgConnectStateFragment.getInstance() as EcgConnectStateFragment
        mMonitorFragment = EcgDailyMonitorFragment.getInstance() as EcgDailyMonitorFragment

        supportFragmentManager.beginTransaction().run {
            commit()
        }
    }

    /**
     * Starts the SDK session, restarts scanning and shows the connection fragment.
     */
    fun startConnect(){
        mStaticEcgBiz.start()
        mScanFragment.startScan()
        switchFragment(mConnectFragment)
    }

    private fun initPatientInfo() {
        mViewBinding.llPatientInfo.run {
            ivGuideToDetail.visibility = View.GONE
            // The avatar is loaded only for a non-empty URL; otherwise the layout's default image
            // stays.
            if (mAvatarUrl.length > 0) {
                GlideUtil.imageHolderUrl(
                    ivPatientAvatar,
                    mAvatarUrl,
                    R.mipmap.ic_mine_avatar_male1
                )
            }
            tvPatientName.text = mPatientName
            tvPatientIdCard.text = "证件：" + mIdCard
            tvPatientAge.visibility = View.VISIBLE
            tvPatientAge.text = mPatientAge + "岁"
            // The phone row stays hidden unless a phone number was passed.
            if (mPhone.length > 0) {
                tvPatientPhone.visibility = View.VISIBLE
                tvPatientPhone.text ="手机：" +  mPhone
            }
        }
    }

    
    /**
     * OFF reopens the enable-Bluetooth dialog and ON dismisses it; other states are ignored.
     */
    override fun onBleConnected(bleStateType: BleStateType) {

        if (bleStateType == BleStateType.BLUETOOTH_STATE_OFF){
            showBluetoothNotEnableDialog()
        }else if(bleStateType == BleStateType.BLUETOOTH_STATE_ON){
            mBluetoothOpenDialog.dismiss()
        }
    }

    override fun onBleIsClosed() {
    }

    override fun onConnectCountdown(number: Int) {
    }

    /**
     * Makes sure the connection fragment is visible before telling it about the timeout.
     */
    override fun onConnectTimeout() {
        Logger.i("onConnectTimeout")
        switchFragment(mConnectFragment)
        mConnectFragment.onConnectTimeout()
    }

    /**
     * The connection fragment is notified first, then the monitor fragment replaces it on screen.
     */
    override fun onConnected() {
        Logger.i("onConnected")
        mConnectFragment.onConnected()
        switchFragment(mMonitorFragment)

    }

    override fun onConnecting() {
        Logger.i("onConnecting:"+UserAndDeviceBiz.sn)
        // The connecting notice is forwarded only if the connection fragment is already resumed;
        // either way it is brought to the front afterwards.
        if (mConnectFragment.isResumed){
            mConnectFragment.onConnecting()
        }
        switchFragment(mConnectFragment)
    }
    override fun onDataSaving(length: Int, timeText: String?) {
    }

    /**
     * Null buffers are ignored; the first real buffer hides the waveform placeholder.
     */
    override fun onEcgData(data: FloatArray?) {
        if(data!=null){
            mViewBinding.ecgPlayer.setBuffer(data)
            mViewBinding.ivEcgPlaceHolder.visibility = View.GONE
        }
    }

    override fun onElectricity(electricity: Int) {
        mMonitorFragment?.syncDeviceElectricityRate(electricity)
    }

    override fun onMeasureFail() {
        Logger.i("onMeasureFail")
    }

    /**
     * The UI is updated through runOnUiThread because this callback may arrive off the main
     * thread. A leadsFail of 0 hides the lead-off notice, and any other value shows it.
     */
    override fun onNoEcgData(electricity: Int, leadsFail: Int, heartRate: Int, temperature: Int) {
        runOnUiThread(object :Runnable{
            override fun run() {
                mViewBinding.tvHeartRate.visibility = View.VISIBLE
                mViewBinding.tvHeartRateUnit.visibility = View.VISIBLE
                mViewBinding.tvHeartRate.text = heartRate.toString()
                mViewBinding.tvEcgOff.visibility = if(leadsFail == 0) View.GONE else View.VISIBLE
                mMonitorFragment.syncEcgOffStatue(leadsFail)
            }
        })

    }

    /**
     * The displayed time is seq minus 3: seq 3 shows 0 seconds and seq 10 shows 7. Below 3 the
     * time text is left as it was, while the monitor fragment always receives the raw seq.
     */
    override fun onSeq(seq: Int) {
        if (seq >= 3) {
            mViewBinding.tvMonitorTime.visibility = View.VISIBLE
            val realSecondTime = seq - 3
            mViewBinding.tvMonitorTime.text = realSecondTime.toString() + "秒"
        }
        // Only seq 0 shows the cache-clearing notice; every other value hides and clears it.
        if (seq == 0) {
            mViewBinding.tvClearCache.visibility = View.VISIBLE
            mViewBinding.tvClearCache.text = "缓存清理中，请稍候"
        } else {
            mViewBinding.tvClearCache.visibility = View.GONE
            mViewBinding.tvClearCache.text = ""
        }

        mMonitorFragment.monitorCountTime(seq)

    }

    override fun onSendCmdFail(type: Int) {
    }

    override fun onUpload(ecgBean: EcgBean) {
        val dlqBean = DlqEcgBean()
        // With no bean, a toast says the device holds no data and the screen closes.
        if(ecgBean == null){
            runOnUiThread(object :Runnable{
                override fun run() {
                    ToastUtils.show("设备内数据为空")
                    finish()
                }

            })
            return
        }
        runOnUiThread(object :Runnable{
            override fun run() {
                // The record is copied and the upload screen opened only when filePath is
                // non-null; otherwise this activity stays open.
                val vBean = ecgBean?.filePath?.let {
                    dlqBean.filePath = it
                    dlqBean.heart = ecgBean?.heart
                    dlqBean.length = ecgBean?.length

                    dlqBean.takeTime = ecgBean.takeTime

                    dlqBean.rates = ecgBean?.rates

                    // Device SN, patient id and start time come from the scan fragment's matched
                    // target, and startUploadTime is the current epoch milliseconds as a string.
                    dlqBean.deviceSn = mScanFragment.mTargetEcgBean.deviceSn
                    dlqBean.patientUserId = mScanFragment.mTargetEcgBean.patientUserId
                    dlqBean.ecgStartTime = mScanFragment.mTargetEcgBean.ecgStartTime.toString()
                    dlqBean.startUploadTime = System.currentTimeMillis().toString()
                    EcgMonitorUploadActivity.action(this@EcgDailyActivity,dlqBean)
                    finish()
                }
            }

        })

    }

    /**
     * A null version leaves the previous value in place.
     */
    override fun onVersion(version: String?) {
        version?.apply {
            mEcgVersion = this
        }

    }

    /**
     * Closes the SDK session, drops the keep-screen-on flag and undoes both registrations made in
     * initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mStaticEcgBiz.close()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BleStateChangeReceiver.unRegisterReceiver(this)
        BleStateChangeReceiver.unRegisterObserver(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_ecg_daily

    override fun getViewBinding(): ActivityEcgDailyBinding  = ActivityEcgDailyBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from the Bluetooth-enable or location request runs the permission check again,
        // which resumes the normal start path.
        if (requestCode == Utils.REQUEST_BLE){
            checkBluetoothPermission()
        }else if(requestCode == Utils.REQUEST_LOCATION){
            checkBluetoothPermission()
        }
    }

}
