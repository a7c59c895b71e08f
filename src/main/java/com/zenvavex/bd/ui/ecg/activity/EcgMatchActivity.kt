/*
 * Screen with two tabs, a search fragment and a scan fragment, shown in a ViewPager. init builds
 * the tab titles from the ecg_tabs string array, reuses fragments the fragment manager already
 * holds or creates new ones, and hands them to a MainPageAdapter. The selected page index is kept
 * in mCurrentPosition; it sets the hint of the search box and decides whether the scan list is
 * refreshed when the activity restarts.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvavex.base.base.BaseActivity
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.ecg.fragment.EcgScanFragment
import com.zenvavex.bd.ui.ecg.fragment.EcgSearchFragment
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgMatchPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgMatchView
import com.zenvavex.bd.ui.main.adapter.MainPageAdapter
import kotlinx.android.synthetic.main.activity_ecg_match.*
import com.zenvavex.bd.databinding.ActivityEcgMatchBinding

class EcgMatchActivity : BaseActivity<IEcgMatchView, EcgMatchPresenter, ActivityEcgMatchBinding>(),
    IEcgMatchView {
    var mFragments = ArrayList<Fragment>()
    var mCurrentPosition = 0

    lateinit var mEcgScanFragment:EcgScanFragment
    lateinit var mEcgSearchFragment:EcgSearchFragment

    companion object {
        fun action(context: Context) {
            context.startActivity(Intent(context, EcgMatchActivity::class.java))
        }
    }

    override fun createPresenter(): EcgMatchPresenter {
        return EcgMatchPresenter()
    }

    override fun getViewBinding() = ActivityEcgMatchBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun init() {
        initView()

    }

    fun initView() {


        ll_back.setOnClickListener { finish() }
        val titles = ArrayList<String>()
        val tabs = resources.getStringArray(R.array.ecg_tabs)
        titles.addAll(tabs)
        for (s in titles) {
            tab_ecg.addTab(tab_ecg.newTab().setText(s))
        }

        // Existing fragments are looked up first so that restored instances are reused rather than
        // duplicated after recreation; the add order below makes page 0 the search fragment and
        // page 1 the scan fragment, which onPageSelected and onRestart depend on.
        mEcgSearchFragment = supportFragmentManager.fragments.filterIsInstance<EcgSearchFragment>().firstOrNull()
            ?: EcgSearchFragment.getInstance() as EcgSearchFragment
        mEcgScanFragment = supportFragmentManager.fragments.filterIsInstance<EcgScanFragment>().firstOrNull()
            ?: EcgScanFragment.getInstance() as EcgScanFragment
        mFragments.add(mEcgSearchFragment)
        mFragments.add(mEcgScanFragment)

        tab_ecg.setupWithViewPager(vp_ecg24)
        val mainPageAdapter =
            MainPageAdapter(supportFragmentManager, 0, mFragments, titles)
        // Keeps every page in memory, so mEcgScanFragment stays the live instance that onRestart
        // refreshes.
        vp_ecg24.offscreenPageLimit = mFragments.size
        vp_ecg24.currentItem = mCurrentPosition
        vp_ecg24.adapter = mainPageAdapter
        vp_ecg24.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only indices 0 and 1 change the hint; any other index just updates mCurrentPosition.
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                when (position) {
                    0 -> {
                        del_searchSn.editText.hint = "输入用户名或搜索序列号"
                    }
                    1 -> {
                        del_searchSn.editText.hint = "搜索序列号"
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes the scan list only when the scan tab, index 1, was the last page selected.
        if (mCurrentPosition == 1){
            mEcgScanFragment.refreshEcgListState()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_match
    }



}
