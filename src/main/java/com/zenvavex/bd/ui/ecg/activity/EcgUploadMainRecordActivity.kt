/*
 * Lists ECG upload records page by page and lets a row expand to show child records fetched on
 * demand. Refresh and load-more set the presenter's page and call fetchUploadRecord.
 * onUploadRecordSuccess replaces the data on page 1 and appends it on later pages. A row click
 * asks the presenter for that row's children by upload time. onUploadRecordItemSuccess stores the
 * children on the row, flips its expanded flag and redraws only that row.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseActivity
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgUploadRecordBean
import com.zenvavex.bd.entity.EcgUploadRecordItemBean
import com.zenvavex.bd.ui.ecg.adapter.EcgUploadMainRecordAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgUploadMainRecordPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUploadMainRecordView
import com.zenvavex.bd.ui.view.TopToolbar
import kotlinx.android.synthetic.main.activity_ecg_upload_record.*
import com.zenvavex.bd.databinding.ActivityEcgUploadRecordBinding

class EcgUploadMainRecordActivity : BaseActivity<IEcgUploadMainRecordView, EcgUploadMainRecordPresenter, ActivityEcgUploadRecordBinding>(), IEcgUploadMainRecordView {

    companion object {
        fun action(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    EcgUploadMainRecordActivity::class.java
                )
            )

        }
    }

    lateinit var mAdapter: EcgUploadMainRecordAdapter

    override fun createPresenter(): EcgUploadMainRecordPresenter {
        return EcgUploadMainRecordPresenter()
    }

    override fun getViewBinding() = ActivityEcgUploadRecordBinding.inflate(layoutInflater)

    override fun init() {
        initView()
        initPlaceHolder(srl_swipe)
    }

    private fun initView() {
        toolbar.setClickListener(object : TopToolbar.OnTitleClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onSearchInfo(searchSn: String) {

            }
        })

        srl_swipe.setOnRefreshListener {
            // Going back to page 1 makes the next success replace the list instead of appending to
            // it.
            mPresenter.page = 1
            srl_swipe.finishRefresh(2000)
            mPresenter.fetchUploadRecord()
        }
        srl_swipe.setOnLoadMoreListener {
            mPresenter.page += 1
            srl_swipe.finishLoadMore(2000)
            mPresenter.fetchUploadRecord()
        }
        // The row position is handed to the presenter along with the upload time.
        // onUploadRecordItemSuccess indexes the adapter data by a position to find the row to
        // update.
        mAdapter = EcgUploadMainRecordAdapter(object : EcgUploadMainRecordAdapter.OnExpandChildClick {
            override fun onClickItem(position: Int, item: EcgUploadRecordBean.Element) {
                mPresenter.fetchUploadItemDetailRecord(position, item.uploadTime)
            }
        })
        rlv_swipe.run {
            layoutManager = LinearLayoutManager(this@EcgUploadMainRecordActivity)
            itemAnimator = null
            adapter = mAdapter

            val line = CustomDividerLine(this@EcgUploadMainRecordActivity)
            line.setVerticalHeight(10f)
            addItemDecoration(line)
        }
    }

    override fun initData() {
        mPresenter.fetchUploadRecord()
    }

    override fun onUploadRecordSuccess(result: EcgUploadRecordBean) {
        if (mPresenter.page == 1) {
            mAdapter.setNewData(result.elements)
        } else {
            mAdapter.addData(result.elements)
        }

        // For example, page 1 of totalPage 4 keeps load-more enabled; once page equals totalPage,
        // load-more is turned off.
        srl_swipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun onUploadRecordItemSuccess(position: Int, result: EcgUploadRecordItemBean) {
        (mAdapter.data[position] as EcgUploadRecordBean.Element).childDatas = result.getElements()
        // The children are stored even when the list is empty, but the expanded flag toggles only
        // when there is something to show, so an empty reply leaves the row's state as it was.
        // Each click refetches, so a non-empty reply on an expanded row collapses it.
        if (result.getElements().size > 0) {
            val bean = (mAdapter.data[position] as EcgUploadRecordBean.Element)
            bean.isExpand = !bean.isExpand
        }

        // Only the clicked row is rebound, which redraws it with its new children and expansion
        // state.
        mAdapter.notifyItemChanged(position)
    }

    override fun getLayoutId(): Int = R.layout.activity_ecg_upload_record
}
