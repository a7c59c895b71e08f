/*
 * Shows a paged list of ECG monitor records for the current hospital site, filtered by a search
 * keyword, and starts a patient lookup by QR scan, ID card photo or medical insurance card photo.
 * The activity sets page, keyWord and isFirst on the presenter before each fetch, and the
 * presenter reports back through onFetchMonitorListRecordSuccess or onFetchMonitorListRecordFail.
 * Camera results arrive in onActivityResult and are passed to presenter calls.
 * onFetchPatientInfoSuccess then opens Ecg24Activity, opens FilesManagerActivity, or asks to sign
 * the patient first. Bluetooth and network receivers update the header indicators and can refetch
 * an empty list.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zenvavex.bd.databinding.ActivityEcgMonitorBinding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.base.receiver.BleStateChangeReceiver
import com.zenvavex.base.type.BleStateType
import com.zenvavex.base.utils.PhotoQUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R
import com.zenvavex.bd.config.MainConstants
import com.zenvavex.bd.entity.EcgMonitorMainItemBean
import com.zenvavex.bd.entity.PatientInfoBean
import com.zenvavex.bd.entity.QrOcrIdBean
import com.zenvavex.base.receiver.NetStateChangeObserver
import com.zenvavex.base.receiver.NetStateChangeReceiver
import com.zenvavex.base.receiver.NetworkType
import com.zenvavex.bd.type.AliUpType
import com.zenvavex.bd.type.HospitalType
import com.zenvavex.bd.ui.camera.QrCameraActivity
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalSiteActivity
import com.zenvavex.bd.ui.ecg.adapter.EcgMonitorAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgMonitorPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgMonitorView
import com.zenvavex.bd.ui.files.activity.FilesManagerActivity
import com.zenvavex.bd.ui.files.activity.FilesSearchActivity
import com.zenvavex.base.utils.BluetoothManagerUtil
import com.zenvavex.bd.utils.LubanUtils
import com.google.android.material.appbar.AppBarLayout
import com.hjq.toast.ToastUtils
import com.wildma.idcardcamera.camera.CameraActivity
import com.wildma.idcardcamera.camera.IDCardCamera

import java.io.File

import kotlinx.android.synthetic.main.activity_ecg_monitor.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates requestPhysicalExamWithPermissionCheck and the two-argument
 * onRequestPermissionsResult dispatcher for this class from the annotated methods below.
 */
