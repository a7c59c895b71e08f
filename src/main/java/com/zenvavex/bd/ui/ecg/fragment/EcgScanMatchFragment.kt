/*
 * Runs a Bluetooth scan for ECG devices and sorts the devices it finds into three tabbed child
 * lists: idle, collecting and export, each tab showing a count. Each device the ScanEcgManager
 * callback finds is added once per deviceSn with a syncing status. The presenter is then asked for
 * its real state, and onRevertBatchInfoSuccess swaps in the answer. Both paths, and any edit to
 * the serial-number filter, end in refreshTabLayoutCount, which rebuilds all three child lists.
 * Picking an idle device stops the scan and hands off to the host EcgDailyActivity to connect;
 * onDestroy stops the scan and the timer.
 */
package com.zenvavex.bd.ui.ecg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.zenvavex.base.R
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.databinding.FragmentEcgScanMatchBinding
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.ui.ecg.activity.EcgDailyActivity
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgScanMatchPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgScanMatchView
import com.zenvavex.bd.ui.ecg.scan.ScanEcgManager
import com.zenvavex.bd.ui.main.adapter.MainPageAdapter
import com.evmelor.sdk.ecg.bean.DevBean
import com.evmelor.sdk.ecg.biz.UserAndDeviceBiz
import com.orhanobut.logger.Logger

import java.util.Timer
import java.util.TimerTask

