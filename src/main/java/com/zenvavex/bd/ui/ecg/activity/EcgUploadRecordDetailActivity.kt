/*
 * Shows a paged list of upload records for one uploader within a time window, with pull-to-refresh
 * and load-more. `action` packs the window and uploader id into the Intent, and `initView` copies
 * them onto the presenter before `initData` makes the first fetch, so that order is needed.
 * Refresh and load-more set the presenter's `page` and fetch again. `onUploadRecordSuccess` reads
 * that same page to replace or append rows.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgUploadDetailRecordBinding
import com.zenvavex.bd.entity.EcgUploadRecordIDetailItemBean
import com.zenvavex.bd.entity.EcgUploadRecordItemBean
import com.zenvavex.bd.ui.ecg.adapter.EcgUploadRecordDetailAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgUploadDetailRecordPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUploadDetailRecordView

class EcgUploadRecordDetailActivity : BaseMiddleActivity<IEcgUploadDetailRecordView, EcgUploadDetailRecordPresenter, ActivityEcgUploadDetailRecordBinding>(),
    IEcgUploadDetailRecordView {

    lateinit var mAdapter: EcgUploadRecordDetailAdapter

    override fun getViewBinding(): ActivityEcgUploadDetailRecordBinding =
        ActivityEcgUploadDetailRecordBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_ecg_upload_detail_record

    override fun createPresenter() = EcgUploadDetailRecordPresenter()

    override fun init() {
        initView()
        initPlaceHolder(mViewBinding.srlSwipe)
    }

    private fun initView() {
        intent?.let {
            // Each extra is required: if one is missing, `!!` throws and the screen fails to
            // start. The values are the strings written by `action`.
            mPresenter.startTime = it.getStringExtra("startTime")!!
            mPresenter.endTime = it.getStringExtra("endTime")!!
            mPresenter.uploadUserId = it.getStringExtra("uploadUserId")!!
        }

        mViewBinding.toolbar.setBackListener {
            finish()
        }
        mViewBinding.srlSwipe.setOnRefreshListener {
            mPresenter.page = 1
            // The indicator is closed on a 2000 ms timer, because `onUploadRecordSuccess` never
            // closes it.
            mViewBinding.srlSwipe.finishRefresh(2000)
            mPresenter.fetchUploadRecordInfo()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            // The page is raised before the fetch, so the presenter asks for the next page and the
            // success callback sees a page above 1 and appends.
            mPresenter.page += 1
            mViewBinding.srlSwipe.finishLoadMore(2000)
            mPresenter.fetchUploadRecordInfo()
        }

        mAdapter = EcgUploadRecordDetailAdapter()
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.itemAnimator = null
        mViewBinding.rlvSwipe.adapter = mAdapter
        val divider = CustomDividerLine(this)
        divider.setVerticalHeight(10f)
        mViewBinding.rlvSwipe.addItemDecoration(divider)
    }

    override fun initData() {
        mPresenter.fetchUploadRecordInfo()
    }

    override fun onUploadRecordSuccess(result: EcgUploadRecordIDetailItemBean) {
        // Page 1 replaces the whole list, so a refresh drops rows loaded earlier. Later pages
        // append.
        if (mPresenter.page == 1) {
            mAdapter.setNewInstance(result.elements)
        } else {
            mAdapter.addData(result.elements)
        }
        // For example, page 2 of totalPage 3 keeps load-more on, and page 3 of 3 turns it off.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }


    companion object {
        fun action(context: Context, item: EcgUploadRecordItemBean.Element) {
            context.startActivity(Intent(context, EcgUploadRecordDetailActivity::class.java).apply {
                // The times are sent as strings because the receiving side reads them with
                // `getStringExtra`.
                putExtra("startTime", item.startTime.toString())
                putExtra("endTime", item.endTime.toString())
                putExtra("uploadUserId", item.uploadUserId)
            })
        }
    }

}
