/*
 * Shows a paged ECG monitor list for the current hospital site and starts a patient lookup from a
 * QR/barcode scan, an ID card photo or a social card photo. UI actions set the presenter's page,
 * keyWord and isFirst fields and then call fetchMonitorList. Results come back through the
 * IEcgMonitorView callbacks overridden here, which fill mAdapter, show an empty or error view, or
 * open the next screen. Camera results arrive in onActivityResult and are handed to the presenter.
 * EventBus, Bluetooth and network receivers are registered in onCreate and released in onDestroy;
 * their callbacks update the toolbar indicators and may retry the first fetch.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.base.receiver.BleStateChangeReceiver
import com.zenvavex.base.receiver.NetStateChangeObserver
import com.zenvavex.base.receiver.NetStateChangeReceiver
import com.zenvavex.base.receiver.NetworkType
import com.zenvavex.base.type.BleStateType
import com.zenvavex.base.utils.PhotoQUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R
import com.zenvavex.bd.config.MainConstants
import com.zenvavex.bd.databinding.ActivityEcgMonitorBinding
import com.zenvavex.bd.entity.EcgMonitorMainItemBean
import com.zenvavex.bd.entity.PatientInfoBean
import com.zenvavex.bd.entity.QrOcrIdBean
import com.zenvavex.bd.type.AliUpType
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.type.HospitalType
import com.zenvavex.bd.ui.camera.QrCameraActivity
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalSiteActivity
import com.zenvavex.bd.ui.ecg.adapter.EcgMonitorAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgMonitorPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgMonitorView
import com.zenvavex.bd.ui.files.activity.FilesManagerActivity
import com.zenvavex.bd.ui.files.activity.FilesSearchActivity
import com.zenvavex.bd.utils.LubanUtils
import com.pelvaza.permissionx.utils.PermissionX
import com.google.android.material.appbar.AppBarLayout
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import com.wildma.idcardcamera.camera.CameraActivity
import com.wildma.idcardcamera.camera.IDCardCamera
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 心电监护中心控制面板
 * */
