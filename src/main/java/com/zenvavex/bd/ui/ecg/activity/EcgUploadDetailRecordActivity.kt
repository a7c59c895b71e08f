/*
 * Shows a paged list of ECG upload detail entries for one uploader and time window. The companion
 * action packs startTime, endTime and uploadUserId into the Intent, and initView copies them onto
 * the presenter so its fetches can use them. Refresh and load-more gestures change the presenter's
 * page and ask it to fetch. Results come back through onUploadRecordSuccess, which replaces the
 * list on page 1 and appends on later pages.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseActivity
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgUploadRecordIDetailItemBean
import com.zenvavex.bd.entity.EcgUploadRecordItemBean
import com.zenvavex.bd.ui.ecg.adapter.EcgUploadRecordDetailAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgUploadDetailRecordPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUploadDetailRecordView
import com.zenvavex.bd.ui.view.TopToolbar
import kotlinx.android.synthetic.main.activity_ecg_upload_detail_record.*
import com.zenvavex.bd.databinding.ActivityEcgUploadDetailRecordBinding

class EcgUploadDetailRecordActivity : BaseActivity<IEcgUploadDetailRecordView,
    EcgUploadDetailRecordPresenter, ActivityEcgUploadDetailRecordBinding>(), IEcgUploadDetailRecordView {

    companion object {
        /**
         * The times are sent as strings, so the receiving side reads all three extras with
         * getStringExtra.
         */
        fun action(context: Context, item: EcgUploadRecordItemBean.Element) {
            val intent = Intent(context, EcgUploadDetailRecordActivity::class.java)
            intent.putExtra("startTime", item.startTime.toString())
            intent.putExtra("endTime", item.endTime.toString())
            intent.putExtra("uploadUserId", item.uploadUserId)
            context.startActivity(intent)
        }
    }

    lateinit var mAdapter: EcgUploadRecordDetailAdapter

    override fun createPresenter(): EcgUploadDetailRecordPresenter {
        return EcgUploadDetailRecordPresenter()
    }

    override fun getViewBinding() = ActivityEcgUploadDetailRecordBinding.inflate(layoutInflater)

    override fun init() {
        initView()
        initPlaceHolder(srl_swipe)
    }

    private fun initView() {
        val intent = intent
        intent?.apply {
            // The !! turns a missing extra into a crash; action always supplies all three keys.
            mPresenter.startTime = getStringExtra("startTime")!!
            mPresenter.endTime = getStringExtra("endTime")!!
            mPresenter.uploadUserId = getStringExtra("uploadUserId")!!
        }
        toolbar.setClickListener(object : TopToolbar.OnTitleClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onSearchInfo(searchSn: String) {

            }
        })

        // Resetting page to 1 before fetching is what makes onUploadRecordSuccess replace the list
        // rather than append to it. The indicator closes on a fixed 2000 delay, not when the
        // response arrives.
        srl_swipe.setOnRefreshListener {
            mPresenter.page = 1
            srl_swipe.finishRefresh(2000)
            mPresenter.fetchUploadRecordInfo()
        }
        srl_swipe.setOnLoadMoreListener {
            // The page is advanced before the fetch, so the request and the append check in
            // onUploadRecordSuccess both see the new page.
            mPresenter.page += 1
            srl_swipe.finishLoadMore(2000)
            mPresenter.fetchUploadRecordInfo()
        }
        mAdapter = EcgUploadRecordDetailAdapter()
        rlv_swipe.run {
            layoutManager = LinearLayoutManager(this@EcgUploadDetailRecordActivity)
            itemAnimator = null
            adapter = mAdapter

            val line = CustomDividerLine(this@EcgUploadDetailRecordActivity)
            line.setVerticalHeight(10f)
            addItemDecoration(line)
        }
    }

    override fun initData() {
        mPresenter.fetchUploadRecordInfo()
    }


    override fun onUploadRecordSuccess(result: EcgUploadRecordIDetailItemBean) {
        if (mPresenter.page == 1) {
            mAdapter.setNewData(result.elements)
        } else {
            mAdapter.addData(result.elements)
        }
        // Load-more stays on only while pages remain. For example, page 3 of totalPage 3 gives 3 <
        // 3, which is false, so load-more is disabled.
        srl_swipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun getLayoutId(): Int = R.layout.activity_ecg_upload_detail_record
}
