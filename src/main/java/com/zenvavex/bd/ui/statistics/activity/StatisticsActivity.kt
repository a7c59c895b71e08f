/*
 * Statistics screen with two tab pages, monitoring and distribution, each a fragment in a
 * ViewPager. The page listener keeps mCurrentIndex in step with the visible page. Each action
 * reads that index to pick the fragment and presenter call: the share button starts an export, and
 * showCalendarDialog fetches inspect data. Presenter results come back through the IStatisticsView
 * callbacks: inspect data opens a drop-down list whose chosen item is synced into the current
 * fragment, and an export result is shared as a spreadsheet.
 */
package com.zenvavex.bd.ui.statistics.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.base.utils.ShareUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityStatisticsBinding
import com.zenvavex.bd.entity.MonitorInspectDataBean
import com.zenvavex.bd.ui.dialog.SpinnerInspectDataPopupDialog
import com.zenvavex.bd.ui.dialog.StatisticsExplainDialog
import com.zenvavex.bd.ui.main.adapter.MainPageAdapter
import com.zenvavex.bd.ui.statistics.fragment.DistributionStatisticsFragment
import com.zenvavex.bd.ui.statistics.fragment.MonitoringStatisticsFragment
import com.zenvavex.bd.ui.statistics.mvp.presenter.StatisticsPresenter
import com.zenvavex.bd.ui.statistics.mvp.view.IStatisticsView

/**
 * 统计页
 * 1、监测统计
 * 2、分发统计
 */