class EcgScanMatchFragment :
    BaseMiddleFragment<IEcgScanMatchView, EcgScanMatchPresenter, FragmentEcgScanMatchBinding>(),
    IEcgScanMatchView {

    /**
     * Only updated by page changes and used as the initial page; it does not drive tab counts.
     */
    private var mCurrentIndex = 0
    lateinit var mTargetEcgBean: EcgDeviceBean //当前选择的心电设备
    private var mTimer: Timer? = null
    /**
     * Set only in onDestroy. Once true, startTimer returns at once, so a TimerTask already running
     * cannot schedule a new timer after the fragment is destroyed.
     */
    private var mTimerStopped = false
    //扫描到的设备
    private val mScanEcgDevices = mutableListOf<EcgDeviceBean>()
    /**
     * Holds exactly three children in the order idle, collect, export. refreshTabLayoutCount
     * addresses them by index 0 to 2, so that order must match the tab titles.
     */
    private val mFragments = arrayListOf<Fragment>()
    private var mPatientUserId = ""

    companion object {
        /**
         * Stores patientUserId in the arguments; initData reads it back, and a missing value
         * becomes an empty string.
         */
        fun getInstance(patientUserId: String): Fragment {
            val fragment = EcgScanMatchFragment()
            val bundle = Bundle()
            bundle.putString("patientUserId", patientUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentEcgScanMatchBinding {
        return { inflater, vg, _ ->
            FragmentEcgScanMatchBinding.inflate(inflater, vg, false)
        }
    }

    override fun getLayoutId(): Int {
        return com.zenvavex.bd.R.layout.fragment_ecg_scan_match
    }

    override fun createPresenter(): EcgScanMatchPresenter {
        return EcgScanMatchPresenter()
    }

    override fun initView() {
        initTabLayout()
        mViewBinding.srlSwipe.setDistanceToTriggerSync(150)
        mViewBinding.srlSwipe.setSize(SwipeRefreshLayout.DEFAULT)
        // Clearing the filter shows the full list again; any text re-filters by serial-number
        // substring.
        mViewBinding.delFilterSn.setListener(object : DelEditView.DelObserveListener {
            override fun editClearDataObserve() {
                refreshTabLayoutCount(mScanEcgDevices)
            }

            override fun editHasDataObserve(inputData: String) {
                refreshFilterDeviceSn()
            }
        })
        // A pull-to-refresh restarts scanning and the timer, then empties the device list so every
        // device must be found again. The spinner is hidden after a fixed 500 ms, not when the
        // scan ends.
        mViewBinding.srlSwipe.setOnRefreshListener {
            startScan()
            restartTimer()
            mScanEcgDevices.clear()
            refreshTabLayoutCount(mScanEcgDevices)
            mViewBinding.srlSwipe.postDelayed(Runnable {
                mViewBinding.srlSwipe.setRefreshing(false)
            }, 500)
        }
        mViewBinding.srlSwipe.setColorSchemeResources(
            R.color.color_FF4646,
            R.color.color_2EAC99,
            R.color.color_2199D8
        )
    }

    override fun initData() {
        arguments?.let {
            // Must run before a device is selected, since the selection listener copies
            // mPatientUserId onto the chosen bean.
            mPatientUserId = it.getString("patientUserId") ?: ""
        }
        refreshTabLayoutCount(mScanEcgDevices)
    }

    /**
     * Assumes the host activity is an EcgDailyActivity; any other host throws ClassCastException.
     */
    private fun start() {
        (activity as EcgDailyActivity).startConnect()
    }

    /**
     * 初始化 tab
     */
    private fun initTabLayout() {
        // The titles array must have at least three entries, since refreshTabLayoutCount later
        // calls getTabAt(0..2) with !!.
        val stringArray = resources.getStringArray(com.zenvavex.bd.R.array.ecg_monitor_state_titles)
        //添加tab
        stringArray.forEach {
            mViewBinding.tlEcg24Monitor.addTab(
                mViewBinding.tlEcg24Monitor.newTab().setText(it)
            )
        }
        mFragments.add(EcgScanStateChildFragment.getInstance(DeviceStatementType.DEVICE_IDLE))
        mFragments.add(EcgScanStateChildFragment.getInstance(DeviceStatementType.DEVICE_COLLECT))
        mFragments.add(EcgScanStateChildFragment.getInstance(DeviceStatementType.DEVICE_EXPORT))

        val fragment = mFragments[0] as EcgScanStateChildFragment
        // Only the idle child gets a selection listener, so devices in the collect and export tabs
        // cannot start a session from here.
        fragment.setSelectEcgListener(object : EcgScanStateChildFragment.SelectEcgListener {
            override fun selectEcg(ecgBean: EcgDeviceBean) {
                // Syncing devices also appear in the idle tab, but tapping one does nothing until
                // its state comes back as DEVICE_IDLE.
                if (ecgBean.deviceStatus == DeviceStatementType.DEVICE_IDLE.name) {
                    stopScan()
                    mTargetEcgBean = ecgBean
                    mTargetEcgBean.patientUserId = mPatientUserId
                    mTargetEcgBean.ecgStartTime = System.currentTimeMillis()
                    // Order matters here: the scan is stopped and the target device, start time
                    // and SDK device are stored before start() asks the activity to connect.
                    FileUtil.clearCacheEcg()
                    UserAndDeviceBiz.saveDevice(DevBean(ecgBean.mac, ecgBean.deviceSn))
                    UserAndDeviceBiz.setTakeTime(System.currentTimeMillis())
                    (fragment.activity is EcgDailyActivity)
                    start()
                }
            }
        })

        // The tab titles are turned into an ArrayList for the adapter; the cast works because
        // toMutableList returns an ArrayList.
        val mainPageAdapter = MainPageAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT,
            mFragments,
            stringArray.toMutableList() as ArrayList<String>
        )
        //设置加载fragment数量
        mViewBinding.vpEcg24.setOffscreenPageLimit(mFragments.size)
        //默认显示页码
        mViewBinding.vpEcg24.setCurrentItem(mCurrentIndex)
        //设置适配器
        mViewBinding.vpEcg24.adapter = mainPageAdapter
        //设置tab和viewPager联动
        mViewBinding.tlEcg24Monitor.setupWithViewPager(mViewBinding.vpEcg24)
        //viewPager注册切换监听
        mViewBinding.vpEcg24.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Records the visible page only; nothing here re-queries devices.
            override fun onPageSelected(position: Int) {
                mCurrentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Synchronized on the fragment, like restartTimer and the block in onDestroy, so timer
     * creation, cancellation and the stop flag never interleave across threads.
     */
    @Synchronized
    private fun startTimer() {
        if (mTimerStopped) {
            return
        }
        if (mTimer == null) {
            mTimer = Timer()
        }
        // First fires after 30 s and then every second. Each run calls restartTimer, which cancels
        // this timer and schedules a new one, so in practice it fires once per 30 s.
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                restartTimer()
            }
        }, 30 * 1000L, 1000)
    }

    /**
     * Also starts the timer, which stays a no-op after onDestroy.
     */
    fun startScan() {
        mEcgScanManager.startScan()
        startTimer()
    }

    fun stopScan() {
        mEcgScanManager.stopScan()
    }

    fun isStartScan(): Boolean {
        return mEcgScanManager.isScanning
    }

    /**
     * Runs once for each device the scanner reports, and de-duplicates by deviceSn, so a device
     * seen repeatedly is added only once.
     */
    private val mEcgScanManager = ScanEcgManager { dev ->
        Logger.i("发现设备:${dev.deviceSn}  --mac:${dev.mac}")
        var isInScan = false
        for (devBean in mScanEcgDevices) {
            if (devBean.deviceSn == dev.deviceSn) {
                isInScan = true
                break
            }
        }
        if (!isInScan) {
            dev.deviceStatus = DeviceStatementType.DEVICE_SYNC.name
            // New devices go to the front, so the most recent discoveries list first. They are
            // marked DEVICE_SYNC until the presenter returns their real state.
            mScanEcgDevices.add(0, dev)
            mPresenter.fetchRevertEcgState(dev)
            // An empty filter shows every device; otherwise the list is re-filtered so new devices
            // still honour the typed serial number.
            if (mViewBinding.delFilterSn.editText.text.toString() == "") {
                refreshTabLayoutCount(mScanEcgDevices)
            } else {
                refreshFilterDeviceSn()
            }
        }
    }

    /**
     * 重启定时器
     */
    @Synchronized
    private fun restartTimer() {
        // Cancelling and nulling the timer makes startTimer build a fresh Timer. A cancelled Timer
        // cannot take new tasks.
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        startTimer()
    }

    private fun refreshFilterDeviceSn() {
        val filterNo = mViewBinding.delFilterSn.editText.text.toString()
        val temList = ArrayList<EcgDeviceBean>()
        for (dev in mScanEcgDevices) {
            // Plain substring match. An empty filter matches every device, and "12" matches both
            // "A123" and "812".
            if (dev.deviceSn.contains(filterNo)) {
                temList.add(dev)
            }
        }
        refreshTabLayoutCount(temList)
    }

    /**
     * 刷新tab按钮数量
     */
    private fun refreshTabLayoutCount(scanDevices: List<EcgDeviceBean>) {
        // Counts only idle, collect and export states, while syncing devices are listed under idle
        // but not counted. For example, one SYNC, one IDLE and one COLLECT device give a tab
        // reading 空闲中(1) with two rows, plus 监测中(1) and 待上传(0). Statuses outside these four are
        // dropped from every list.
        mViewBinding.delFilterSn.visibility = View.VISIBLE
        var idleDevices = ArrayList<EcgDeviceBean>() //空闲中
        var collectDevices = ArrayList<EcgDeviceBean>() //监测中
        var exportDevices = ArrayList<EcgDeviceBean>() //待上传
        var idleNo = 0 //空闲中
        var collectNo = 0 //监测中
        var exportNo = 0 //待上传
        for (index in 0 until scanDevices.size) {
            if (scanDevices[index].deviceStatus == DeviceStatementType.DEVICE_SYNC.name) {
                idleDevices.add(scanDevices[index])
                continue
            }
            if (scanDevices[index].deviceStatus == DeviceStatementType.DEVICE_IDLE.name) {
                idleNo++
                idleDevices.add(scanDevices[index])
                continue
            }
            if (scanDevices[index].deviceStatus == DeviceStatementType.DEVICE_COLLECT.name) {
                collectNo++
                collectDevices.add(scanDevices[index])
                continue
            }
            if (scanDevices[index].deviceStatus == DeviceStatementType.DEVICE_EXPORT.name) {
                exportNo++
                exportDevices.add(scanDevices[index])
            }
        }
        mViewBinding.tlEcg24Monitor.getTabAt(0)!!.text = "空闲中(${idleNo})"
        mViewBinding.tlEcg24Monitor.getTabAt(1)!!.text = "监测中(${collectNo})"
        mViewBinding.tlEcg24Monitor.getTabAt(2)!!.text = "待上传(${exportNo})"
        (mFragments[0] as EcgScanStateChildFragment).refreshRenderList(idleDevices)
        (mFragments[1] as EcgScanStateChildFragment).refreshRenderList(collectDevices)
        (mFragments[2] as EcgScanStateChildFragment).refreshRenderList(exportDevices)
    }

    override fun onAddCollectStateSuccess(id: String) {
    }

    override fun onAddCollectStateFail(
        code: String,
        error: String,
        patientUserId: String,
        idCard: String,
        deviceSn: String
    ) {
    }

    /**
     * Replaces every list entry with a matching deviceSn with the presenter's result, which
     * carries the real status. It then refreshes through the same filter check as the scan
     * callback.
     */
    override fun onRevertBatchInfoSuccess(result: EcgDeviceBean) {
        for (index in 0 until mScanEcgDevices.size) {
            if (mScanEcgDevices[index].deviceSn == result.deviceSn) {
                mScanEcgDevices[index] = result
            }
        }
        if (mViewBinding.delFilterSn.editText.text.toString() == "") {
            refreshTabLayoutCount(mScanEcgDevices)
        } else {
            refreshFilterDeviceSn()
        }
    }

    override fun onQueryEcgBinderInfoSuccess(result: EcgDeviceBean) {
    }

    override fun onQueryEcgBinderInfoFail(result: EcgDeviceBean) {
    }

    override fun onPutEcgBinderStateSuccess(result: EcgDeviceBean, deviceType: DeviceStatementType) {
    }

    override fun onPutEcgBinderStateFail(result: EcgDeviceBean, deviceType: DeviceStatementType) {
    }

    /**
     * Stops scanning and marks the timer as stopped inside the same lock that startTimer and
     * restartTimer use, so a TimerTask running now cannot bring the timer back.
     */
    override fun onDestroy() {
        super.onDestroy()
        mEcgScanManager.stopScan()
        synchronized(this) {
            mTimerStopped = true
            if (mTimer != null) {
                mTimer!!.cancel()
                mTimer = null
            }
        }
    }
}