@RuntimePermissions
class EcgMonitorMainActivity : BaseActivity<IEcgMonitorView, EcgMonitorPresenter, ActivityEcgMonitorBinding>(), IEcgMonitorView,
    NetStateChangeObserver, BleStateChangeReceiver.BleStateChangeObserver {

    companion object {
        /**
         * These request codes tell the QR scan result and the ID card photo result apart in
         * onActivityResult.
         */
        const val REQUEST_CARME_QR_FLAG = 0x111
        const val REQUEST_CARME_ID_FLAG = 0x112
        fun action(context: Context) {
            val intent = Intent(context, EcgMonitorMainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Records the hospital name when the site picker opens and after each successful fetch.
     * onResume compares it with the current name, and while it is empty no site-change refetch
     * happens.
     */
    private var previousSiteName: String = ""

    /**
     * Set only by the network callbacks. It starts as true and is checked in flushWifiState before
     * the automatic refetch.
     */
    private var netAvailable = true
    lateinit var mAdapter: EcgMonitorAdapter

    enum class EXAM {
        EXAM_QR, EXAM_ID, EXAM_SOCIAL
    }

    /**
     * Runs on the main thread. The activity is registered from onCreate to onDestroy, so these
     * events also arrive while the screen is stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: EventBusMessageBean) {
        when (event.code) {
            EventBusConstants.EVENT_BUS_REPEAT_SCAN_QR.flag -> {
                requestPhysicalExamWithPermissionCheck(EXAM.EXAM_QR)
            }
            EventBusConstants.EVENT_BUS_REPEAT_REFRESH_MONITOR_LIST.flag -> {
                // Page 1 makes the success callback replace the adapter data instead of appending
                // to it.
                mPresenter.page = 1
                mPresenter.fetchMonitorList()
            }
            EventBusConstants.EVENT_BUS_REPEAT_QR_MANUAL_CODE.flag -> {
                // The cast assumes the sender put a String in data; any other type throws
                // ClassCastException here.
                val qrManualCode = event.data as String
                mPresenter.queryQrBar(qrManualCode)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_monitor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than in onStart so that it pairs with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * The receivers are registered in onStart and removed here, so each return to the screen
     * registers them again without duplicates.
     */
    override fun onStart() {
        super.onStart()
        BleStateChangeReceiver.registerReceiver(this)
        BleStateChangeReceiver.registerObserver(this)
        //注册网络监听
        NetStateChangeReceiver.registerReceiver(this)
        //注册observer
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onStop() {
        super.onStop()
        BleStateChangeReceiver.unRegisterReceiver(this)
        BleStateChangeReceiver.unRegisterObserver(this)
        NetStateChangeReceiver.unRegisterReceiver(this)
        NetStateChangeReceiver.unRegisterObserver(this)

    }

    override fun createPresenter(): EcgMonitorPresenter {
        return EcgMonitorPresenter()
    }

    override fun getViewBinding() = ActivityEcgMonitorBinding.inflate(layoutInflater)

    override fun init() {
        initBleState()
        initView()
    }

    /**
     * The first fetch uses whatever page and keyword the presenter starts with.
     */
    override fun initData() {
        mPresenter.fetchMonitorList()
    }


    private fun initBleState() {
        // Sets the Bluetooth indicator from the adapter's current state, so the header is correct
        // before any state-change broadcast arrives.
        if (!BluetoothManagerUtil.isBluetoothEnable()) {
            flushBluetoothState(BleStateType.BLUETOOTH_STATE_OFF)
        } else {
            flushBluetoothState(BleStateType.BLUETOOTH_STATE_ON)
        }
    }

    fun initView() {
        iv_back.setOnClickListener {
            finish()
        }
        mAdapter = EcgMonitorAdapter()
        val divider =
            CustomDividerLine(
                this,
                type = CustomDividerLine.ItemDividerType.RecyclerView
            )
        divider.setVerticalHeight(10f)
        // A transparent drawable makes the divider add 10f of empty spacing between rows without a
        // visible line.
        val drawable = resources.getDrawable(R.color.transparent)
        divider.setDividerDrawable(drawable)
        rlv_swipe.layoutManager = LinearLayoutManager(this)
        rlv_swipe.adapter = mAdapter
        rlv_swipe.addItemDecoration(divider)
        // The scroll-to-top button appears once the first visible item is at position 2 or later.
        // For example, first visible position 1 hides it and position 2 shows it.
        rlv_swipe.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val layoutManager = rlv_swipe.layoutManager as LinearLayoutManager
            if (layoutManager.findFirstVisibleItemPosition() > 1) {
                iv_scrollUp.visibility = View.VISIBLE
            } else {
                iv_scrollUp.visibility = View.GONE
            }
        }
        et_search.setListener(object : DelEditView.DelObserveListener {
            override fun editHasDataObserve(inputData: String?) {
                // The !! throws if the view reports null. Resetting page and isFirst and clearing
                // the adapter makes the keyword results replace the old list, not append to it.
                mPresenter.keyWord = inputData!!
                mPresenter.page = 1
                mPresenter.isFirst = true
                mAdapter.setNewData(arrayListOf())
                mPresenter.fetchMonitorList()
            }

            // Same reset as a new keyword, but with an empty keyword, so the unfiltered list is
            // loaded again.
            override fun editClearDataObserve() {
                mPresenter.keyWord = ""
                mPresenter.page = 1
                mPresenter.isFirst = true
                mAdapter.setNewData(arrayListOf())
                mPresenter.fetchMonitorList()
            }
        })
        // Load-more starts off. onFetchMonitorListRecordSuccess turns it on only while more pages
        // remain.
        srl_swipe.setEnableLoadMore(false)
        srl_swipe.setOnRefreshListener {
            // The 3-second delay is a fallback end for the spinner; a successful fetch calls
            // finishRefresh sooner.
            srl_swipe.finishRefresh(3 * 1000)
            mPresenter.page = 1
            mPresenter.fetchMonitorList()

        }
        srl_swipe.setOnLoadMoreListener {
            srl_swipe.finishLoadMore(3 * 1000)
            // Any page above 1 makes the success callback append. If the fetch fails while rows
            // exist, the fail callback sets page back to 1.
            mPresenter.page = mPresenter.page + 1
            mPresenter.fetchMonitorList()
        }
        ll_currentSite.setOnClickListener {
            // Stored before the picker opens so that onResume can detect a site change when the
            // user returns.
            previousSiteName = UserInfoUtil.hospitalName
            DispatchHospitalSiteActivity.actionForResult(
                this@EcgMonitorMainActivity,
                HospitalType.HOSPITAL_LIST
            )
        }
        iv_monitorBoardQr.setOnClickListener {
            requestPhysicalExamWithPermissionCheck(EXAM.EXAM_QR)
        }
        iv_monitorBoardId.setOnClickListener {
            requestPhysicalExamWithPermissionCheck(EXAM.EXAM_ID)
        }
        iv_monitorBoardSocial.setOnClickListener {
            requestPhysicalExamWithPermissionCheck(EXAM.EXAM_SOCIAL)
        }

        iv_monitorBoardFiles.setOnClickListener {
            FilesSearchActivity.action(this)
        }
        iv_scrollUp.setOnClickListener {
            scrollToTop()
        }

    }

    /**
     * 医学检查逻辑
     */
    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Runs only after the generated wrapper has been granted camera and storage permissions. All
     * three exam types go through it, including the insurance card photo.
     */
    fun requestPhysicalExam(type: EXAM) {
        when (type) {
            /**
             * 二维码检查
             */
            EXAM.EXAM_QR -> {
                // Clears the shared scan result before a new scan so that data from an earlier
                // patient is not reused.
                MainConstants.mQrOcrIdBean = null
                QrCameraActivity.actionForResult(this, REQUEST_CARME_QR_FLAG)
            }
            /**
             * 身份证检查
             */
            EXAM.EXAM_ID -> {
                // The ID card photo comes back in onActivityResult under REQUEST_CARME_ID_FLAG,
                // and IDCardCamera.getImagePath reads its path.
                val intent = Intent(this, CameraActivity::class.java)
                intent.putExtra("take_type", 1)
                startActivityForResult(intent, REQUEST_CARME_ID_FLAG)
            }
            /**
             * 医保卡使用
             */
            EXAM.EXAM_SOCIAL -> {
                // The photo comes back under PhotoQUtil.REQUEST_TAKE_PHOTO, and its path is read
                // from PhotoQUtil.currentPhotoPath.
                PhotoQUtil.getInstance().dispatchTakeLargePictureIntent(this)
            }
        }
    }

    private fun scrollToTop() {
        rlv_swipe.scrollToPosition(0)
        // Scrolling the list alone leaves a collapsed app bar collapsed. Resetting the behavior
        // offset and expanding the bar brings the header back into view, but only when the
        // behavior is an AppBarLayout.Behavior.
        val behavior = ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior)
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior.topAndBottomOffset
            // 偏移不为 0 时复位偏移并展开顶部
            if (topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                appBarLayout.setExpanded(true, true)
            }
        }
    }

    @OnShowRationale(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Shown when the system advises a rationale. Its confirm button opens this app's settings page
     * and does not make a new permission request.
     */
    fun showRationaleForCamera() {
        showRationaleCameraDialog()
    }

    @OnPermissionDenied(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Called when the user refuses the camera or storage permissions without choosing never ask
     * again; it only shows a toast, so the exam does not start.
     */
    fun onCameraDenied() {
        ToastUtils.show("注意!无法访问照相机,功能无法正常使用！")
    }

    @OnNeverAskAgain(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The exam cannot start until the user enables the permissions in system settings.
     */
    fun onCameraNeverAskAgain() {
        ToastUtils.show("注意!权限被拒绝，如需正常使用，请在设置开启权限")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the generated dispatcher, which calls requestPhysicalExam or one of the
        // annotated denial handlers.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    private fun showRationaleCameraDialog() {
        val customDialog = CommonSetupDialogUtil(this, false, false)
        customDialog.setTitle("提示")
        customDialog.setConfirmText("确认")
        customDialog.setCancelText("取消")
        customDialog.setContent("注意！如需正常使用，请通过权限")
        customDialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                customDialog.dismiss()
            }

            override fun clickConfirm() {
                customDialog.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package: URI points the settings screen at this app's own details page.
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
        })
        customDialog.show()
    }

    /**
     * 页面回退到当前时再触发对网络状态的监听
     * 显示已选择的所属机构名称
     */
    override fun onResume() {
        super.onResume()
        tv_currentSite.text = UserInfoUtil.hospitalName
        // Refetches only when a site was recorded and the name has since changed. For example, a
        // stored "A" and a current "B" clear the list and load page 1; equal names or an empty
        // stored name do nothing.
        if (previousSiteName.isNotEmpty() && previousSiteName != UserInfoUtil.hospitalName) {
            mPresenter.isFirst = true
            mPresenter.page = 1
            mAdapter.setNewData(arrayListOf())
            mPresenter.fetchMonitorList()
        }
    }

    override fun onFetchMonitorListRecordSuccess(result: EcgMonitorMainItemBean) {
        // Updating the stored name here stops a later onResume from refetching unless the site
        // changes again.
        previousSiteName = UserInfoUtil.hospitalName
        // Page 1 means a refresh or a new query, so the data is replaced; any later page is a
        // load-more, so the data is appended.
        when (mPresenter.page) {
            1 -> {
                srl_swipe.finishRefresh()
                mAdapter.setNewData(result.elements)
            }
            else -> {
                srl_swipe.finishLoadMore()
                mAdapter.addData(result.elements)
            }
        }
        // Removes a leftover loading or error view so it does not remain after rows arrive.
        if (mAdapter.hasEmptyView()) {
            mAdapter.emptyLayout?.removeAllViews()
        }
        // For example, page 2 of 5 leaves load-more enabled, while page 5 of 5 disables it.
        srl_swipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun onFetchMonitorListRecordFail(code: String, err: String) {
        // Clears stale rows and resets the page, so the error view is shown and the next attempt
        // starts from page 1.
        if (mAdapter.data.size > 0) {
            mAdapter.setNewData(arrayListOf())
            mPresenter.page = 1
        }
        // Code "400" shows a network error view with tap-to-retry; any other code shows the
        // server's message as text.
        if (code == "400") {
            mAdapter.setEmptyView(getNetworkErrorView())
        } else {
            mAdapter.setEmptyView(getDataErrorView(err))
        }

    }

    private fun getNetworkErrorView(): View {
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_ecg24_net_work_error, null)
        inflate.setOnClickListener {
            // The retry reuses the presenter's current page, keyword and isFirst as they stand.
            mPresenter.fetchMonitorList()
        }
        return inflate
    }

    private fun getDataErrorView(err: String): View {
        val inflate = LayoutInflater.from(this).inflate(R.layout.base_layout_empty, null)
        val base_emptyText = inflate.findViewById<TextView>(R.id.base_emptyText)
        base_emptyText.text = err
        return inflate
    }

    override fun onFetchPatientInfoSuccess(idBean: QrOcrIdBean, result: PatientInfoBean) {
        // When no match comes back, the scanned identity is passed to FilesManagerActivity.
        if (result.elements.isNotEmpty()) {
            matchSameBelongToDoctor(idBean, result)
        } else {
            FilesManagerActivity.action(this, idBean)
        }
    }

    private fun matchSameBelongToDoctor(idBean: QrOcrIdBean, result: PatientInfoBean) {
        // Only the first element is checked. An unarchived record, or one without archivesMongo,
        // also goes to FilesManagerActivity.
        if (result.elements[0].isArchives && result.elements[0].archivesMongo != null) {
            // When another doctor owns the patient, a confirmation dialog appears first; only its
            // confirm button calls the presenter.
            if (result.elements[0].doctorUserId != UserInfoUtil.doctorId) {
                resignDoctor(result.elements[0].archivesMongo.patientUserId, idBean)
            } else {
                // Null text fields become empty strings before they are passed to Ecg24Activity.
                val avatarUrl = result.elements[0].archivesMongo.avatarUrl ?: ""
                val name = result.elements[0].archivesMongo.name ?: ""
                val patientUserId = result.elements[0].archivesMongo.patientUserId.toString()
                val age = result.elements[0].archivesMongo.age.toString()
                val idCard = result.elements[0].archivesMongo.idCard ?: ""
                val phone = result.elements[0].phone ?: ""
                Ecg24Activity.action(
                    this,
                    avatarUrl,
                    name,
                    patientUserId,
                    age,
                    idCard,
                    "",
                    phone
                )
            }
        } else {
            FilesManagerActivity.action(this, idBean)
        }
    }

    /**
     * Fetches the patient again after signing, so the result goes through matchSameBelongToDoctor
     * once more with fresh data.
     */
    override fun onResignDoctorSuccess(idBean: QrOcrIdBean) {
        mPresenter.fetchPatientInfo(idBean)
    }

    private fun resignDoctor(patientUserId: String, idBean: QrOcrIdBean) {
        val customDialog = CommonSetupDialogUtil(this, true, true)
        customDialog.setTitle("提示")
        customDialog.setContent("确定要签约该用户吗")
        customDialog.setCancelText("取消")
        customDialog.setConfirmText("确认")
        customDialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                customDialog.dismiss()
            }

            override fun clickConfirm() {
                customDialog.dismiss()
                mPresenter.resignDoctor(patientUserId, idBean)
            }
        })
        customDialog.show()
    }


    override fun showEmpty(placeHolderText: String) {
        super.showEmpty(placeHolderText)
        // Both branches set the same empty view; the first also clears the old empty layout's
        // children.
        if (mAdapter.hasEmptyView()) {
            mAdapter.emptyLayout?.removeAllViews()
            mAdapter.setEmptyView(getEmptyView())
        } else {
            mAdapter.setEmptyView(getEmptyView())
        }
    }

    override fun showLoading() {
        super.showLoading()
        // The inherited loading view replaces the list's empty view until a fetch callback changes
        // it.
        mAdapter.setEmptyView(loadingView)
    }


    override fun onNetConnected(networkType: NetworkType) {
        // Stored before flushWifiState, which checks it to decide on the automatic refetch.
        netAvailable = true
        flushWifiState(networkType)
    }

    override fun onNetDisconnected() {
        // Cleared before flushWifiState runs, so the disconnect cannot trigger a fetch.
        netAvailable = false
        flushWifiState(NetworkType.NETWORK_UNKNOWN)
    }

    override fun onBleConnected(bleStateType: BleStateType) {
        flushBluetoothState(bleStateType)
    }


    /**
     * Only the ON and OFF states change the indicator; any other BleStateType leaves it unchanged.
     */
    private fun flushBluetoothState(type: BleStateType) {
        if (type == BleStateType.BLUETOOTH_STATE_ON) {
            tv_bleState.isSelected = true
            tv_bleState.text = type.getName()
            iv_bleState.setImageResource(R.mipmap.ic_bluetooth_state_on)
        } else if (type == BleStateType.BLUETOOTH_STATE_OFF) {
            tv_bleState.isSelected = false
            tv_bleState.text = type.getName()
            iv_bleState.setImageResource(R.mipmap.ic_bluetooth_state_off)
        }
    }

    private fun flushWifiState(networkType: NetworkType) {
        // WiFi, 4G and 5G share one icon and color. 2G and 3G share a second pair, and exception
        // and unknown share a third.
        when (networkType) {
            NetworkType.NETWORK_WIFI -> {
                iv_wifiState.setImageResource(R.mipmap.ic_wifi_on)
                tv_wifiState.setTextColor(Color.parseColor("#2EAC99"))
            }
            NetworkType.NETWORK_4G -> {
                iv_wifiState.setImageResource(R.mipmap.ic_wifi_on)
                tv_wifiState.setTextColor(Color.parseColor("#2EAC99"))
            }
            NetworkType.NETWORK_5G -> {
                iv_wifiState.setImageResource(R.mipmap.ic_wifi_on)
                tv_wifiState.setTextColor(Color.parseColor("#2EAC99"))
            }
            NetworkType.NETWORK_3G -> {
                iv_wifiState.setImageResource(R.mipmap.ic_wifi_trust_connect)
                tv_wifiState.setTextColor(Color.parseColor("#FDAA24"))
            }
            NetworkType.NETWORK_2G -> {
                iv_wifiState.setImageResource(R.mipmap.ic_wifi_trust_connect)
                tv_wifiState.setTextColor(Color.parseColor("#FDAA24"))
            }
            NetworkType.NETWORK_EXCEPTION -> {
                iv_wifiState.setImageResource(R.mipmap.ic_wifi_off)
                tv_wifiState.setTextColor(Color.parseColor("#E7534C"))
            }
            NetworkType.NETWORK_UNKNOWN -> {
                iv_wifiState.setImageResource(R.mipmap.ic_wifi_off)
                tv_wifiState.setTextColor(Color.parseColor("#E7534C"))
            }
        }
        tv_wifiState.text = networkType.desc
        // The list refetches automatically when the network is available, the list is empty and
        // isFirst is set. A disconnect, passed as NETWORK_UNKNOWN, does not refetch.
        if (netAvailable && networkType != NetworkType.NETWORK_EXCEPTION && mAdapter.data.isEmpty() && mPresenter.isFirst) {
            mPresenter.fetchMonitorList()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner returns the code in the RESULT_BAR_CORD extra; the !! throws if the extra is
        // missing.
        if (requestCode == REQUEST_CARME_QR_FLAG && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val qrCode = data.getStringExtra("RESULT_BAR_CORD")
                mPresenter.queryQrBar(qrCode!!)
            }
        } else if (requestCode == REQUEST_CARME_ID_FLAG && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val imagePath = IDCardCamera.getImagePath(data)
                // The photo path is passed with AliUpType.OCR, which marks this upload as an ID
                // card image for recognition.
                mPresenter.fetchOssUploadConfig(imagePath, AliUpType.OCR)
            }
        } else if (requestCode == PhotoQUtil.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The insurance card photo is compressed before upload. If compression fails, only a
            // toast is shown and nothing is uploaded.
            if (!TextUtils.isEmpty(PhotoQUtil.getInstance().currentPhotoPath)) {
                val currentPhotoPath = PhotoQUtil.getInstance().currentPhotoPath
                val file = File(currentPhotoPath)
                LubanUtils.getInstance().ImageCompress(this, file, object : LubanUtils.ICompressResultListener {
                    override fun compressSuccess(file: File) {
                        mPresenter.uploadSocialFile(file)
                    }

                    override fun compressFail(msg: String?) {
                        ToastUtils.show("图片压缩失败")
                    }

                })
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so no EventBus events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
