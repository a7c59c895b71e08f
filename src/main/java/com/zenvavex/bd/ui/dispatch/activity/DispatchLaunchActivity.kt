/*
 * Lets the user launch a stock transfer between two hospital sites, or revoke the one they already
 * have pending. initData asks the presenter for the user's own transfer, and
 * onDispatchReceiveOwnSuccess fills the form from it and can switch the goods adapter into revoke
 * mode. Otherwise the user picks an out site, an in site and, outside the BD role, a receiver
 * through result activities. Picking the out site loads that site's goods into the adapter.
 * postDispatchRequest either opens the revoke dialog or validates the form and sends a
 * StockAddLaunchDTO. Both success callbacks post a sticky refresh event and close the screen.
 */
package com.zenvavex.bd.ui.dispatch.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityDispatchLaunchBinding
import com.zenvavex.bd.dto.CategoryVO
import com.zenvavex.bd.dto.StockAddLaunchDTO
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.entity.DistributionReceiveOwnBean
import com.zenvavex.bd.entity.HospitalSiteBean
import com.zenvavex.bd.entity.HospitalSiteGoodsBean
import com.zenvavex.bd.type.HospitalType
import com.zenvavex.bd.ui.dispatch.adapter.DispatchHospitalGoodsAdapter
import com.zenvavex.bd.ui.dispatch.mvp.presenter.DispatchLaunchPresenter
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchLaunchView
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * @name: com.zenvavex.bd.ui.dispatch.activity
 * @desc: 调拨界面 - 调拨发起
 */
