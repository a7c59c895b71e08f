/*
 * Lists dispatch items waiting to be received, paged by the presenter's page field. Each item's
 * confirm action requires a non-empty receive remark. After a successful confirm, the list reloads
 * from page 1 and a sticky refresh event is posted for the management screen's badge and list.
 */
package com.zenvavex.bd.ui.dispatch.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityDispatchRecevierBinding
import com.zenvavex.bd.entity.DistributionReceiveBean
import com.zenvavex.bd.ui.dispatch.adapter.DispatchReceiverAdapter
import com.zenvavex.bd.ui.dispatch.mvp.presenter.DispatchReceiverPresenter
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchReceiverView
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class DispatchReceiverActivity : BaseMiddleActivity<IDispatchReceiverView, DispatchReceiverPresenter, ActivityDispatchRecevierBinding>(),
    IDispatchReceiverView {

    /**
     * Assigned in initView, before any callback can use it.
     */
    private lateinit var mAdapter: DispatchReceiverAdapter

    companion object {
        fun action(context: Context) {
            context.startActivity(Intent(context, DispatchReceiverActivity::class.java))
        }
    }

    override fun getViewBinding() = ActivityDispatchRecevierBinding.inflate(layoutInflater)

    override fun createPresenter() = DispatchReceiverPresenter()

    /**
     * The placeholder is attached after initView has configured the swipe layout and adapter.
     */
    override fun init() {
        initView()
        //加载动画
        initPlaceHolder(mViewBinding.srlSwipe)
    }

    override fun initData() {
        mPresenter.fetchDispatchReceiveDatas()
    }

    private fun initView() {
        //标题栏
        mViewBinding.toolbar.tvToolbarTitle.text = "调拨领取"
        mViewBinding.toolbar.ivBack.setOnClickListener { finish() }

        //下拉刷新、上拉加载
        mViewBinding.srlSwipe.setOnRefreshListener {
            // Caps the indicator at 1.5 s; onDispatchReceiverSuccess finishes it earlier when data
            // arrives.
            mViewBinding.srlSwipe.finishRefresh(1500)
            mPresenter.page = 1
            mPresenter.fetchDispatchReceiveDatas()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            mViewBinding.srlSwipe.finishLoadMore(1500)
            // The presenter's page is advanced first, so the response is appended rather than
            // replacing the list.
            mPresenter.page++
            mPresenter.fetchDispatchReceiveDatas()
        }

        //RecyclerView
        mAdapter = DispatchReceiverAdapter()
        mViewBinding.rlvSwipe.apply {
            layoutManager = LinearLayoutManager(this@DispatchReceiverActivity)
            adapter = mAdapter
        }

        //设置点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data: Any? = adapter.data[position]
            //领取备注不能为空
            if (data is DistributionReceiveBean.Element && data.receiveRemarks.isEmpty()) {
                // Blocks confirmation while the item's receiveRemarks is empty.
                ToastUtils.show("请输入领取备注")
                return@setOnItemChildClickListener
            }
            //确认领取
            if (data is DistributionReceiveBean.Element) {
                // Sends the adapter position along with the id and remarks.
                mPresenter.postAllocationConfirm(position, data.id, data.receiveRemarks)
            }
        }
    }

    override fun onDispatchReceiverSuccess(result: DistributionReceiveBean) {
        if (mPresenter.page == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            // On page 1 the list is replaced even when elements is empty, clearing old rows.
            mAdapter.setNewInstance(result.elements)
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            if (result.elements.isNotEmpty()) mAdapter.addData(result.elements)
        }
        // Compares the presenter's requested page, not a server-returned page, e.g. page 1 of 2
        // enables load-more.
        mViewBinding.srlSwipe.setEnableLoadMore(mPresenter.page < result.totalPage)
    }

    override fun onAllocationConfirmSuccess(result: Int) {
        ToastUtils.show("调拨领取成功")
        //刷新调拨领取列表
        mPresenter.page = 1
        // Reloading from page 1 drops confirmed items. The sticky post is delivered to the
        // management screen if it is registered. It is also kept for any later registration until
        // that screen removes it.
        mPresenter.fetchDispatchReceiveDatas()
        //刷新主页待领取数量
        EventBus.getDefault().postSticky(EventBusMessageBean(EventBusConstants.EVENT_BUS_REFRESH_DISPATCH_RECEIVER_COUNT.flag,"刷新调拨领取"))
    }

    override fun getLayoutId() = R.layout.activity_dispatch_recevier
}
