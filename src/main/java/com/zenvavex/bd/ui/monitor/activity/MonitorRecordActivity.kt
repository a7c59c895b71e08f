/*
 * Hosts a three-tab record screen for a patient, pairing a tab bar with a view pager whose pages
 * are the ECG, blood pressure and blood glucose record fragments, in that order. The companion
 * action puts a patient id and an equipment type name into the intent. initData reads them back,
 * builds the tabs and pages, then picks the starting page from the type. The fragment order, the
 * tab titles and the type-to-index switch must stay aligned. The toolbar's right button opens a
 * device explanation dialog built in init.
 */
package com.zenvavex.bd.ui.monitor.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityMonitorRecordBinding
import com.zenvavex.bd.dialog.DeviceExplanationUtil
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.ui.main.adapter.MainPageAdapter
import com.zenvavex.bd.ui.monitor.fragment.MonitorBloodGlucoseRecordFragment
import com.zenvavex.bd.ui.monitor.fragment.MonitorBloodPressureRecordFragment
import com.zenvavex.bd.ui.monitor.fragment.MonitorEcgRecordFragment
import com.zenvavex.bd.ui.monitor.mvp.presenter.BloodMonitorPresenter
import com.zenvavex.bd.ui.monitor.mvp.view.IBloodMonitorView
import com.zenvavex.bd.ui.refer.activity.DiseaseReferencesActivity

class MonitorRecordActivity : BaseMiddleActivity<IBloodMonitorView, BloodMonitorPresenter, ActivityMonitorRecordBinding>(), IBloodMonitorView {
    override fun getViewBinding(): ActivityMonitorRecordBinding = ActivityMonitorRecordBinding.inflate(layoutInflater)

    override fun createPresenter(): BloodMonitorPresenter {
        return BloodMonitorPresenter()
    }

    override fun createRecordSuccess() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_monitor_record
    }

    /**
     * Index of the page being shown. It starts at 0, and the page listener keeps it current,
     * including when the type switch below changes the page.
     */
    var mCurrentIndex: Int = 0
    var mPatientUserId: String = ""
    private var mTabTitles: ArrayList<String> = ArrayList()
    private var mFragments: ArrayList<Fragment> = ArrayList()
    lateinit var explanationUtil: DeviceExplanationUtil
    /**
     * Name of the equipment type passed by action. Only three values select a page; any other
     * value leaves the pager on page 0.
     */
    var mType: String = ""

    override fun init() {
        mViewBinding.apply {
            toolbar.setBackListener { _: View -> finish() }
        }
        // Built before the toolbar button is wired, so the click lambda always finds it
        // initialized.
        explanationUtil = DeviceExplanationUtil(this, true, true)
        mViewBinding.apply {
            toolbar.addRightView { _: View ->
                explanationUtil.show()
            }

        }
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            // Both extras are required: the not-null assertions throw if the activity starts
            // without them. The action method always puts both.
            mPatientUserId = intent.getStringExtra("patientUserId")!!
            mType =intent.getStringExtra("type")!!
        }
        // Disclaimer text is rendered from HTML so the trailing phrase shows in a highlight
        // colour. A tap anywhere on the view opens the references screen.
        mViewBinding.tvLookPact.text = Html.fromHtml("注：应用内所有评估建议仅供用户参考，不作为诊断或治疗依据。相关依据可<font color='#FAAD14'>点击查看</font>")
        mViewBinding.tvLookPact.setOnClickListener {
            DiseaseReferencesActivity.action(this@MonitorRecordActivity)
        }
        val tabs = resources.getStringArray(R.array.healthy_record_tabs)
        mTabTitles.addAll(tabs)
        for (title in mTabTitles) {
            mViewBinding.tabPage.addTab(mViewBinding.tabPage.newTab().setText(title))
        }

        // Fragment order must match the tab titles array and the indices 0, 1 and 2 used in the
        // type switch below.
        mFragments.add(MonitorEcgRecordFragment.getInstance())
        mFragments.add(MonitorBloodPressureRecordFragment.getInstance())
        mFragments.add(MonitorBloodGlucoseRecordFragment.getInstance())

        mViewBinding.tabPage.setupWithViewPager(mViewBinding.vpContainer)
        val adapter = MainPageAdapter(supportFragmentManager, 0, mFragments, mTabTitles)

        // The limit equals the page count (three), so every fragment stays alive and switching
        // tabs does not recreate them.
        mViewBinding.vpContainer.offscreenPageLimit = mTabTitles.size
        mViewBinding.vpContainer.adapter = adapter

        mViewBinding.vpContainer.currentItem = mCurrentIndex
        mViewBinding.vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // This runs after the listener is added, so a jump here also updates mCurrentIndex. For
        // example, type "BLOOD_PRESSURE_METER" lands on page 1 and sets mCurrentIndex to 1.
        when (mType) {
            "ECG_FILE" -> {
                mViewBinding.vpContainer.setCurrentItem(0)
            }
            "BLOOD_PRESSURE_METER" -> {
                mViewBinding.vpContainer.setCurrentItem(1)
            }
            "GLUCOSE_METER" -> {
                mViewBinding.vpContainer.setCurrentItem(2)
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * The type defaults to ECG_FILE, which opens page 0. The extra keys written here must
         * match those read in initData.
         */
        fun action(context: Context, patientUserId: String, type: EquipmentType = EquipmentType.ECG_FILE) {
            val intent = Intent(context, MonitorRecordActivity::class.java)
            intent.putExtra("patientUserId", patientUserId)
            intent.putExtra("type", type.name)
            context.startActivity(intent)
        }
    }
}
