/*
 * Shows the ECG devices found by a scan, filtered to one device state taken from the "type"
 * argument. The host creates it with getInstance, which stores the state's enum name. initView
 * then builds the adapter, passes that name to filterState, and uses a scanning animation as the
 * empty view. The host pushes new device lists in through refreshRenderList. A tapped device is
 * forwarded to the SelectEcgListener registered through setSelectEcgListener.
 */
package com.zenvavex.bd.ui.ecg.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentMonitorStateBinding
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.ui.ecg.adapter.EcgMonitorStateAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgScanChildPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgScanChildView

/**
 * 心电监测 已扫描 不同状态下 fragment
 */
class EcgScanStateChildFragment :
    BaseMiddleFragment<IEcgScanChildView,EcgScanChildPresenter,FragmentMonitorStateBinding>(), IEcgScanChildView {
    /**
     * Holds the enum name written by getInstance, read back from the arguments in
     * initRecyclerView.
     */
    private lateinit var mPageType: String

    lateinit var mAdapter: EcgMonitorStateAdapter

    /**
     * 实例化
     */
    companion object{
        /**
         * The state is stored as its name in the arguments bundle rather than a field, so it
         * survives the fragment being recreated by the system.
         */
        fun getInstance(type: DeviceStatementType): Fragment {
            val fragment = EcgScanStateChildFragment()
            val args = Bundle()
            args.putString("type",type.name)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): EcgScanChildPresenter = EcgScanChildPresenter()

    override fun initView() {
        initRecyclerView()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMonitorStateBinding = { layoutInflater, viewGroup, _ ->
            FragmentMonitorStateBinding.inflate(layoutInflater, viewGroup, false)
        }

    private fun initRecyclerView() {
        mAdapter = EcgMonitorStateAdapter()
        // Without arguments, mPageType stays uninitialized and the adapter receives no filter.
        arguments?.let {it->
            mPageType = it.getString("type")!!
            mAdapter.filterState(mPageType)
        }
        //分割线
        val divide = CustomDividerLine(
            activity!!,
            type = CustomDividerLine.ItemDividerType.RecyclerView
        )
        // The divider drawable is transparent, so the decoration only adds 10f of spacing between
        // items.
        divide.setVerticalHeight(10f)
        val drawable: Drawable = resources.getDrawable(com.zenvavex.bd.R.color.transparent)
        divide.setDividerDrawable(drawable)

        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(activity!!)
        mViewBinding.rlvSwipe.adapter = mAdapter
        mViewBinding.rlvSwipe.addItemDecoration(divide)


        //点击数据
        mAdapter.setInnerItemClickListener(object : EcgMonitorStateAdapter.OnInnerItemClickClickListener{
            override fun onClickItem(position: Int, ecgBean: EcgDeviceBean) {
                // Safe call: taps are ignored if no listener has been set yet.
                mListener?.selectEcg(ecgBean)
            }
        })
        //无数量时  提示
        mAdapter.setEmptyView(getScanView())

    }

    /**
     * 无数据显示 view
     */
    private fun getScanView(): View {
        // Inflated with the RecyclerView as parent only for layout params (attachToRoot false),
        // because the adapter attaches the view itself when the list is empty.
        val scanView = LayoutInflater.from(activity).inflate(R.layout.layout_ecg_scan, mViewBinding.rlvSwipe, false)
        //动画view
        val ivScan = scanView.findViewById(R.id.iv_scanGif) as ImageView
        GlideUtil.imageHolderResGif(
            ivScan,
            R.mipmap.ic_ecg_scanning_fig,
            2131624091
        )
        return scanView
    }

    /**
     * 外部调用  刷新数据
     * @param datas ListEcgBean
     */
    fun refreshRenderList(datas: MutableList<EcgDeviceBean>) {
        // The host may call this before initView has created the adapter; such a list is
        // discarded, not kept for later.
        if (this::mAdapter.isInitialized) {
            mAdapter.setNewInstance(datas)
        }
    }

    /**
     * Public, so the host can assign it directly as well as through setSelectEcgListener.
     */
    var mListener: SelectEcgListener? = null

    fun setSelectEcgListener(listener: SelectEcgListener) {
        this.mListener = listener
    }

    override fun getLayoutId(): Int = R.layout.fragment_monitor_state

    override fun initData() {

    }

    interface SelectEcgListener {
        fun selectEcg(ecgBean: EcgDeviceBean)
    }
}
