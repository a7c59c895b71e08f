/*
 * A screen that lets the user pick a person from a paged list loaded by the presenter and hands
 * the choice back to the calling Activity. The companion object holds launch helpers and static
 * state (mPosition, mHospitalType) that outlives a single launch. init sets up the views and
 * initData makes the first fetch. Pull-to-refresh and load-more set presenter.page before fetching
 * again. onPersonnelAdminRoleSuccess then replaces or appends rows and turns load-more on or off.
 * Tapping a row sends the element back as JSON with the stored position and closes the screen.
 */
package com.zenvavex.bd.ui.dispatch.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityDispatchHospitalBdBinding
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.entity.BdUserBean
import com.zenvavex.bd.type.HospitalType
import com.zenvavex.bd.ui.dispatch.adapter.DispatchHospitalBdAdapter
import com.zenvavex.bd.ui.dispatch.mvp.presenter.DispatchHospitalBdPresenter
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchHospitalBdView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class DispatchHospitalBdActivity :
    BaseMiddleActivity<IDispatchHospitalBdView, DispatchHospitalBdPresenter, ActivityDispatchHospitalBdBinding>(), IDispatchHospitalBdView {

    private lateinit var mAdapter: DispatchHospitalBdAdapter

    companion object {
        /**
         * The result code set on selection, so callers must check for 291, not RESULT_OK; 274 is
         * the request code used by both actionForResult overloads.
         */
        const val RESULT_ACTION_CODE = 291
        const val REQUEST_ACTION_CODE = 274

        const val HOSPITAL_ELEMENT_FLAG = "elementBd"
        const val HOSPITAL_POSITION_FLAG = "position"

        /**
         * Lives in the companion object, so it keeps its value across launches; only the
         * three-argument actionForResult sets it, and other launches return the last stored value,
         * -1 at first.
         */
        var mPosition: Int = -1 // 下拉 选择医院的位置标识

        /**
         * Reading this before the two-argument actionForResult has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mHospitalType: HospitalType

        /**
         * Starts the screen without waiting for a result.
         */
        fun action(context: Context) {
            context.startActivity(Intent(context, DispatchHospitalBdActivity::class.java))
        }

        fun actionForResult(activity: Activity, type: HospitalType) {
            mHospitalType = type
            activity.startActivityForResult(
                Intent(activity, DispatchHospitalBdActivity::class.java),
                REQUEST_ACTION_CODE
            )
        }

        fun actionForResult(activity: Activity, type: HospitalType, position: Int) {
            mPosition = position
            activity.startActivityForResult(
                Intent(activity, DispatchHospitalBdActivity::class.java),
                REQUEST_ACTION_CODE
            )

        }

    }

    override fun getLayoutId(): Int = R.layout.activity_dispatch_hospital_bd

    override fun getViewBinding(): ActivityDispatchHospitalBdBinding {
        return ActivityDispatchHospitalBdBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DispatchHospitalBdPresenter {
        return DispatchHospitalBdPresenter()
    }

    override fun init() {
        val spinner: SmartRefreshLayout = mViewBinding.srlSwipe
        initPlaceHolder(spinner)
        initView()
    }

    override fun initData() {
        mPresenter.fetchAdminRole()
    }

    private fun initView() {
        mViewBinding.toolbar.tvToolbarTitle.text = "选择人员"

        mViewBinding.toolbar.ivBack.setOnClickListener { finish() }

        mViewBinding.srlSwipe.setOnRefreshListener {
            // Resetting to page 1 makes the response handler replace the list instead of
            // appending.
            mPresenter.page = 1
            mPresenter.fetchAdminRole()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            // The page is raised before the fetch, so the response arrives with page above 1 and
            // is appended.
            mPresenter.page++
            mPresenter.fetchAdminRole()
        }

        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.addItemDecoration(CustomDividerLine(this, 1))
        mAdapter = DispatchHospitalBdAdapter()
        mViewBinding.rlvSwipe.adapter = mAdapter
        // The tapped element is serialized to JSON under "elementBd" with the static position
        // under "position", and the screen finishes.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as AdminRoleBean.Element
            val intent = Intent()
            intent.putExtra(HOSPITAL_ELEMENT_FLAG, JsonUtils.serialize(bean))
            intent.putExtra(HOSPITAL_POSITION_FLAG, mPosition)
            setResult(RESULT_ACTION_CODE, intent)
            finish()
        }

    }

    override fun onPersonnelAdminRoleSuccess(result: AdminRoleBean) {
        // Page 1 ends the refresh animation and replaces the rows; later pages end load-more and
        // append. An empty element list leaves the current rows unchanged.
        if (mPresenter.page == 1) {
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
        // Load-more stays enabled while pages remain; page 2 of 3 keeps it on, page 3 of 3 turns
        // it off.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun onBdUserInfos(result: BdUserBean) {

    }

}