class MonitorMainActivity : BaseMiddleActivity<IEcgMonitorView, EcgMonitorPresenter, ActivityEcgMonitorBinding>(),
    IEcgMonitorView, BleStateChangeReceiver.BleStateChangeObserver, NetStateChangeObserver {

    /**
     * Created in initView and read by almost every callback, including the network observer that
     * refetches when the list is empty.
     */
    lateinit var mAdapter: EcgMonitorAdapter

    /**
     * Empty until the user opens the site picker or a page loads. onResume compares it with
     * UserInfoUtil.hospitalName to detect a site switch.
     */
    private var previousSiteName = ""

    /**
     * Set by the network observer before flushWifiState runs, because that method reads it to
     * decide whether to retry the fetch.
     */
    private var netAvailable = true

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the handler can touch views and start
     * activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessageBean) {
        // Exactly one branch runs per event code; unknown codes are ignored.
        val flag = event.code
        if (flag == EventBusConstants.EVENT_BUS_REPEAT_SCAN_QR.flag) {
            //本次扫码结果
            //第一步：开启摄像头拍摄照片 第二步：调接口 获取二维码对应的UserInfo信息
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The shared scan result is cleared before a new scan so a result left over from
                // an earlier scan is not reused.
                MainConstants.mQrOcrIdBean = null
                QrCameraActivity.actionForResult(this, REQUEST_CARME_QR_FLAG, EquipmentType.MEDICAL_CODE.name)
            } else {
                ToastUtils.show("请先授权拍照权限")
            }
        } else if (flag == EventBusConstants.EVENT_BUS_REPEAT_REFRESH_MONITOR_LIST.flag) {
            mPresenter.page = 1
            mPresenter.fetchMonitorList()
        } else if (flag == EventBusConstants.EVENT_BUS_REPEAT_QR_MANUAL_CODE.flag) {
            //用户手动输入文字
            val text = event.data as String
            // The payload is cast to String first, so a non-String payload throws
            // ClassCastException before this call.
            mPresenter.queryQrBar(text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration requires the @Subscribe method above; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        // Bluetooth and network receivers are each registered both as a broadcast receiver and as
        // an observer of this activity; onDestroy removes all four.
        BleStateChangeReceiver.registerReceiver(this)
        BleStateChangeReceiver.registerObserver(this)
        NetStateChangeReceiver.registerReceiver(this)
        NetStateChangeReceiver.registerObserver(this)

    }

    override fun createPresenter(): EcgMonitorPresenter {
        return EcgMonitorPresenter()
    }

    override fun init() {
        initView()
    }


    /**
     * First load uses whatever page and keyWord the presenter currently holds.
     */
    override fun initData() {
        mPresenter.fetchMonitorList()
    }

    fun initView() {
        mViewBinding.toolbar.llBack.setOnClickListener {
            finish()
        }

        mAdapter = EcgMonitorAdapter()
        // The transparent drawable makes the divider a 10-unit gap between cards, with no visible
        // line.
        val dividerLine = CustomDividerLine(this, 0, CustomDividerLine.ItemDividerType.RecyclerView, false, false)
        dividerLine.setVerticalHeight(10.0f)
        val draw = resources.getDrawable(com.zenvavex.base.R.color.transparent)
        dividerLine.setDividerDrawable(draw)
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.adapter = mAdapter
        mViewBinding.rlvSwipe.addItemDecoration(dividerLine)

        // The back-to-top button appears once the first visible row index exceeds 1. For example,
        // index 2 shows it and index 1 hides it.
        mViewBinding.rlvSwipe.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val layoutManager = mViewBinding.rlvSwipe.layoutManager
            val firstPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (firstPosition > 1) {
                mViewBinding.ivScrollUp.visibility = View.VISIBLE
            } else {
                mViewBinding.ivScrollUp.visibility = View.GONE
            }
        })

        // Both search callbacks reset page to 1, set isFirst and empty the adapter before
        // fetching, so the filtered results replace the old rows instead of being appended.
        mViewBinding.toolbar.etSearch.setListener(object : DelEditView.DelObserveListener {
            override fun editHasDataObserve(inputData: String?) {
                mPresenter.keyWord = inputData!!
                mPresenter.page = 1
                mPresenter.isFirst = true
                mAdapter.setNewInstance(ArrayList())
                mPresenter.fetchMonitorList()

            }
            override fun editClearDataObserve() {
                mPresenter.keyWord = ""
                mPresenter.page = 1
                mPresenter.isFirst = true
                mAdapter.setNewInstance(ArrayList())
                mPresenter.fetchMonitorList()
            }
        })

        // Load-more starts off and is switched on only by onFetchMonitorListRecordSuccess when
        // more pages remain.
        mViewBinding.srlSwipe.setEnableLoadMore(false)
        mViewBinding.srlSwipe.setOnRefreshListener {
            mViewBinding.srlSwipe.finishRefresh(3000)
            // With page at 1, the success callback takes the replace branch instead of appending.
            mPresenter.page = 1
            mPresenter.fetchMonitorList()
        }

        mViewBinding.srlSwipe.setOnLoadMoreListener {
            mViewBinding.srlSwipe.finishLoadMore(3000)
            // The incremented page makes the success callback append. A failure while rows are
            // shown clears the list and sets page back to 1.
            mPresenter.page++
            mPresenter.fetchMonitorList()
        }

        //切换到其它医院site
        mViewBinding.llEcgMonitorBoard.llCurrentSite.setOnClickListener {
            // Recorded before leaving so that onResume can tell whether a different site was
            // picked.
            previousSiteName = UserInfoUtil.hospitalName
            DispatchHospitalSiteActivity.actionForResult(this, HospitalType.HOSPITAL_LIST)
        }

        mViewBinding.llEcgMonitorBoard.ivMonitorBoardQr.setOnClickListener {
            // The three capture buttons share checkPermission and differ only in the EXAM value,
            // which requestPhysicalExam later uses to pick the capture screen.
            checkPermission(EXAM.EXAM_QR)
        }

        mViewBinding.llEcgMonitorBoard.ivMonitorBoardId.setOnClickListener {
            checkPermission(EXAM.EXAM_ID)
        }

        mViewBinding.llEcgMonitorBoard.ivMonitorBoardSocial.setOnClickListener {
            checkPermission(EXAM.EXAM_SOCIAL)
        }

        mViewBinding.llEcgMonitorBoard.ivMonitorBoardFiles.setOnClickListener {
            // The files button needs no camera permission and opens the search screen directly.
            FilesSearchActivity.action(this)
        }

        mViewBinding.ivScrollUp.setOnClickListener {
            scrollToTop()
        }

    }


    /**
     * Asks for CAMERA through PermissionX; when it is granted, the capture flow for the given type
     * starts, and otherwise a dialog offers to open the app settings.
     */
    fun checkPermission(type: EXAM) {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        //集成自己封装的动态权限库
        PermissionX.request1(this, *permissions) { allGranted, deniedList ->
            if (allGranted) {
                //开始检测用户信息
                requestPhysicalExam(type)
            } else {
                showRationaleCameraDialog()
            }
        }
    }


    /**
     * Selects which capture screen requestPhysicalExam opens, and therefore which onActivityResult
     * branch handles the result.
     */
    enum class EXAM {
        EXAM_QR,
        EXAM_ID,
        EXAM_SOCIAL
    }

    /**
     * QR and ID capture use this class's request codes; the social card photo returns under
     * PhotoQUtil.REQUEST_TAKE_PHOTO.
     */
    fun requestPhysicalExam(type: EXAM) {
        if (type == EXAM.EXAM_QR) {
            MainConstants.mQrOcrIdBean = null
            QrCameraActivity.actionForResult(this, REQUEST_CARME_QR_FLAG, EquipmentType.MEDICAL_CODE.name)
        } else if (type == EXAM.EXAM_ID) {
            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra("take_type", 1)
            startActivityForResult(intent, REQUEST_CARME_ID_FLAG)
        } else if (type == EXAM.EXAM_SOCIAL) {
            PhotoQUtil.getInstance().dispatchTakeLargePictureIntent(this)
        }
    }


    /**
     * Scrolling the list alone would leave a collapsed app bar hidden, so the behavior offset is
     * reset and the bar is expanded, but only when it is actually offset.
     */
    private fun scrollToTop() {
        mViewBinding.rlvSwipe.scrollToPosition(0)
        val behavior = (mViewBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
        // 重置 AppBarLayout 状态到展开
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                mViewBinding.appBarLayout.setExpanded(true, true)
            }
        }
    }

    /**
     * Confirm opens this app's system details page through a package: URI so the user can grant
     * the camera there; cancel only dismisses.
     */
    private fun showRationaleCameraDialog() {
        val dialog = CommonSetupDialogUtil(this, false, false)
        dialog.setTitle("提示")
        dialog.setConfirmText("确认")
        dialog.setCancelText("取消")
        dialog.setContent("注意！如需正常使用，请通过权限")
        dialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickConfirm() {
                dialog.dismiss()
                //跳转到应用设置页手动授权
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }

            override fun clickCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * The site label is refreshed on every resume. For example, if previousSiteName is "A" and the
     * picker set hospitalName to "B", the list is cleared and page 1 is fetched; the next success
     * stores "B", so later resumes do not refetch.
     */
    override fun onResume() {
        super.onResume()
        //显示当前站点名称
        mViewBinding.llEcgMonitorBoard.tvCurrentSite.text = UserInfoUtil.hospitalName
        //如果站点改变，获取最新的最新排班数据
        if (previousSiteName.isNotEmpty() && previousSiteName != UserInfoUtil.hospitalName) {
            mPresenter.isFirst = true
            mPresenter.page = 1
            mAdapter.setNewInstance(ArrayList())
            mPresenter.fetchMonitorList()
        }
    }

    /**
     * Storing the site name here keeps onResume from refetching after a load that already used the
     * current site.
     */
    override fun onFetchMonitorListRecordSuccess(result: EcgMonitorMainItemBean) {
        previousSiteName = UserInfoUtil.hospitalName
        //第一页刷新，否则加载更多
        if (mPresenter.page == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            mAdapter.setNewInstance(result.elements)
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            mAdapter.addData(result.elements)
        }


        // Any empty, loading or error view left from earlier is cleared once data arrives.
        if (mAdapter.hasEmptyView()) {
            mAdapter.emptyLayout?.removeAllViews()
        }

        // Load-more follows the server's paging. For example, page 2 of 5 enables it and page 5 of
        // 5 disables it.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)

    }

    /**
     * Existing rows are dropped and page is reset to 1 so the error view can show. A code of "400"
     * shows the network view; any other code shows the server's message.
     */
    override fun onFetchMonitorListRecordFail(code: String, err: String) {
        if (mAdapter.data.size > 0) {
            mAdapter.setNewInstance(ArrayList())
            mPresenter.page = 1
        }

        if (code == "400") {
            mAdapter.setEmptyView(getNetworkErrorView())
        } else {
            mAdapter.setEmptyView(getDataErrorView(err))
        }


    }

    /**
     * Tapping the network error view retries with the presenter's current page and keyword.
     */
    private fun getNetworkErrorView(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_ecg24_net_work_error, null)
        view.setOnClickListener {
            mPresenter.fetchMonitorList()
        }
        return view
    }


    private fun getDataErrorView(err: String): View {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_ecg_data_error, null)
        val textTv = view.findViewById<TextView>(R.id.tvServerError)
        textTv.text = err
        return view
    }


    /**
     * A non-empty result means the patient is already known. An empty result opens the file
     * manager with the scanned identity so a new record can be made.
     */
    override fun onFetchPatientInfoSuccess(idBean: QrOcrIdBean, result: PatientInfoBean) {
        //如果找到了patientUserId说明存在，则直接跳转到采集界面
        if (result.elements.isNotEmpty()) {
            //先判断是否是同一个医生造成的，如不是需要先签约，然后再上传
            matchSameBelongToDoctor(idBean, result)
        } else {
            //做流程2
            FilesManagerActivity.action(this, idBean)
        }
    }

    /**
     * Only the first element is examined. Without an archive flag and archive data, the flow goes
     * to the file manager. With another doctor's archive, a signing dialog is shown. Otherwise the
     * ECG screen opens with the archive's details; the phone number comes from the element itself,
     * and an empty string fills the seventh argument.
     */
    private fun matchSameBelongToDoctor(idBean: QrOcrIdBean, result: PatientInfoBean) {
        if (result.elements[0].isArchives && result.elements[0].archivesMongo != null) {
            //先判断当前这个人的档案是否是自己的机构签约的
            if (result.elements[0].doctorUserId != UserInfoUtil.doctorId) {
                //不是的话再调用签约检测
                resignDoctor(result.elements[0].archivesMongo.patientUserId, idBean)
            } else {
                val header = result.elements[0].archivesMongo.avatarUrl
                val name = result.elements[0].archivesMongo.name
                val patientId = result.elements[0].archivesMongo.patientUserId.toString()
                val age = result.elements[0].archivesMongo.age.toString()
                val idCard = result.elements[0].archivesMongo.idCard
                val phone = result.elements[0].phone
                Ecg24Activity.action(
                    this,
                    header,
                    name,
                    patientId,
                    age,
                    idCard,
                    "",
                    phone
                )
            }
        } else {
            //做流程2
            FilesManagerActivity.action(this, idBean)
        }
    }

    /**
     * After signing, the patient lookup is re-run with the returned bean, so
     * onFetchPatientInfoSuccess and matchSameBelongToDoctor evaluate the patient again.
     */
    override fun onResignDoctorSuccess(result: QrOcrIdBean) {
        mPresenter.fetchPatientInfo(result)
    }

    /**
     *签约
     * */
    private fun resignDoctor(patientUserId: String, idBean: QrOcrIdBean) {
        // Confirm hands the patient id and scanned identity to the presenter; cancel ends the flow
        // with no navigation.
        val dialog = CommonSetupDialogUtil(this, true, true)
        dialog.setTitle("提示")
        dialog.setContent("确定要签约该用户吗")
        dialog.setCancelText("取消")
        dialog.setConfirmText("确认")
        dialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickConfirm() {
                dialog.dismiss()
                mPresenter.resignDoctor(patientUserId, idBean)
            }

            override fun clickCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    /**
     * Both branches set the same empty view; the first one clears the existing empty layout before
     * replacing it.
     */
    override fun showEmpty(msg: String) {
        super.showEmpty(msg)
        //统一进行设置
        if (mAdapter.hasEmptyView()) {
            mAdapter.emptyLayout?.removeAllViews()
            mAdapter.setEmptyView(getEmptyView())
        } else {
            mAdapter.setEmptyView(getEmptyView())
        }
    }

    override fun showLoading() {
        super.showLoading()
        // The base class's loadingView is used as the adapter's empty view, so it is visible only
        // while the list has no rows.
        mAdapter.setEmptyView(loadingView)
    }


    override fun onNetDisconnected() {
        netAvailable = false
        // A lost connection is shown as NETWORK_UNKNOWN, and with netAvailable now false no
        // refetch is attempted.
        flushWifiState(NetworkType.NETWORK_UNKNOWN)
    }

    override fun onNetConnected(networkType: NetworkType) {
        netAvailable = true
        flushWifiState(networkType)
    }

    /**
     * Called for every Bluetooth state change; flushBluetoothState only reacts to ON and OFF, so
     * other states leave the indicator as it was.
     */
    override fun onBleConnected(bleStateType: BleStateType) {
        flushBluetoothState(bleStateType)
    }

    private fun flushBluetoothState(type: BleStateType) {
        if (type == BleStateType.BLUETOOTH_STATE_ON) {
            mViewBinding.toolbar.tvBleState.isSelected = true
            mViewBinding.toolbar.tvBleState.text = type.getName()
            mViewBinding.toolbar.ivBleState.setImageResource(R.mipmap.ic_bluetooth_state_on)
        } else if (type == BleStateType.BLUETOOTH_STATE_OFF) {
            mViewBinding.toolbar.tvBleState.isSelected = false
            mViewBinding.toolbar.tvBleState.text = type.getName()
            mViewBinding.toolbar.ivBleState.setImageResource(R.mipmap.ic_bluetooth_state_off)
        }
    }

    /**
     * Network types fall into three icon and colour tiers; a type outside all three keeps the
     * previous icon and colour, while the text is always updated.
     */
    private fun flushWifiState(networkType: NetworkType) {
        Logger.i("当前网络状态:${networkType.desc}")
        if (networkType == NetworkType.NETWORK_WIFI
            || networkType == NetworkType.NETWORK_4G
            || networkType == NetworkType.NETWORK_5G
        ) {
            mViewBinding.toolbar.ivWifiState.setImageResource(R.mipmap.ic_wifi_on)
            mViewBinding.toolbar.tvWifiState.setTextColor(Color.parseColor("#2EAC99"))
        } else if (networkType == NetworkType.NETWORK_3G || networkType == NetworkType.NETWORK_2G) {
            mViewBinding.toolbar.ivWifiState.setImageResource(R.mipmap.ic_wifi_trust_connect)
            mViewBinding.toolbar.tvWifiState.setTextColor(Color.parseColor("#FDAA24"))
        } else if (networkType == NetworkType.NETWORK_EXCEPTION || networkType == NetworkType.NETWORK_UNKNOWN) {
            mViewBinding.toolbar.ivWifiState.setImageResource(R.mipmap.ic_wifi_off)
            mViewBinding.toolbar.tvWifiState.setTextColor(Color.parseColor("#E7534C"))
        }
        mViewBinding.toolbar.tvWifiState.text = networkType.desc

        //网络可用且列表为空时，重新拉取数据
        if (netAvailable && networkType != NetworkType.NETWORK_EXCEPTION && mAdapter.data.isEmpty() && mPresenter.isFirst) {
            mPresenter.fetchMonitorList()
        }

    }


    /**
     * Results with any code other than RESULT_OK are ignored, as are request codes not listed
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CARME_QR_FLAG && resultCode == RESULT_OK) {
            if (data != null) {
                val qrBar = data.getStringExtra("RESULT_BAR_CORD")
                // A null or empty barcode stops here with a toast; otherwise the scanned text goes
                // to the same presenter query that manual entry uses.
                if (TextUtils.isEmpty(qrBar)) {
                    ToastUtils.show("条形码无效")
                    return
                } else {
                    qrBar?.let {
                        mPresenter.queryQrBar(qrBar)
                    }
                }
            }
        } else if (requestCode == REQUEST_CARME_ID_FLAG && resultCode == RESULT_OK) {
            if (data != null) {
                // The ID card image path is handed to the presenter together with the OCR upload
                // type.
                val saveFile = IDCardCamera.getImagePath(data)
                //获取本地存储的图片
                mPresenter.fetchOssUploadConfig(saveFile, AliUpType.OCR)
            }

        } else if (requestCode == PhotoQUtil.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // Without a stored photo path there is nothing to compress, so the result is dropped.
            if (TextUtils.isEmpty(PhotoQUtil.getInstance().currentPhotoPath)) {
                return
            }
            val currentPhotoPath = PhotoQUtil.getInstance().currentPhotoPath
            val file = File(currentPhotoPath)
            // The photo is compressed first and uploaded only on success; a compression failure
            // just shows a toast.
            LubanUtils.getInstance().ImageCompress(this, file, object : LubanUtils.ICompressResultListener {
                override fun compressSuccess(resultFile: File) {
                    mPresenter.uploadSocialFile(resultFile)
                }

                override fun compressFail(msg: String?) {
                    ToastUtils.show("图片压缩失败")
                }
            })
        }
    }

    /**
     * Mirrors onCreate, so the EventBus subscriber and the Bluetooth and network receivers and
     * observers stop receiving events once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        BleStateChangeReceiver.unRegisterReceiver(this)
        BleStateChangeReceiver.unRegisterObserver(this)
        NetStateChangeReceiver.unRegisterReceiver(this)
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun getViewBinding(): ActivityEcgMonitorBinding {
        return ActivityEcgMonitorBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_monitor
    }

    companion object {

        /**
         * Each request code is matched in onActivityResult, and the two values differ so the QR
         * and ID branches never collide.
         */
        const val REQUEST_CARME_QR_FLAG = 0x111
        const val REQUEST_CARME_ID_FLAG = 0x112

        /**
         * Starts the screen with no extras; the site and list state are read from UserInfoUtil and
         * the presenter.
         */
        fun action(context: Context) {
            val intent = Intent(context, MonitorMainActivity::class.java)
            context.startActivity(intent)
        }
    }


}
