/*
 * Runs the dispatch management screen: a header with entry cards for launching, receiving and
 * viewing dispatch records, a badge with the pending-receive count, and a paged list of
 * distribution entries. List paging state lives in the presenter's page field, which both the
 * swipe listeners and onDistributionSuccess read. The count badge is fetched on first load and on
 * every resume. It is also fetched when a sticky EventBus refresh event arrives, so the activity
 * must stay registered between onCreate and onDestroy.
 */
package com.zenvavex.bd.ui.dispatch.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityDispatchManageBinding
import com.zenvavex.bd.entity.DistributionBean
import com.zenvavex.bd.ui.dispatch.adapter.DispatchMainAdapter
import com.zenvavex.bd.ui.dispatch.mvp.presenter.DispatchManagePresenter
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchManageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DispatchManageActivity : BaseMiddleActivity<IDispatchManageView, DispatchManagePresenter, ActivityDispatchManageBinding>(),
    IDispatchManageView {

    /**
     * Created in initView, so nothing may touch it before init runs.
     */
    private lateinit var mAdapter: DispatchMainAdapter

    companion object {
        /**
         * Starts the screen with a bare intent carrying no extras.
         */
        fun action(
            context: Context,
        ) {
            context.startActivity(Intent(context, DispatchManageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the subscriber is sticky, registering here immediately delivers any refresh
        // event posted before this activity existed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewBinding() = ActivityDispatchManageBinding.inflate(layoutInflater)

    /**
     * Runs on the main thread because it touches views; a refresh event both refetches the badge
     * count and triggers a pull-to-refresh of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: EventBusMessageBean) {
        if (event.code == EventBusConstants.EVENT_BUS_REFRESH_DISPATCH_RECEIVER_COUNT.flag) {
            mPresenter.fetchStockReceiveCount()
            mViewBinding.srlSwipe.autoRefresh()
        }
        // The sticky event is removed whatever its code, so it is not redelivered on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun createPresenter() = DispatchManagePresenter()

    override fun init() {
        initView()
    }

    override fun initData() {
        // First page plus badge count; page is whatever the presenter starts with.
        mPresenter.fetchDistribution()
        mPresenter.fetchStockReceiveCount()
    }

    override fun onResume() {
        super.onResume()
        // Refetches the count on return from a child screen so the badge stays current.
        mPresenter.fetchStockReceiveCount()
    }

    private fun initView() {
        //加载动画
        initPlaceHolder(mViewBinding.srlSwipe)
        //标题栏
        mViewBinding.toolbar.ivClock.visibility = View.GONE
        mViewBinding.toolbar.ivSetting.visibility = View.GONE
        mViewBinding.toolbar.tvToolbarTitle.text = "调拨管理"
        mViewBinding.toolbar.ivBack.setOnClickListener { finish() }

        //下拉刷新、上拉加载
        mViewBinding.srlSwipe.setOnRefreshListener {
            // Caps the refresh indicator at 1.5 s even if no response arrives;
            // onDistributionSuccess closes it earlier on success.
            mViewBinding.srlSwipe.finishRefresh(1500)
            // Resetting to 1 makes onDistributionSuccess replace the list instead of appending.
            mPresenter.page = 1
            mPresenter.fetchDistribution()
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            mViewBinding.srlSwipe.finishLoadMore(1500)
            // Incremented before the fetch so the response is treated as an appended page.
            mPresenter.page++
            mPresenter.fetchDistribution()
        }

        //RecyclerView
        mAdapter = DispatchMainAdapter()
        mViewBinding.rlvSwipe.apply {
            layoutManager = LinearLayoutManager(this@DispatchManageActivity)
            // With no item animator, replaced or appended rows show without change animations.
            itemAnimator = null
            adapter = mAdapter
        }

        //点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            //跳转到调拨记录页
            DispatchRecordActivity.action(this, (adapter.data[position] as DistributionBean.Element).hospitalId)
        }

        //头部View点击事件
        mViewBinding.llDispatchHeaderView.cvDistributeStart.setOnClickListener {
            // Header cards open the launch, receive and record screens; the record card passes no
            // hospitalId, unlike item clicks.
            DispatchLaunchActivity.action(this)
        }
        mViewBinding.llDispatchHeaderView.cvDistributeReceiver.setOnClickListener {
            DispatchReceiverActivity.action(this)
        }
        mViewBinding.llDispatchHeaderView.cvDistributeRecord.setOnClickListener {
            DispatchRecordActivity.action(this)
        }

    }

    override fun onDistributionSuccess(result: DistributionBean) {
        // Page 1 replaces the list or shows an empty view; later pages only append non-empty
        // results.
        if (mPresenter.page == 1) {
            mViewBinding.srlSwipe.finishRefresh()
            if (result.elements.isNotEmpty()) mAdapter.setNewInstance(result.elements)
            else mAdapter.setEmptyView(getEmptyView("暂无数据"))
        } else {
            mViewBinding.srlSwipe.finishLoadMore()
            if (result.elements.isNotEmpty()) mAdapter.addData(result.elements)
        }
        // Uses the server's page, e.g. page 2 of 3 keeps load-more on, while page 3 of 3 turns it
        // off.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun onReceiverCountSuccess(result: String) {
        // A blank or zero count hides the badge; any other value must parse as an integer.
        if (result.isNotEmpty() && result.toInt() > 0) {
            // Either a String or an Int, printed via toString: "150" shows "99+", "5" shows "5".
            val receiverCount = if (result.toInt() > 99) "99+" else result.toInt()
            mViewBinding.llDispatchHeaderView.tvReceiverCount.visibility = View.VISIBLE
            mViewBinding.llDispatchHeaderView.tvReceiverCount.text = receiverCount.toString()
        } else {
            mViewBinding.llDispatchHeaderView.tvReceiverCount.visibility = View.GONE
            mViewBinding.llDispatchHeaderView.tvReceiverCount.text = ""
        }
    }

    override fun getLayoutId() = R.layout.activity_dispatch_manage
}