class StatisticsActivity :
    BaseMiddleActivity<IStatisticsView, StatisticsPresenter, ActivityStatisticsBinding>(), IStatisticsView,
    View.OnClickListener {

    /**
     * Assigned in initTabLayout, either reused from the fragment manager or newly created, and
     * read for their mStartTime when exporting.
     */
    lateinit var monitorFragment: MonitoringStatisticsFragment
    lateinit var distributionFragment: DistributionStatisticsFragment

    /**
     * 0 means the monitoring page and 1 the distribution page; only onPageSelected changes it
     * after start-up.
     */
    var mCurrentIndex: Int = 0
    /**
     * Order must match mTabTitles and the index checks elsewhere: monitoring at 0, distribution at
     * 1.
     */
    private var mFragments = java.util.ArrayList<Fragment>()
    var mTabTitles = java.util.ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.activity_statistics

    override fun getViewBinding(): ActivityStatisticsBinding {
        return ActivityStatisticsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): StatisticsPresenter {
        return StatisticsPresenter()
    }

    override fun initData() {
    }

    override fun init() {
        initView()
    }

    private fun initView() {

        // initTabLayout has to run before initViewPager because it fills mFragments and
        // mTabTitles, which the adapter and offscreenPageLimit use.
        initTabLayout()
        initTopBar()
        initViewPager()

        mViewBinding.ivQuestion.setOnClickListener {
            showExplainDialog()
        }
        mViewBinding.ivShare.setOnClickListener {
            // The button stays disabled for 2.5 s so that repeated taps do not start several
            // exports at once.
            mViewBinding.ivShare.isClickable = false
            mViewBinding.ivShare.postDelayed({
                mViewBinding.ivShare.isClickable = true
            }, 2500L)

            // The cache directory is cleared before each export request.
            FileUtil.clearCacheDir()
            // Each export is keyed by the start time held in the fragment of the visible page.
            if (mCurrentIndex == 0) {
                //监测导出
                mPresenter.fetchMonitorExport(monitorFragment.mStartTime)
            } else {
                //分发导出
                mPresenter.fetchAllocationExport(distributionFragment.mStartTime)
            }
        }

    }

    /**
     * 按当前页签获取巡检数据
     */
    fun showCalendarDialog() {
        // The result arrives asynchronously in onMonitorInspectDataSuccess, which opens the
        // drop-down for the same tab index.
        if (mCurrentIndex == 0) {
            //监测
            mPresenter.fetchBdMonitorInspectData()
        } else {
            //分发
            mPresenter.fetchBdAllocationInspectData()
        }
    }


    /**
     * 巡检数据下拉弹窗
     */
    private fun showMonitorInspectPopupDialog(result: MonitorInspectDataBean, type: Int) {
        // The popup starts with an empty list and is filled by refreshRootData; type is the tab
        // index, 0 for monitoring and 1 for distribution.
        SpinnerInspectDataPopupDialog(this, type, ArrayList<MonitorInspectDataBean.Element>(), window, object : SpinnerInspectDataPopupDialog.CheckItemClickListener {
            override fun clickPositionItem(t: MonitorInspectDataBean.Element) {
                // The picked item goes to the fragment at mCurrentIndex, cast to that page's
                // class, so the index order must match mFragments.
                if (mCurrentIndex == 0) {
                    (mFragments[mCurrentIndex] as MonitoringStatisticsFragment).syncInspectDate(t)
                } else {
                    (mFragments[mCurrentIndex] as DistributionStatisticsFragment).syncInspectDate(t)
                }
            }
        }).apply {
            refreshRootData(result.elements, mViewBinding.toolbar)
            showAsDropDown(mViewBinding.toolbar)
        }
    }


    /**
     * 解释
     */
    private fun showExplainDialog() {
        StatisticsExplainDialog(this, true, true).show()
    }


    override fun onClick(v: View) {
    }

    /**
     * 顶部切换
     */
    private fun initTabLayout() {
        val stringArray = resources.getStringArray(R.array.statistics_tabs)
        mTabTitles.addAll(stringArray)

        //tab添加
        for (mTabTitle: String in mTabTitles) {
            mViewBinding.tabStatistics.addTab(mViewBinding.tabStatistics.newTab().setText(mTabTitle))
        }
        // After the activity is recreated, the fragment manager may still hold the earlier
        // fragments, so they are reused instead of adding duplicates; otherwise a new instance is
        // created.
        monitorFragment = supportFragmentManager.fragments.filterIsInstance<MonitoringStatisticsFragment>().firstOrNull()
            ?: MonitoringStatisticsFragment.getInstance() as MonitoringStatisticsFragment
        distributionFragment = supportFragmentManager.fragments.filterIsInstance<DistributionStatisticsFragment>().firstOrNull()
            ?: DistributionStatisticsFragment.getInstance() as DistributionStatisticsFragment
        mFragments.add(monitorFragment)
        mFragments.add(distributionFragment)

        mViewBinding.tabStatistics.setupWithViewPager(mViewBinding.vpStatistics)

    }

    /**
     * 顶部
     */
    private fun initTopBar() {
        mViewBinding.llBack.setOnClickListener {
            finish()
        }
    }

    private fun initViewPager() {
        val mainPageAdapter = MainPageAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, mFragments, mTabTitles)
        // Setting the limit to the tab count, 2 here, keeps both fragments alive, so their start
        // times stay available when switching pages.
        mViewBinding.vpStatistics.offscreenPageLimit = mTabTitles.size
        mViewBinding.vpStatistics.adapter = mainPageAdapter
        // The initial page is set before the listener is added, so onPageSelected does not fire
        // for it; mCurrentIndex already matches.
        mViewBinding.vpStatistics.currentItem = mCurrentIndex
        mViewBinding.vpStatistics.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onMonitorInspectDataSuccess(result: MonitorInspectDataBean) {
        showMonitorInspectPopupDialog(result, mCurrentIndex)
    }

    override fun showLoadingDialogSuccess(result: String) {
        // The result string is handed to ShareUtil as the exported spreadsheet to share.
        ShareUtil.shareXlsxFile(this, "com.zenvavex.bd", result)
    }

    /**
     * Starts this screen; no extras are passed.
     */
    companion object {
        fun action(context: Context) {
            context.startActivity(Intent(context, StatisticsActivity::class.java))
        }
    }

}
