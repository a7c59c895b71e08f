/*
 * Shows a paged list of ECG upload records with pull-to-refresh and load-more. Tapping an item
 * fetches its child records and toggles its expansion. The presenter owns the page counter: each
 * listener changes it before calling fetchUploadRecord, and onUploadRecordSuccess reads it to
 * choose between replacing and appending adapter data. Detail results come back with the adapter
 * position they were requested for, and that position is used to update the matching row.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgUploadRecordBinding
import com.zenvavex.bd.entity.EcgUploadRecordBean
import com.zenvavex.bd.entity.EcgUploadRecordItemBean
import com.zenvavex.bd.ui.ecg.adapter.EcgUploadMainRecordAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgUploadMainRecordPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUploadMainRecordView

class EcgUploadRecordActivity : BaseMiddleActivity<IEcgUploadMainRecordView, EcgUploadMainRecordPresenter, ActivityEcgUploadRecordBinding>(), IEcgUploadMainRecordView {

    /**
     * Assigned in initView. The result callbacks index its data list by adapter position.
     */
    lateinit var mAdapter: EcgUploadMainRecordAdapter
    companion object {
        fun action(context: Context) {
            val intent = Intent(context, EcgUploadRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityEcgUploadRecordBinding {
        return ActivityEcgUploadRecordBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): EcgUploadMainRecordPresenter {
        return EcgUploadMainRecordPresenter()
    }

    override fun init() {
        initView()
        initPlaceHolder(mViewBinding.srlSwipe)
    }

    private fun initView() {
        mViewBinding.toolbar.setBackListener {
            finish()
        }
        mViewBinding.srlSwipe.setOnRefreshListener {
            // Resetting to page 1 makes onUploadRecordSuccess replace the list rather than append
            // to it.
            mPresenter.page = 1
            // The refresh indicator is closed on a fixed 2000 ms delay, independent of when the
            // request completes.
            mViewBinding.srlSwipe.finishRefresh(2000)
            mPresenter.fetchUploadRecord()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            // The page is incremented before the request, for example from 1 to 2, so the response
            // is appended.
            mPresenter.page++
            mViewBinding.srlSwipe.finishLoadMore(2000)
            mPresenter.fetchUploadRecord()
        }
        mAdapter = EcgUploadMainRecordAdapter(object :EcgUploadMainRecordAdapter.OnExpandChildClick{
            override fun onClickItem(position: Int, item: EcgUploadRecordBean.Element) {
                // The position travels with the request so onUploadRecordItemSuccess can update
                // the same row.
                mPresenter.fetchUploadItemDetailRecord(position, item.uploadTime)
            }
        })
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        // With no item animator, the notifyItemChanged that toggles expansion redraws the row
        // without a change animation.
        mViewBinding.rlvSwipe.itemAnimator = null
        mViewBinding.rlvSwipe.adapter = mAdapter
        mViewBinding.rlvSwipe.addItemDecoration(CustomDividerLine(this).apply { setVerticalHeight(10f) })
    }

    override fun initData() {
        mPresenter.fetchUploadRecord()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_upload_record
    }

    override fun onUploadRecordSuccess(result: EcgUploadRecordBean) {
        // Page 1 comes from the first load or a refresh and replaces all rows; any later page
        // appends.
        if (mPresenter.page == 1) {
            mAdapter.setNewInstance(result.elements)
        } else {
            mAdapter.addData(result.elements)
        }
        // For example, page 2 of 3 keeps load-more on, and page 3 of 3 turns it off.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun onUploadRecordItemSuccess(position: Int, result: EcgUploadRecordItemBean) {
        // The child list is stored even when it is empty. Expansion flips only when children
        // exist, so an empty result leaves the row collapsed or expanded as before.
        mAdapter.data[position].childDatas = result.getElements()
        if (result.getElements().size > 0) {
            mAdapter.data[position].isExpand = !mAdapter.data[position].isExpand
        }
        mAdapter.notifyItemChanged(position)
    }
}