class DispatchLaunchActivity : BaseMiddleActivity<IDispatchLaunchView, DispatchLaunchPresenter, ActivityDispatchLaunchBinding>(), IDispatchLaunchView, View.OnClickListener {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras; all of its state comes from
         * presenter callbacks and the selection results.
         */
        fun action(context: Context) {
            context.startActivity(Intent(context, DispatchLaunchActivity::class.java))
        }
    }


    override fun getViewBinding(): ActivityDispatchLaunchBinding {
        return ActivityDispatchLaunchBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DispatchLaunchPresenter {
        return DispatchLaunchPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dispatch_launch
    }

    /**
     * initView assigns the lateinit mHospitalGoodsAdapter, which every presenter callback and
     * postDispatchRequest read; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    override fun init() {
        initView()
        initPlaceHolder(mViewBinding.srlSwipe)
    }

    override fun initData() {
        // Asks for the current user's own transfer; the reply arrives in
        // onDispatchReceiveOwnSuccess, which decides between launch mode and revoke mode.
        mPresenter.fetchAllocationReceiveOwn()
    }

    private fun initView() {
        mViewBinding.toolbar.tvToolbarTitle.text = "调拨发起"
        mViewBinding.toolbar.ivClock.visibility = View.GONE
        mViewBinding.toolbar.ivSetting.visibility = View.GONE
        mViewBinding.toolbar.ivBack.setOnClickListener { finish() }
        // The receiver row is shown only outside the BD role; postDispatchRequest uses the same
        // check to require a chosen receiver.
        if (!UserInfoUtil.isRoleBdType) {
            mViewBinding.llAcceptName.visibility = View.VISIBLE
        }

        mViewBinding.llSelectHospitalOut.setOnClickListener(this)
        mViewBinding.llSelectHospitalIn.setOnClickListener(this)

        // 器械 Adapter
        mViewBinding.rlvDispatchGoods.layoutManager = LinearLayoutManager(this)
        mHospitalGoodsAdapter = DispatchHospitalGoodsAdapter()
        mViewBinding.rlvDispatchGoods.adapter = mHospitalGoodsAdapter

        // 提示语设置
        mViewBinding.tvLaunchPeopleName.text = UserInfoUtil.userName
        mViewBinding.etMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the trimmed length, so "  ab " gives "(2/120)"; an empty or
            // all-space input gives "(0/120)" through either branch.
            override fun afterTextChanged(s: Editable?) {
                val markText = s.toString().trim()
                if (markText.isNotEmpty()) {
                    mViewBinding.tvMarkCount.text = "(" + markText.length + "/120)"
                } else {
                    mViewBinding.tvMarkCount.text = "(0/120)"
                }
            }

        })

        mViewBinding.btnPostDispatch.setOnClickListener(this)
        mViewBinding.llAcceptName.setOnClickListener(this)
    }

    /**
     * Posting sticky means a receiver screen that registers later still gets the count refresh;
     * finish then returns to the previous screen.
     */
    override fun onDispatchLaunchSuccess() {
        ToastUtils.show("调拨发起成功")
        // 通知调拨领取更新
        EventBus.getDefault().postSticky(
            EventBusMessageBean(
                EventBusConstants.EVENT_BUS_REFRESH_DISPATCH_RECEIVER_COUNT.flag,
                "刷新调拨领取"
            )
        )
        finish()
    }

    /**
     * Reached after an out site is chosen; it replaces the adapter's rows with that site's goods
     * and leaves the adapter's mDispatchType as it was.
     */
    override fun onHospitalGoodsSuccess(result: HospitalSiteGoodsBean) {
        mViewBinding.llDispatchGoods.visibility = View.VISIBLE
        mViewBinding.llGoodsHeader.visibility = View.VISIBLE
        mHospitalGoodsAdapter.setNewInstance(result.elements)
    }

    /**
     * The bean is kept in mRevokeDispatchBean before the form is filled from it.
     */
    override fun onDispatchReceiveOwnSuccess(result: DistributionReceiveOwnBean) {
        mRevokeDispatchBean = result
        inflateView(result)
    }

    override fun onDeleteDispatchSuccess() {
        ToastUtils.show("撤销成功")
        EventBus.getDefault().postSticky(
            EventBusMessageBean(
                EventBusConstants.EVENT_BUS_REFRESH_DISPATCH_RECEIVER_COUNT.flag,
                "刷新调拨领取"
            )
        )
        finish()
    }

    lateinit var mHospitalGoodsAdapter: DispatchHospitalGoodsAdapter
    /**
     * The three selection fields stay null until their picker returns; postDispatchRequest reads
     * null as "not chosen yet".
     */
    var hospitalOutElement: HospitalSiteBean.Element? = null
    var hospitalInElement: HospitalSiteBean.Element? = null
    var hospitalBdElement: AdminRoleBean.Element? = null
    lateinit var mRevokeDispatchBean: DistributionReceiveOwnBean

    /**
     * Only the first element is used, and an empty list leaves the form in launch mode with its
     * default button title.
     */
    private fun inflateView(result: DistributionReceiveOwnBean) {
        if (result.elements.isNotEmpty()) {
            mViewBinding.btnPostDispatch.setTitle("撤销申请")
            val element = result.elements[0]
            mViewBinding.tvHospitalOutName.text = element.outHospitalName
            mViewBinding.tvHospitalInName.text = element.inHospitalName
            mViewBinding.etMark.setText(element.launchRemarks)
            mViewBinding.tvLaunchPeopleName.text = UserInfoUtil.userName
            mViewBinding.tvAcceptPeopleName.text = element.receiveUserName
            // The stored id is what the revoke dialog later passes to deleteAllocationOrder.
            mDispatchId = element.id
            if (element.receiveUserName.isNotEmpty()) {
                mViewBinding.llAcceptName.visibility = View.VISIBLE
            }
            // Revoke mode is set on the adapter only inside this stock check. postDispatchRequest
            // reads the mode from the adapter, not from the button title set above.
            if (element.stock.isNotEmpty()) {
                mViewBinding.llDispatchGoods.visibility = View.VISIBLE
                mViewBinding.llGoodsHeader.visibility = View.VISIBLE
                mHospitalGoodsAdapter.mDispatchType = DispatchHospitalGoodsAdapter.DispatchType.DISPATCH_REVOKE
                mHospitalGoodsAdapter.setNewInstance(element.stock)
            }
        }
    }

    /**
     * Each picker is started for a result, and its answer is handled in onActivityResult. The site
     * picker takes HospitalType to tell an in-site pick from an out-site pick.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_selectHospitalOut -> {
                // 选择出库站点
                DispatchHospitalSiteActivity.actionForResult(this, HospitalType.HOSPITAL_OUT)
            }
            R.id.ll_selectHospitalIn -> {
                DispatchHospitalSiteActivity.actionForResult(this, HospitalType.HOSPITAL_IN)
            }
            R.id.btn_postDispatch -> {
                postDispatchRequest()
            }
            R.id.ll_acceptName -> {
                DispatchHospitalBdActivity.actionForResult(this, HospitalType.HOSPITAL_BD)
            }
        }
    }

    /**
     * Empty until inflateView finds an existing transfer.
     */
    var mDispatchId = ""

    /**
     * 弹窗
     */
    private fun showRevokeOrder() {
        val commonRevokeDialog = CommonSetupDialogUtil(this, false, false)
        commonRevokeDialog.setTitle("提示")
        commonRevokeDialog.setContent("确定要撤销该条调拨申请吗？")
        commonRevokeDialog.setCancelText("取消")
        commonRevokeDialog.setConfirmText("确认")
        commonRevokeDialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                // 取消
                commonRevokeDialog.dismiss()
            }

            // The dialog is dismissed before the delete request; the presenter's success arrives
            // in onDeleteDispatchSuccess, which toasts, posts the refresh and finishes.
            override fun clickConfirm() {
                // 确认
                commonRevokeDialog.dismiss()
                mPresenter.deleteAllocationOrder(mDispatchId)
            }
        })
        commonRevokeDialog.show()
    }

    private fun postDispatchRequest() {
        // In revoke mode none of the launch checks below run; the button only asks to confirm the
        // revoke.
        if (mHospitalGoodsAdapter.mDispatchType == DispatchHospitalGoodsAdapter.DispatchType.DISPATCH_REVOKE) {
            showRevokeOrder()
            return
        }
        val stockAddLaunchDTO = StockAddLaunchDTO()
        // The checks run in a fixed order: out site, a nonzero quantity, in site, remark, then
        // receiver. The first failure shows its toast and returns, so only one message appears per
        // tap.
        if (hospitalOutElement == null) {
            ToastUtils.show("请选择出库站点")
            return
        }
        if (!checkValidDeviceCount()) {
            ToastUtils.show("请输入有效数量")
            return
        }
        if (hospitalInElement == null) {
            ToastUtils.show("请选择入库站点")
            return
        }
        if (mViewBinding.etMark.text.toString().trim().isEmpty()) {
            ToastUtils.show("请输入调拨备注")
            return
        }
        if (!UserInfoUtil.isRoleBdType) {
            if (hospitalBdElement == null) {
                ToastUtils.show("请选择领取人员")
                return
            } else {
                // hospitalBdElement is non-null here because the branch above has already returned
                // when it was null.
                stockAddLaunchDTO.acceptUserId = hospitalBdElement!!.userId
            }
        }

        // Only rows with a number other than zero are sent. For quantities [3, 0, 1] two items go
        // into stock, and negative numbers pass because only != 0 is tested.
        val validDeviceList = arrayListOf<CategoryVO>()
        val deviceAdapterData = mHospitalGoodsAdapter.data
        deviceAdapterData.forEach {
            if (it.number != 0) {
                validDeviceList.add(it)
            }
        }

        // The `!!` uses hold because the earlier checks returned when either site was null.
        stockAddLaunchDTO.inHospitalId = hospitalInElement!!.hospitalId
        stockAddLaunchDTO.outHospitalId = hospitalOutElement!!.hospitalId
        stockAddLaunchDTO.launchRemarks = mViewBinding.etMark.text.toString().trim()
        stockAddLaunchDTO.stock = validDeviceList
        mPresenter.postDispatchRequest(stockAddLaunchDTO)
    }

    /**
     * Returns true at the first nonzero row. An empty adapter returns false, so an out site with
     * no goods, or no out site at all, blocks the launch.
     */
    private fun checkValidDeviceCount(): Boolean {
        val deviceAdapterData = mHospitalGoodsAdapter.data
        deviceAdapterData.forEach {
            if (it.number != 0) {
                return true
            }
        }
        return false
    }

    /**
     * Both pickers report here, told apart by their request and result codes. A result with any
     * other code pair, or with null data, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == DispatchHospitalSiteActivity.REQUEST_ACTION_CODE && resultCode == DispatchHospitalSiteActivity.RESULT_ACTION_CODE -> {
                data?.apply {
                    // The site direction comes from DispatchHospitalSiteActivity's companion field
                    // mHospitalType, not from the returned intent. A value that is neither IN nor
                    // OUT leaves both sites unchanged.
                    if (DispatchHospitalSiteActivity.mHospitalType == HospitalType.HOSPITAL_IN) {
                        hospitalInElement = JsonUtils.deserialize(
                            getStringExtra("hospitalElement"),
                            HospitalSiteBean.Element::class.java
                        )
                        mViewBinding.tvHospitalInName.text = hospitalInElement!!.hospitalName
                    } else if (DispatchHospitalSiteActivity.mHospitalType == HospitalType.HOSPITAL_OUT) {
                        hospitalOutElement = JsonUtils.deserialize(
                            getStringExtra("hospitalElement"),
                            HospitalSiteBean.Element::class.java
                        )
                        mViewBinding.tvHospitalOutName.text = hospitalOutElement!!.hospitalName
                        // 请求医院的器械列表
                        mPresenter.fetchHospitalReceiverGoods(hospitalOutElement!!.hospitalId)
                    }
                }

            }
            requestCode == DispatchHospitalBdActivity.REQUEST_ACTION_CODE && resultCode == DispatchHospitalBdActivity.RESULT_ACTION_CODE -> {
                data?.apply {
                    // The receiver arrives as JSON under "elementBd". Its userId is used by
                    // postDispatchRequest, and its name is shown on the form.
                    hospitalBdElement = JsonUtils.deserialize(
                        getStringExtra("elementBd"),
                        AdminRoleBean.Element::class.java
                    )
                    mViewBinding.tvAcceptPeopleName.text = hospitalBdElement!!.name
                }
            }
        }
    }
}
