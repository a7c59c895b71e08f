/*
 * Hosts two tabbed ViewPager pages: a console fragment, refreshed by box name, and an operation
 * fragment that holds the chosen box name. Scanned barcodes come back through onActivityResult. A
 * 15-character code is rejected if it is already in the global bloodMonitor.txt; otherwise it is
 * written there and to the box's own text file, and the console is refreshed. isGrandPermission
 * only records the outcome of the permission request made at startup.
 */
package com.zenvavex.bd.ui.saveStore.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.configs.Constants
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityStoreBloodBinding
import com.zenvavex.bd.ui.main.adapter.MainPageAdapter
import com.zenvavex.bd.ui.mine.mvp.presenter.BloodStorePresenter
import com.zenvavex.bd.ui.mine.mvp.view.IBloodStoreView
import com.zenvavex.bd.ui.saveStore.fragment.BloodMonitorConsoleFragment
import com.zenvavex.bd.ui.saveStore.fragment.BloodMonitorOperationFragment
import com.pelvaza.permissionx.utils.PermissionX
import com.hjq.toast.ToastUtils

import java.io.File

class BloodStoreActivity :
    BaseMiddleActivity<IBloodStoreView, BloodStorePresenter, ActivityStoreBloodBinding>(), IBloodStoreView {

    private var mFragments = ArrayList<Fragment>()
    var mTabTitles = ArrayList<String>()
    var mCurrentIndex: Int = 0
    lateinit var mBloodMonitorListFragment: BloodMonitorConsoleFragment
    lateinit var mBloodMonitorFragment: BloodMonitorOperationFragment
    /**
     * Set only by the PermissionX callback; it stays false until that callback runs and stays
     * false if any permission is denied.
     */
    var isGrandPermission = false

    companion object {
        /**
         * 打开页面
         */
        @JvmStatic
        fun action(context: Context) {
            context.startActivity(Intent(context, BloodStoreActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_store_blood

    override fun getViewBinding(): ActivityStoreBloodBinding =
        ActivityStoreBloodBinding.inflate(layoutInflater)

    override fun createPresenter(): BloodStorePresenter = BloodStorePresenter()

    override fun init() {
        initView()
    }

    override fun initData() {

    }

    private fun initView() {
        mViewBinding.toolbar.setBackListener {
            finish()
        }

        val permissions = arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        PermissionX.request1(this, *permissions) { allGranted, deniedList ->
            isGrandPermission = allGranted
        }

        // Reuses an instance the fragment manager already holds, for example after recreation, so
        // that the field refers to the attached fragment. Otherwise it creates a new one through
        // getInstance.
        mBloodMonitorListFragment = supportFragmentManager.fragments.filterIsInstance<BloodMonitorConsoleFragment>().firstOrNull()
            ?: BloodMonitorConsoleFragment.getInstance() as BloodMonitorConsoleFragment
        mBloodMonitorFragment = supportFragmentManager.fragments.filterIsInstance<BloodMonitorOperationFragment>().firstOrNull()
            ?: BloodMonitorOperationFragment.getInstance() as BloodMonitorOperationFragment

        mFragments.add(mBloodMonitorListFragment)
        mFragments.add(mBloodMonitorFragment)
        // Titles are matched to mFragments by index, so "详情" labels the console page and "操作" the
        // operation page; both lists must be kept in the same order.
        mTabTitles.add("详情")
        mTabTitles.add("操作")
        //设置tab
        for (s in mTabTitles) {
            mViewBinding.tabList.addTab(mViewBinding.tabList.newTab().setText(s))
        }
        //使tabLayout和viewPage结合起来
        mViewBinding.tabList.setupWithViewPager(mViewBinding.vpContainer)
        initViewPager()
    }

    private fun initViewPager() {
        //进行Viewpager与适配的绑定
        val adapter =
            MainPageAdapter(supportFragmentManager, 0, mFragments, mTabTitles)
        // With two titles the limit is 2, which keeps both pages alive. mBloodMonitorListFragment
        // can then be refreshed while the operation page is showing.
        mViewBinding.vpContainer.offscreenPageLimit = mTabTitles.size
        mViewBinding.vpContainer.adapter = adapter
        mViewBinding.vpContainer.currentItem = mCurrentIndex

        //设置vp滑动事件
        mViewBinding.vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Tracks the visible page; mCurrentIndex is read only when initViewPager sets the
                // initial item.
                mCurrentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Public entry point, for example for a fragment, that forwards a box name to the console's
     * refresh.
     */
    fun flushFileTxt(boxName: String) {
        mBloodMonitorListFragment.flushBloodMonitorManifest(boxName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner result is read from the RESULT_BAR_CORD extra. Whatever the requestCode or
        // resultCode, a null intent or a missing extra does nothing.
        val resultBD = data?.getStringExtra("RESULT_BAR_CORD")
        resultBD?.let {
            // Length decides the case: 14 characters gives the "无效条码" toast, exactly 15 is
            // processed, and 16 or more is ignored without any message.
            if (resultBD.length < 15) {
                ToastUtils.show("无效条码")
                return
            } else if (resultBD.length == 15) {
                // 判断是否保存过
                val boxName = mBloodMonitorFragment.mBoxName
                // A box must first be chosen on the operation page, because its name becomes the
                // per-box file name.
                if (boxName.isEmpty()) {
                    ToastUtils.show("请先选择箱子")
                    return
                }

                //  保存 bloodMonitor.txt
                //  保存 boxName.txt
                val dirFile = Constants.getBloodPressureMonitorDir(this)
                val rootPath = Constants.getAppRoot(this)
                // bloodFile is created empty on first use, so the read below always has a file to
                // read.
                val bloodFile = File(rootPath, "bloodMonitor.txt")
                if (!bloodFile.exists()) {
                    bloodFile.createNewFile()
                }
                val snJson = FileUtil.readBloodFile(bloodFile)
                // This duplicate check runs before either write, so a code that is already
                // recorded changes neither file.
                if (snJson.contains(resultBD)) {
                    ToastUtils.show("编号已录入其他箱子")
                    return
                }

                // The global record is written before the box file, each code on its own line.
                FileUtil.writeBloodSnFile(bloodFile, "$resultBD\n")

                var fileName = boxName
                // "A1" becomes "A1.txt", while "A1.txt" is left unchanged, so a name never gets a
                // double extension.
                if (!fileName.endsWith(".txt")) {
                    fileName += ".txt"
                }
                val boxFile = File(dirFile, fileName)
                FileUtil.writeBloodSnFile(boxFile, "$resultBD\n")
                // 刷新
                mBloodMonitorListFragment.flushBloodMonitorManifest(mBloodMonitorFragment.mBoxName)
            }
        }
    }
}
