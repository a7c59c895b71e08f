/*
 * Hosts two fragments, search and scan, in a ViewPager tied to a TabLayout in the toolbar. The
 * page order in mFragments (search at 0, scan at 1) must match the ecg_tabs titles and the
 * positions tested in onPageSelected and onRestart. Fragments already held by
 * supportFragmentManager are reused, so the fields point at the instances the pager actually
 * shows. mCurrentPosition records the selected page, so that coming back to the activity refreshes
 * only the scan page, and only when it is showing.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgMatchBinding
import com.zenvavex.bd.databinding.FragmentScanEcgBinding
import com.zenvavex.bd.databinding.FragmentSearchEcgBinding
import com.zenvavex.bd.ui.ecg.fragment.EcgScanFragment
import com.zenvavex.bd.ui.ecg.fragment.EcgSearchFragment
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgMatchPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgMatchView
import com.zenvavex.bd.ui.main.adapter.MainPageAdapter
import java.util.ArrayList

class EcgStateMatchActivity : BaseMiddleActivity<IEcgMatchView, EcgMatchPresenter, ActivityEcgMatchBinding>(),
    IEcgMatchView {
    /**
     * Both fragments are assigned in initView. The page listener and onRestart dereference them
     * afterwards.
     */
    lateinit var mEcgSearchFragment: EcgSearchFragment
    lateinit var mEcgScanFragment: EcgScanFragment

    companion object {
        fun action(context: Context) {
            val intent = Intent(context, EcgStateMatchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Updated by onPageSelected. A value of 1 means the scan page is showing.
     */
    var mCurrentPosition = 0
    var mFragments = ArrayList<Fragment>()

    override fun getViewBinding(): ActivityEcgMatchBinding {
        return ActivityEcgMatchBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): EcgMatchPresenter {
        return EcgMatchPresenter();
    }

    override fun initData() {
    }

    override fun init() {
        initView()
    }

    fun initView() {
        mViewBinding.toolbar.llBack.setOnClickListener {
            finish()
        }
        val titleList = ArrayList<String>()
        titleList.addAll(resources.getStringArray(R.array.ecg_tabs))
        for (title in titleList) {
            mViewBinding.toolbar.tabEcg.addTab(mViewBinding.toolbar.tabEcg.newTab().setText(title))
        }
        // An existing fragment is looked up first so a restored instance is reused rather than
        // duplicated. A new one is made through getInstance only when none is found.
        mEcgSearchFragment = supportFragmentManager.fragments.filterIsInstance<EcgSearchFragment>().firstOrNull()
            ?: EcgSearchFragment.getInstance() as EcgSearchFragment
        mEcgScanFragment = supportFragmentManager.fragments.filterIsInstance<EcgScanFragment>().firstOrNull()
            ?: EcgScanFragment.getInstance() as EcgScanFragment

        mFragments.add(mEcgSearchFragment)
        mFragments.add(mEcgScanFragment)

        // Once the pager has an adapter, the TabLayout rebuilds its tabs from the adapter's page
        // titles, which is why titleList is also passed to the adapter.
        mViewBinding.toolbar.tabEcg.setupWithViewPager(mViewBinding.vpEcg24)
        val adapter = MainPageAdapter(
            supportFragmentManager,
            0, mFragments, titleList
        )
        mViewBinding.vpEcg24.apply {
            // A limit equal to the page count (2) keeps both fragments alive. That keeps their
            // bindings available when onPageSelected edits them.
            offscreenPageLimit = mFragments.size
            currentItem = mCurrentPosition
            setAdapter(adapter)
        }
        mViewBinding.vpEcg24.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentPosition = position;
                when (position) {
                    // The fragment's binding is cast to its concrete type so the search box hint
                    // can change per tab. This needs the fragment's view to exist.
                    0 -> (mEcgSearchFragment.mViewBinding as FragmentSearchEcgBinding).llSearchEcg.delSearchSn.editText.setHint(
                        "输入用户名或搜索序列号"
                    )
                    1 -> (mEcgScanFragment.mViewBinding as FragmentScanEcgBinding).llSearchEcg.delSearchSn.editText.setHint(
                        "搜索序列号"
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * onRestart runs only when returning from a stopped state, not on first launch. The scan list
     * is refreshed only if its page is the one selected.
     */
    override fun onRestart() {
        super.onRestart()
        if (mCurrentPosition == 1) {
            mEcgScanFragment.refreshEcgListState()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_match
    }

}
