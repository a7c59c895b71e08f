/*
 * Home screen hub, hosted by MainActivity because the site listener casts to it. It greets the
 * stored user, shows the app version and current hospital, and turns each tile tap into the launch
 * of one feature activity. initView routes every tile to this fragment's onClick, which matches on
 * the view id, while the site label has its own listener that opens the hospital list for a result
 * through the host activity. onResume re-reads the hospital name and sends the user to login
 * whenever UserInfoUtil reports no session.
 */
package com.zenvavex.bd.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.utils.AppInfoUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentHomeBinding
import com.zenvavex.bd.type.HospitalType
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalSiteActivity
import com.zenvavex.bd.ui.dispatch.activity.DispatchManageActivity
import com.zenvavex.bd.ui.ecg.activity.EcgAutoUploadActivity
import com.zenvavex.bd.ui.ecg.activity.EcgStateMatchActivity
import com.zenvavex.bd.ui.ecg.activity.MonitorMainActivity
import com.zenvavex.bd.ui.home.presenter.HomePresenter
import com.zenvavex.bd.ui.home.view.IHomeView
import com.zenvavex.bd.ui.login.activity.LoginActivity
import com.zenvavex.bd.ui.main.activity.MainActivity
import com.zenvavex.bd.ui.manual.activity.MarketManualActivity
import com.zenvavex.bd.ui.mine.activity.MineActivity
import com.zenvavex.bd.ui.personManager.activity.PersonManagerActivity
import com.zenvavex.bd.ui.saveStore.activity.BloodStoreActivity
import com.zenvavex.bd.ui.schedule.activity.ScheduleManagerActivity
import com.zenvavex.bd.ui.statistics.activity.StatisticsActivity
import com.gyf.immersionbar.ImmersionBar

class HomeFragment : BaseMiddleFragment<IHomeView, HomePresenter, FragmentHomeBinding>(), View.OnClickListener {


    companion object{

        /**
         * Returns a new fragment on every call, with no arguments attached.
         */
        fun getInstance(): Fragment{

            return HomeFragment()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun createPresenter(): HomePresenter {
        return HomePresenter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentHomeBinding {

        // Inflates without attaching to the parent (false) and leaves attachment to the fragment
        // framework; the saved-state Bundle is ignored.
        return {layoutInflater:LayoutInflater, viewGroup:ViewGroup?, _:Bundle? ->
            FragmentHomeBinding.inflate(layoutInflater, viewGroup,false)
        }
    }

    override fun initData() {



    }

    override fun onTryReload() {

    }

    override fun initView() {


        val userName = UserInfoUtil.userName
        mViewBinding.tvDoctorName.text = "HI，$userName"

        // All ten tiles share this fragment as their listener, so onClick needs a branch for each
        // of these ids.
        mViewBinding.ivDispatchManager.setOnClickListener(this)
        mViewBinding.clStatistics.setOnClickListener(this)
        mViewBinding.ivGuideToSetting.setOnClickListener(this)
        mViewBinding.ivHrManager.setOnClickListener(this)
        mViewBinding.ivScheduleManager.setOnClickListener(this)
        mViewBinding.clEcgMonitor.setOnClickListener(this)
        mViewBinding.clUploadEcg.setOnClickListener(this)
        mViewBinding.ivManual.setOnClickListener(this)
        mViewBinding.clEcgState.setOnClickListener(this)
        mViewBinding.tvSaveStore.setOnClickListener(this)

        // Requires the fragment to be attached, because context!! throws when context is null.
        mViewBinding.tvAppVersion.text = "v " + AppInfoUtil.getAppVersionName(context!!)

        // The site label is filled here and again in onResume; its tap goes through its own
        // lambda, not through onClick.
        mViewBinding.tvCurrentSite.text = UserInfoUtil.hospitalName
        mViewBinding.ivSiteIndicator.visibility = View.VISIBLE
        mViewBinding.tvCurrentSite.setOnClickListener {
            // The host must be MainActivity or this cast throws; HOSPITAL_LIST is passed as the
            // chooser type.
            DispatchHospitalSiteActivity.actionForResult(activity as MainActivity, HospitalType.HOSPITAL_LIST)
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so that a hospital stored while another screen was in front
        // appears on return.
        mViewBinding.tvCurrentSite.text = UserInfoUtil.hospitalName
        // With no session, stored login state is cleared first and LoginActivity is then opened;
        // the host activity is not finished here.
        if (!UserInfoUtil.isLogin){
            UserInfoUtil.exitLogin()
            LoginActivity.action(activity!!)
        }
    }

    override fun onClick(v: View) {
        // Each known id launches exactly one activity; an id with no branch does nothing.
        if (v.id == R.id.iv_dispatchManager){
            DispatchManageActivity.action(context!!)
        }else if (v.id == R.id.cl_statistics){
            StatisticsActivity.action(context!!)
        }else if (v.id == R.id.iv_guideToSetting){
            MineActivity.action(context!!)
        }else if (v.id == R.id.iv_hrManager){
            PersonManagerActivity.action(context!!)
        }else if (v.id == R.id.iv_scheduleManager){
            ScheduleManagerActivity.action(context!!)
        }else if (v.id == R.id.cl_ecgMonitor){
            MonitorMainActivity.action(context!!)
        }else if (v.id == R.id.cl_uploadEcg){
            EcgAutoUploadActivity.action(context!!)
        }else if (v.id == R.id.iv_manual){
            MarketManualActivity.action(context!!)
        }else if (v.id == R.id.cl_ecgState) {
            EcgStateMatchActivity.action(context!!)
        }else if (v.id == R.id.tv_saveStore) {
            BloodStoreActivity.action(context!!)
        }

    }

}
