/*
 * Screen that lists admin role accounts with pull-to-refresh, paging, an enable switch on each row
 * and a statistics header. initData asks the presenter for the first page. When page one arrives,
 * the list is replaced and statistics are requested; the first statistics result builds the header
 * and later results only update its text views. Flipping a row's switch sends that row to the
 * presenter: on failure the row's disabled flag is flipped back, and on success the statistics are
 * fetched again.
 */
package com.zenvavex.bd.ui.personManager.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityPersonManagerBinding
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.entity.AdminRoleStatisticsBean
import com.zenvavex.bd.ui.personManager.adapter.PersonnelManagementAdapter
import com.zenvavex.bd.ui.personManager.mvp.presenter.PersonnelManagementPresenter
import com.zenvavex.bd.ui.personManager.mvp.view.IPersonnelManagementView
import kotlin.jvm.JvmStatic

class PersonManagerActivity :
    BaseMiddleActivity<IPersonnelManagementView, PersonnelManagementPresenter, ActivityPersonManagerBinding>(),
    IPersonnelManagementView {
    lateinit var mAdapter: PersonnelManagementAdapter
    /**
     * These four header views are assigned only in getHeaderView, and onAdminRoleStatisticSuccess
     * relies on that having run once.
     */
    lateinit var tvAdminPeopleCount: TextView
    lateinit var tvBdPeopleCount: TextView
    lateinit var tvDisablePeopleCount: TextView
    lateinit var tvMoonlightPeopleCount: TextView
    override fun getLayoutId(): Int = R.layout.activity_person_manager
    override fun getViewBinding(): ActivityPersonManagerBinding =
        ActivityPersonManagerBinding.inflate(layoutInflater)

    override fun createPresenter(): PersonnelManagementPresenter = PersonnelManagementPresenter()
    override fun init() {
        initView()
    }

    private fun initView() {
        mViewBinding.toolbar.setBackListener {
            finish()
        }
        initPlaceHolder(mViewBinding.srlSwipe)
        mViewBinding.btnAddRole.setOnClickListener {
            addPlatformRole()
        }
        mViewBinding.srlSwipe.setOnRefreshListener {
            // Resetting to page one makes the success handler replace the list instead of
            // appending to it.
            mPresenter.setPage(1)
            mPresenter.fetchAdminRole()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            // The page is advanced before fetching, because the success handler reads getPage to
            // choose between appending and replacing.
            mPresenter.setPage(mPresenter.getPage() + 1)
            mPresenter.fetchAdminRole()
        }
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.addItemDecoration(CustomDividerLine(this, LinearLayoutManager.VERTICAL))
        mAdapter = PersonnelManagementAdapter()
        mViewBinding.rlvSwipe.adapter = mAdapter
        mAdapter.setListener(object : PersonnelManagementAdapter.SwitchButtonCallbackListener {
            override fun switch_(
                position: Int,
                isCheck: Boolean,
                item: AdminRoleBean.Element
            ) {
                // The position is passed along so the success and failure callbacks can find the
                // same row again.
                mPresenter.putAdminRole(position, item)
            }

        })
    }

    private fun addPlatformRole() {
        PersonManagerCreateActivity.action(this)
    }


    override fun initData() {
        mPresenter.fetchAdminRole()
    }

    override fun onResume() {
        super.onResume()
        // The refresh is skipped while the presenter still reports a first load, so the first
        // resume does not repeat the load that initData starts.
        if (!mPresenter.isFirst()) {
            mViewBinding.srlSwipe.autoRefresh()
        }
    }

    private fun getHeaderView(result: AdminRoleStatisticsBean): View {
        val v = LayoutInflater.from(this).inflate(R.layout.layout_role_statistic_header_view, null)
        tvAdminPeopleCount = v.findViewById(R.id.tv_adminPeopleCount)
        tvBdPeopleCount = v.findViewById(R.id.tv_bdPeopleCount)
        tvMoonlightPeopleCount = v.findViewById(R.id.tv_moonlightPeopleCount)
        tvDisablePeopleCount = v.findViewById(R.id.tv_disablePeopleCount)
        tvAdminPeopleCount.text = result.adminNumber.toString()
        tvBdPeopleCount.text = result.bdNumber.toString()
        tvMoonlightPeopleCount.text = result.partTimeNumber.toString()
        tvDisablePeopleCount.text = result.disabledNumber.toString()
        return v
    }

    override fun onPersonnelAdminRoleSuccess(result: AdminRoleBean) {
        // For example, a refresh sets page one, so the list is replaced and the header counts are
        // reloaded; page two or later appends and leaves the header as it is.
        if (mPresenter.getPage() == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            mAdapter.setNewInstance(result.elements)
            mPresenter.roleStatistics()
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            mAdapter.addData(result.elements)
        }
        // Load-more stays on while pages remain; for example, page 2 of 3 keeps it enabled, and
        // page 3 of 3 turns it off.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun onPutPersonnelAdminRoleFail(position: Int) {
        // Revert the switch state when the server rejected the change
        val item = mAdapter.data[position]
        if (item != null) {
            item.disabled = !item.disabled
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun onPutPersonnelAdminRoleSuccess(position: Int) {
        // Statistics are fetched again so the header counts match the changed row.
        mPresenter.roleStatistics()
    }

    override fun onAdminRoleStatisticSuccess(result: AdminRoleStatisticsBean) {
        // The header is built only once; later results write into the text views already stored.
        if (!mAdapter.hasHeaderLayout()) {
            mAdapter.addHeaderView(getHeaderView(result))
            // Scrolls to the top so the newly added header is visible.
            mViewBinding.rlvSwipe.scrollToPosition(0)
        } else {
            tvAdminPeopleCount.text = result.adminNumber.toString()
            tvBdPeopleCount.text = result.bdNumber.toString()
            tvMoonlightPeopleCount.text = result.partTimeNumber.toString()
            tvDisablePeopleCount.text = result.disabledNumber.toString()
        }

    }

    companion object {
        @JvmStatic
        fun action(context: Context) {
            val intent = Intent(context, PersonManagerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
