/*
 * Lists schedule entries page by page, with pull-to-refresh, load-more, create, edit and delete.
 * The activity hands fetching and deleting to the presenter, which reports back through
 * onScheduleDatas and onDeleteScheduleDatas. The presenter's page field is shared state: the swipe
 * listeners set it before each fetch, and the result callback reads it to choose between replacing
 * and appending. The presenter's isFirst flag suppresses the resume refresh and blocks the create
 * button while it is true.
 */
package com.zenvavex.bd.ui.schedule.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityScheduleManagerBinding
import com.zenvavex.bd.entity.ScheduleManagerBean
import com.zenvavex.bd.ui.schedule.adapter.ScheduleManagerAdapter
import com.zenvavex.bd.ui.schedule.mvp.presenter.ScheduleManagerPresenter
import com.zenvavex.bd.ui.schedule.mvp.view.IScheduleManagerView

class ScheduleManagerActivity :
    BaseMiddleActivity<IScheduleManagerView, ScheduleManagerPresenter, ActivityScheduleManagerBinding>(), IScheduleManagerView {

    companion object{
        /**
         * Opens this screen with no extras; every list load starts from the presenter's state.
         */
        fun action(context: Context){
            val intent = Intent(context, ScheduleManagerActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Assigned in initView, so any callback running before init would throw.
     */
    lateinit var mAdapter: ScheduleManagerAdapter

    override fun createPresenter(): ScheduleManagerPresenter {
        return ScheduleManagerPresenter()
    }

    override fun init() {
        initView()

        initPlaceHolder(mViewBinding.srlSwipe)
    }

    override fun initData() {
        mPresenter.fetchScheduleDatas()
    }

    override fun onResume() {
        super.onResume()
        //第一次页面初始化后不刷新
        if (!mPresenter.isFirst) {
            // autoRefresh fires the refresh listener below, so returning from the edit screen
            // reloads from page 1.
            mViewBinding.srlSwipe.autoRefresh()
        }
    }

    override fun getViewBinding(): ActivityScheduleManagerBinding {
        return ActivityScheduleManagerBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int =R.layout.activity_schedule_manager

    override fun onTryReload() {
        super.onTryReload()
        // Unlike the refresh listener, this keeps the current page value.
        mPresenter.fetchScheduleDatas()
    }

    private fun initView() {
        mViewBinding.toolbar.setTitle("日程管理")
        mViewBinding.toolbar.setBackListener {
            finish()
        }
        mViewBinding.btnSureCreate.setOnClickListener {
            // Taps are ignored while isFirst is true.
            if (!mPresenter.isFirst) {
                ScheduleManagerEditActivity.action(this)
            }
        }
        mViewBinding.srlSwipe.setOnRefreshListener {
            // Resetting to 1 makes onScheduleDatas replace the list rather than append to it.
            mPresenter.page = 1
            mPresenter.fetchScheduleDatas()
            // The header closes after a fixed delay, whether or not the request has returned.
            mViewBinding.srlSwipe.finishRefresh(2000)
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            // Incrementing before the fetch means the result is appended, e.g. page goes 1 to 2
            // and page 2 is added below.
            mPresenter.page++
            mPresenter.fetchScheduleDatas()
            mViewBinding.srlSwipe.finishLoadMore(2000)
        }

        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.addItemDecoration(CustomDividerLine(this, 1))
        mViewBinding.rlvSwipe.itemAnimator = null
        mAdapter = ScheduleManagerAdapter()
        mAdapter.setItemClickCallback(object : ScheduleManagerAdapter.ItemClickCallback {
            override fun delete(position: Int, data: ScheduleManagerBean.ScheduleManagementDropVO) {
                showDeleteDialog(position, data)
            }

            override fun edit(position: Int, data: ScheduleManagerBean.ScheduleManagementDropVO) {
                ScheduleManagerEditActivity.action(this@ScheduleManagerActivity, data)
            }

        })
        mViewBinding.rlvSwipe.adapter = mAdapter
    }

    /**
     * The presenter deletes only on confirm; cancel just closes the dialog. The position is passed
     * through and comes back in onDeleteScheduleDatas.
     */
    fun showDeleteDialog(position: Int, data: ScheduleManagerBean.ScheduleManagementDropVO) {
        val commonSetupDialogUtil =
            CommonSetupDialogUtil(this, false, false)
        commonSetupDialogUtil.setmListener(object :
            CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                commonSetupDialogUtil.dismiss()
            }

            override fun clickConfirm() {
                commonSetupDialogUtil.dismiss()
                mPresenter.deleteScheduleDatas(position, data.id)
            }
        })
        commonSetupDialogUtil.setTitle("提示")
        commonSetupDialogUtil.setContent("确定要删除吗？")
        commonSetupDialogUtil.setConfirmText("确认")
        commonSetupDialogUtil.setCancelText("取消")
        commonSetupDialogUtil.show()
    }

    override fun onScheduleDatas(result: ScheduleManagerBean) {
        // Page 1 swaps in a fresh list, and any later page is appended, e.g. page 3 adds its
        // elements after pages 1 and 2.
        if (mPresenter.page == 1) {
            mAdapter.setNewInstance(result.elements)
        } else {
            mAdapter.addData(result.elements)
        }
        // With page 2 of totalPage 2, load-more is turned off; with page 1 of 3 it stays on.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun onDeleteScheduleDatas(position: Int) {
        // The position is not used; the whole list is reloaded from page 1 instead of removing one
        // row.
        mViewBinding.srlSwipe.autoRefresh()
    }

}
