/*
 * Finds nearby ECG devices over Bluetooth and lists them, with a serial-number search box. On
 * start it checks that Bluetooth is on and asks for permissions. When they are granted it starts a
 * ScanEcgManager, whose callback drops duplicates, numbers each new device and adds it to the
 * adapter. Each new device also starts a presenter state request, and the result comes back
 * through onRevertBatchInfoSuccess. A Bluetooth state observer pauses or resumes scanning and
 * switches the setup prompt and the list; it is registered in initData and unregistered in
 * onDestroy.
 */
package com.zenvavex.bd.ui.ecg.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.receiver.BleStateChangeReceiver
import com.zenvavex.base.type.BleStateType
import com.zenvavex.base.utils.BluetoothManagerUtil
import com.zenvavex.base.utils.DisplayHelperUtil
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentScanEcgBinding
import com.zenvavex.bd.entity.BatchEcgInfoBean
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.ui.ecg.adapter.EcgScanAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgScanPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgScanView
import com.zenvavex.bd.ui.ecg.scan.ScanEcgManager
import com.pelvaza.permissionx.utils.PermissionX
import com.evmelor.sdk.ecg.biz.UserAndDeviceBiz

/**
 * @des: 搜索心电设备
 */
class EcgScanFragment :
    BaseMiddleFragment<IEcgScanView, EcgScanPresenter, FragmentScanEcgBinding>(),
    IEcgScanView, BleStateChangeReceiver.BleStateChangeObserver {

    companion object {
        fun getInstance(): Fragment {
            return EcgScanFragment()
        }
    }

    lateinit var mAdapter: EcgScanAdapter
    private var mEcgScanManager: ScanEcgManager? = null
    /**
     * Starts at -1 so the pre-increment in startScan gives the first accepted device index 0 and
     * the third index 2; nothing in this class resets it.
     */
    private var mFindEcgIndex: Int = -1
    /**
     * Full list of found devices, used as the source for search filtering; an empty search puts it
     * back into the adapter.
     */
    var mDeviceDatas = arrayListOf<EcgDeviceBean>()
    /**
     * Sent with the app-settings intent and matched in onActivityResult to run the permission
     * check again.
     */
    val REQUEST_PERMISSION_RUNTIME_CODE = 0x1123

    override fun createPresenter(): EcgScanPresenter {
        return EcgScanPresenter()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentScanEcgBinding {
        // Passes false for attachToParent; the bundle argument is ignored.
        return { layoutInflater, viewGroup, bundle ->
            FragmentScanEcgBinding.inflate(
                layoutInflater, viewGroup, false
            )
        }
    }

    override fun initView() {

        mAdapter = EcgScanAdapter()
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(context)
        //关闭 RecyclerView条目刷新动画
        mViewBinding.rlvSwipe.itemAnimator = null
        mViewBinding.rlvSwipe.adapter = mAdapter
        // Adds a gap of 10f between rows; context!! throws if the fragment is not attached.
        val dividerLine = CustomDividerLine(context!!)
        dividerLine.setVerticalHeight(10f)
        mViewBinding.rlvSwipe.addItemDecoration(dividerLine)

        mViewBinding.llSearchEcg.delSearchSn.setEtHint("搜索序列号")
        // Clearing the text restores the full list, and any other text filters it by substring.
        mViewBinding.llSearchEcg.delSearchSn.setListener(object :
            DelEditView.DelObserveListener {
            override fun editClearDataObserve() {
                searchTarget("")
            }

            override fun editHasDataObserve(inputData: String) {
                searchTarget(inputData)
            }
        })

        // This button is only visible while Bluetooth is off (see the OFF branch of
        // onBleConnected).
        mViewBinding.llBluetoothSetup.btnSetupBluetooth.setOnClickListener {
            BluetoothManagerUtil.openBluetoothToggle(this)
        }

        mAdapter.setOnItemClickListener(object : EcgScanAdapter.OnItemClickListener {
            // Requests the state of just the tapped device's serial.
            override fun onRequestHttpInfo(position: Int, item: EcgDeviceBean) {
                showLoadingDialog("加载中")
                mPresenter.fetchRevertEcgState(item.deviceSn)
            }

        })

        mViewBinding.srlSwipe.setOnRefreshListener {
            // The refresh indicator is closed after a 2000 ms delay, or earlier by finishRefresh
            // in onRevertBatchInfoSuccess. The loop below joins every listed serial into one
            // request string, for example "A1,B2," with a trailing comma.
            mViewBinding.srlSwipe.finishRefresh(2000)
            //刷新当前列表
            var currentStr = StringBuilder()
            for (element in mAdapter.data) {
                currentStr.append(element.deviceSn + ",")
            }
            var currentListSN = currentStr.toString()
            mPresenter.fetchRevertEcgState(currentListSN)
        }
    }

    override fun initData() {
        // The SDK is set up before the permission check can start scanning; the receiver and
        // observer registered next are undone in onDestroy.
        UserAndDeviceBiz.init(context!!, "YOUR_ECG_SDK_APP_KEY")

        /**
         * 检查权限并开启扫描
         */
        checkBluetoothPermission()
        BleStateChangeReceiver.registerReceiver(context!!)
        BleStateChangeReceiver.registerObserver(this)
    }

    fun refreshEcgListState() {

        // Triggers the refresh listener from initView, which asks again for the state of every
        // listed serial.
        mViewBinding.srlSwipe.autoRefresh()
    }

    private fun checkBluetoothPermission() {
        // With Bluetooth off it reuses the OFF branch to show the setup prompt and returns without
        // asking for permissions.
        if (!BluetoothManagerUtil.isBluetoothEnable()) {
            onBleConnected(BleStateType.BLUETOOTH_STATE_OFF)
            return
        }
        // On API 31 and above the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions are
        // added to the request.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //蓝牙状态开启 获取地理位置权限
            arrayOf(
                Manifest.permission.BLUETOOTH
                , Manifest.permission.BLUETOOTH_ADMIN
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.BLUETOOTH_SCAN
                , Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH
                , Manifest.permission.BLUETOOTH_ADMIN
                , Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        PermissionX.request1(
            this,
            *permissions
        ) { allGranted, deniedList ->
            if (allGranted) {

                showGif()
                startScan()
            } else {

                showDeniedDialog()
            }
        }
    }

    override fun onBleConnected(bleStateType: BleStateType) {
        // Called by the receiver. ON resumes the existing scanner (nothing happens if none was
        // created yet), hides the prompt and shows the list; OFF stops the scanner and does the
        // reverse. All other states are ignored.
        when (bleStateType) {
            BleStateType.BLUETOOTH_STATE_ON -> {
                mEcgScanManager?.startScan()

                //隐藏 开启蓝牙提示
                if (mViewBinding.llBluetoothSetup.root.visibility != View.GONE) {
                    mViewBinding.llBluetoothSetup.root.visibility = View.GONE
                }

                //显示刷新列表
                mViewBinding.srlSwipe.visibility = View.VISIBLE
            }
            BleStateType.BLUETOOTH_STATE_OFF -> {
                mEcgScanManager?.stopScan()

                //显示 开启蓝牙提示
                if (mViewBinding.llBluetoothSetup.root.visibility == View.GONE) {
                    mViewBinding.llBluetoothSetup.root.visibility = View.VISIBLE
                }
                //隐藏刷新列表
                mViewBinding.srlSwipe.visibility = View.GONE

            }
            else -> {
            }
        }
    }

    /**
     * 前往手机设置 设置权限
     */
    private fun showDeniedDialog() {
        val commonSetupDialogUtil = CommonSetupDialogUtil(context, true, true)
        commonSetupDialogUtil.setTitle("注意")
        commonSetupDialogUtil.setContent("蓝牙权限被拒绝，功能无法正常使用！")
        commonSetupDialogUtil.setCancelText("取消")
        commonSetupDialogUtil.setConfirmText("设置")
        commonSetupDialogUtil.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                commonSetupDialogUtil.dismiss()
            }

            // Opens this app's details page in system settings; the result comes back to
            // onActivityResult with REQUEST_PERMISSION_RUNTIME_CODE.
            override fun clickConfirm() {
                commonSetupDialogUtil.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                //要用startActivityForResult方式启动
                val uri: Uri = Uri.parse("package:" + context?.packageName)
                intent.data = uri
                startActivityForResult(intent, REQUEST_PERMISSION_RUNTIME_CODE)
            }
        })
        commonSetupDialogUtil.show()
    }

    /**
     * 搜索过滤数据
     */
    fun searchTarget(sn: String) {
        if (TextUtils.isEmpty(sn)) {

            mAdapter.setNewInstance(mDeviceDatas)

        } else {
            // With no devices found, filtering is skipped and the adapter keeps its current data.
            // The match is a case-sensitive substring test, so "12" matches "A123".
            if (mDeviceDatas.size > 0) {
                val searchList = arrayListOf<EcgDeviceBean>()
                for (element in mDeviceDatas) {
                    if (element.deviceSn.contains(sn)) {
                        searchList.add(element)
                    }
                }
                mAdapter.setNewInstance(searchList)
            }
        }
    }

    private fun showGif() {
        // The empty view shows only while the adapter has no items, so the scanning GIF stays
        // until the first device appears.
        mAdapter.let {
            it.setEmptyView(getEmptyView())
        }
    }

    private fun getEmptyView(): View {
        var view = LayoutInflater.from(context).inflate(R.layout.layout_ecg_scan, null)
        var ivScanGif = view.findViewById<ImageView>(R.id.iv_scanGif)
        // The cast needs the image's parent in layout_ecg_scan to be a LinearLayout; the 150dp top
        // margin is converted to pixels.
        val layoutParams = ivScanGif.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = DisplayHelperUtil.dp2px(context, 150f)
        ivScanGif.layoutParams = layoutParams
        // Loads the scanning GIF, with the second resource used as the placeholder.
        GlideUtil.imageHolderResGif(
            ivScanGif,
            R.mipmap.ic_ecg_scanning_fig,
            R.mipmap.ic_default_doctor_header
        )

        return view
    }

    private fun startScan() {
        // The callback runs once per discovered device; each call of startScan replaces the
        // earlier manager.
        mEcgScanManager = ScanEcgManager { deviceSn ->

            var shouldAvoid = false

            // A device counts as a duplicate if its serial or its MAC matches any item now in the
            // adapter.
            for (element in mAdapter.data) {
                if (deviceSn.deviceSn == element.deviceSn || deviceSn.mac == element.mac) {
                    shouldAvoid = true
                    break
                }
            }

            if (!shouldAvoid) {

                deviceSn.index = ++mFindEcgIndex

                // The first device goes into mDeviceDatas, makes the list visible and becomes the
                // adapter's data; later devices go through addData.
                if (mAdapter.data.size == 0) {
                    mDeviceDatas.add(deviceSn)
                    mViewBinding.srlSwipe.visibility = View.VISIBLE
                    mAdapter.setNewInstance(mDeviceDatas)
                } else {
                    mAdapter.addData(deviceSn)
                }


                //在搜索栏内有内容的情况下 直接过滤当前新的Data
                if (!TextUtils.isEmpty(mViewBinding.llSearchEcg.delSearchSn.editText.text.toString())) {
                    searchTarget(mViewBinding.llSearchEcg.delSearchSn.editText.text.toString())
                }

                //更新心电设备状态
                mPresenter.fetchRevertEcgState(deviceSn.deviceSn)

            }
        }

        mEcgScanManager?.startScan()

    }

    override fun onRevertBatchInfoSuccess(result: BatchEcgInfoBean) {

        // Stops the pull-to-refresh indicator and hands the batch result to the adapter to update
        // the matching rows.
        mViewBinding.srlSwipe.finishRefresh()

        mAdapter.updateViewItem(result)
    }

    override fun onTryReload() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_CANCELED from the settings screen leads to a new permission check; any other
        // result code changes nothing.
        if (requestCode == REQUEST_PERMISSION_RUNTIME_CODE && resultCode == Activity.RESULT_CANCELED) {
            checkBluetoothPermission()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_ecg
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops scanning and undoes the registrations made in initData; context!! needs the
        // fragment to still be attached.
        mEcgScanManager?.stopScan()
        BleStateChangeReceiver.unRegisterReceiver(context!!)
        BleStateChangeReceiver.unRegisterObserver(this)
    }
}
