/*
 * Lists hospital sites in one of three modes held in the shared static mHospitalType, which the
 * companion launchers set before starting the screen. Initial load, search, pull-to-refresh and
 * load-more all call the presenter fetch that matches the mode. The presenter reports back through
 * onHospitalSiteSuccess, which replaces or appends rows depending on the presenter's current page.
 * Tapping a row asks the presenter for doctor info. On success the screen either opens the main
 * screen, when launched with the "LOGIN" action, or returns the chosen row as JSON through the
 * activity result.
 */
package com.zenvavex.bd.ui.dispatch.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.DoctorInfoBean
import com.zenvavex.base.utils.ActivityController
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityDispatchHospitalSiteBinding
import com.zenvavex.bd.entity.HospitalSiteBean
import com.zenvavex.bd.type.HospitalType
import com.zenvavex.bd.ui.dispatch.adapter.DispatchHospitalSiteAdapter
import com.zenvavex.bd.ui.dispatch.mvp.presenter.DispatchHospitalSitePresenter
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchHospitalSiteView
import com.zenvavex.bd.ui.main.activity.MainActivity

class DispatchHospitalSiteActivity :
    BaseMiddleActivity<IDispatchHospitalSiteView, DispatchHospitalSitePresenter, ActivityDispatchHospitalSiteBinding>(),
    IDispatchHospitalSiteView {

    /**
     * Holds the action extra read in init; only the value "LOGIN" changes what
     * onFetchDoctorInfoSuccess does, and it stays null when launched through actionForResult.
     */
    private var mType: String? = null

    private lateinit var mAdapter: DispatchHospitalSiteAdapter

    override fun getViewBinding() = ActivityDispatchHospitalSiteBinding.inflate(layoutInflater)

    override fun createPresenter() = DispatchHospitalSitePresenter()

    override fun init() {
        intent?.run {
            getStringExtra(actionFlag)?.run {
                mType = this
            }
        }
        initView()
        initPlaceHolder(mViewBinding.srlSwipe)
    }

    /**
     * A mode outside these three branches triggers no request at all.
     */
    override fun initData() {
        if (mHospitalType == HospitalType.HOSPITAL_OUT) {
            mPresenter.fetchAllHospitalOutSite()
        } else if (mHospitalType == HospitalType.HOSPITAL_IN) {
            mPresenter.fetchAllHospitalInSite()
        } else if (mHospitalType == HospitalType.HOSPITAL_LIST) {
            mPresenter.fetchHospitalSiteList()
        }
    }

    override fun getLayoutId() = R.layout.activity_dispatch_hospital_site

    private fun initView() {
        // Finishes every activity tracked by ActivityController rather than only this one,
        // matching onBackPressed.
        mViewBinding.toolbar.ivBack.setOnClickListener { ActivityController.getInstance().finishAllActivity() }
        mViewBinding.toolbar.etSearch.etHint = "请搜索..."
        // Both callbacks store the search key on the presenter before fetching, so the presenter's
        // request carries the key; clearing the field sets it back to empty and reloads.
        mViewBinding.toolbar.etSearch.setListener(object : DelEditView.DelObserveListener {
            override fun editClearDataObserve() {
                mPresenter.searchKey = ""
                if (mHospitalType == HospitalType.HOSPITAL_IN) {
                    mPresenter.fetchAllHospitalInSite()
                } else if (mHospitalType == HospitalType.HOSPITAL_OUT) {
                    mPresenter.fetchAllHospitalOutSite()
                } else if (mHospitalType == HospitalType.HOSPITAL_LIST) {
                    mPresenter.fetchHospitalSiteList()
                }
            }

            override fun editHasDataObserve(inputData: String) {
                mPresenter.searchKey = inputData
                if (mHospitalType == HospitalType.HOSPITAL_IN) {
                    mPresenter.fetchAllHospitalInSite()
                } else if (mHospitalType == HospitalType.HOSPITAL_OUT) {
                    mPresenter.fetchAllHospitalOutSite()
                } else if (mHospitalType == HospitalType.HOSPITAL_LIST) {
                    mPresenter.fetchHospitalSiteList()
                }
            }

        })
        // Resetting to page 1 makes onHospitalSiteSuccess replace the adapter data instead of
        // appending.
        mViewBinding.srlSwipe.setOnRefreshListener {
            mPresenter.setPage(1)
            if (mHospitalType == HospitalType.HOSPITAL_OUT) {
                mPresenter.fetchAllHospitalOutSite()
            } else if (mHospitalType == HospitalType.HOSPITAL_IN) {
                mPresenter.fetchAllHospitalInSite()
            } else if (mHospitalType == HospitalType.HOSPITAL_LIST) {
                mPresenter.fetchHospitalSiteList()
            }
        }
        // Moves to the next page, e.g. 2 becomes 3, so the success callback appends the returned
        // rows.
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            mPresenter.setPage(mPresenter.getPage() + 1)
            if (mHospitalType == HospitalType.HOSPITAL_OUT) {
                mPresenter.fetchAllHospitalOutSite()
            } else if (mHospitalType == HospitalType.HOSPITAL_IN) {
                mPresenter.fetchAllHospitalInSite()
            } else if (mHospitalType == HospitalType.HOSPITAL_LIST) {
                mPresenter.fetchHospitalSiteList()
            }
        }
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.addItemDecoration(CustomDividerLine(this, OrientationHelper.VERTICAL))
        // The adapter receives the mode once, at creation time.
        mAdapter = DispatchHospitalSiteAdapter(mHospitalType)
        mViewBinding.rlvSwipe.adapter = mAdapter
        // In list mode the tapped hospital's id and name are stored before the doctor lookup; the
        // position is passed along so the success callback can read the same row.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mHospitalType == HospitalType.HOSPITAL_LIST) {
                UserInfoUtil.setHospitalId(mAdapter.data[position].id)
                UserInfoUtil.setHospitalName(mAdapter.data[position].name)
            }
            mPresenter.fetchDoctorInfo(position)
        }
    }

    /**
     * Saves the doctor info first, so it is stored on both the login path and the result path.
     */
    override fun onFetchDoctorInfoSuccess(result: DoctorInfoBean, position: Int) {
        UserInfoUtil.saveDoctorInfo(result)
        if (mType != null) {
            if (mType == "LOGIN") {
                UserInfoUtil.saveLoginSuccess(true)
                MainActivity.action(this)
                finish()
                return
            }
        }
        // Returns the tapped row serialized to JSON, plus the mode name, under the keys the caller
        // reads via RESULT_ACTION_CODE.
        val element = mAdapter.data[position]
        setResult(RESULT_ACTION_CODE, Intent().apply {
            putExtra(HOSPITAL_ELEMENT_FLAG, JsonUtils.serialize(element))
            putExtra(HOSPITAL_ELEMENT_TYPE, mHospitalType.name)
        })
        finish()
    }

    /**
     * On page 1 the refresh spinner is stopped and non-empty data replaces the list; on later
     * pages load-more is stopped and non-empty data is appended.
     */
    override fun onHospitalSiteSuccess(result: HospitalSiteBean) {
        val page = mPresenter.getPage()
        if (page == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            if (result.elements.isNotEmpty()) {
                mAdapter.setNewInstance(result.elements)
            }
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            if (result.elements.isNotEmpty()) {
                mAdapter.addData(result.elements)
            }
        }
        // Load-more stays enabled only while pages remain, e.g. page 2 of 3 enables it and page 3
        // of 3 disables it.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActivityController.getInstance().finishAllActivity()
    }

    companion object {

        /**
         * Shared across all instances; a screen started without a launcher falls back to
         * HOSPITAL_LIST or to whatever mode was last set.
         */
        var mHospitalType = HospitalType.HOSPITAL_LIST

        const val HOSPITAL_ELEMENT_FLAG = "hospitalElement"

        const val HOSPITAL_ELEMENT_TYPE = "hospitalType"
        const val actionFlag = "action"
        /**
         * Request code used by actionForResult; callers should match it together with
         * RESULT_ACTION_CODE in their result handling.
         */
        const val REQUEST_ACTION_CODE = 0x11

        const val RESULT_ACTION_CODE = 0x12

        /**
         * Sets the shared mode before starting the screen and passes the action string that init
         * stores in mType.
         */
        fun action(context: Context, type: HospitalType, action: String) {
            mHospitalType = type
            val intent = Intent(context, DispatchHospitalSiteActivity::class.java)
            intent.putExtra(DispatchHospitalSiteActivity.actionFlag, action)
            context.startActivity(intent)
        }

        /**
         * Sends no action extra, so mType stays null and a successful selection always ends with
         * setResult rather than opening the main screen.
         */
        fun actionForResult(activity: Activity, type: HospitalType) {
            mHospitalType = type
            activity.startActivityForResult(
                Intent(
                    activity,
                    DispatchHospitalSiteActivity::class.java
                ), REQUEST_ACTION_CODE
            )
        }
    }
}
