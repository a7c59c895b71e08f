/*
 * Provides one screen for both creating and editing a schedule: the hospital, arrival time,
 * hosting type, remarks and a list of up to five BD or temporary staff rows. Edit mode is chosen
 * by the static mEditElement, which the two-argument action sets before launch; inflateData copies
 * it into the views and the adapter. Hospital and BD choices come back through onActivityResult
 * from the dispatch screens. checkParams validates every field, builds one request map and hands
 * it to the presenter, whose success callbacks clear mEditElement and close the screen.
 */
package com.zenvavex.bd.ui.schedule.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.TimePickerView
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.dialog.BottomListDialogUtil
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityScheduleManagerEditBinding
import com.zenvavex.bd.entity.BdUserBean
import com.zenvavex.bd.entity.CompanyMarketPeopleBean
import com.zenvavex.bd.entity.HospitalSiteBean
import com.zenvavex.bd.entity.ScheduleManagerBean
import com.zenvavex.bd.type.CompanyMarketPeopleType
import com.zenvavex.bd.type.HospitalType
import com.zenvavex.bd.type.HostingType
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalBdActivity
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalSiteActivity
import com.zenvavex.bd.ui.schedule.adapter.ScheduleAddMarketPeopleAdapter
import com.zenvavex.bd.ui.schedule.mvp.presenter.ScheduleManagerEditPresenter
import com.zenvavex.bd.ui.schedule.mvp.view.IScheduleManagerEditView
import com.hjq.toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ScheduleManagerEditActivity : BaseMiddleActivity<IScheduleManagerEditView, ScheduleManagerEditPresenter, ActivityScheduleManagerEditBinding>(),
        IScheduleManagerEditView {

    /**
     * Holds the staff rows; it is created in initView, so anything that reads it must run after
     * init().
     */
    lateinit var mAdapter: ScheduleAddMarketPeopleAdapter
    /**
     * Set either from the edited schedule or from the picker; checkParams reads it only after the
     * arrival-time text is non-empty, and that text is written in the same places.
     */
    lateinit var mSelectDate: Date
    /**
     * Its hospitalId is sent on submit, while the visible hospital name lives only in
     * tvSelectHospital.
     */
    private var hospitalInElement: HospitalSiteBean.Element? = null
    /**
     * The two add-staff tabs, kept together so addCompanyUser can clear both before selecting the
     * tapped one.
     */
    var userTypes = ArrayList<TextView>()

    companion object {
        // Static, so it survives between launches; it is cleared on back, on create or modify
        // success, and in onDestroy when finishing, which keeps a later plain launch in create
        // mode.
        var mEditElement: ScheduleManagerBean.ScheduleManagementDropVO? = null

        // Leaves mEditElement untouched, so the screen opens in create mode only if the previous
        // edit screen cleared it.
        fun action(context: Context) {
            val intent = Intent(context, ScheduleManagerEditActivity::class.java)
            context.startActivity(intent)
        }

        fun action(context: Context, element: ScheduleManagerBean.ScheduleManagementDropVO) {
            mEditElement = element
            val intent = Intent(context, ScheduleManagerEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ScheduleManagerEditPresenter = ScheduleManagerEditPresenter()
    override fun init() {
        initView()
    }

    override fun initData() {
        // inflateData fills mAdapter, so this depends on init() having already built the adapter.
        if (mEditElement != null) inflateData()
    }

    private fun inflateData() {
        mEditElement?.let {
            // Rebuilds a hospital element from the stored id and name so that submitting without
            // picking a new hospital still has a hospitalId.
            hospitalInElement = HospitalSiteBean.Element(it.hospitalId, it.hospitalName)
            mSelectDate = Date(it.arriveTime)
            mViewBinding.llScheduleEditHeaderView.tvSelectHospital.text = it.hospitalName
            mViewBinding.llScheduleEditHeaderView.tvArriveTime.text = SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(mSelectDate)
            mViewBinding.llScheduleEditHeaderView.tvSelectHostingType.text = HostingType.fetchGroupName(it.hostingType)
            mViewBinding.llScheduleEditHeaderView.etMark.setText(it.remarks)
            val listMarket = mutableListOf<CompanyMarketPeopleBean>()
            //两个名字遍历都要
            for (element in it.marketName) {
                // A row missing its name or work-time type is dropped instead of shown; for
                // example, two market entries with one null name give one BD row.
                if (element.name != null && element.workTimeType != null) {
                    listMarket.add(CompanyMarketPeopleBean(element.name, CompanyMarketPeopleType.MARKET_BD, element.workTimeType, element.alias, element.id))
                }
            }

            for (element in it.temporaryName) {
                if (element.name != null && element.workTimeType != null) {
                    listMarket.add(CompanyMarketPeopleBean(element.name, CompanyMarketPeopleType.MARKET_TEMP, element.workTimeType, element.alias, element.id))
                }
            }
            // Market rows come first, then temporary rows, in the order the schedule stored them.
            mAdapter.setNewInstance(listMarket)
        }
    }

    private fun initView() {

        mViewBinding.toolbar.tvToolbarTitle.text = "日程管理"

        mViewBinding.toolbar.ivBack.setOnClickListener {
            // Clearing the shared edit element here stops the next launch from reopening this
            // schedule.
            mEditElement = null
            finish()
        }

        userTypes.add(mViewBinding.llScheduleEditHeaderView.tvScheduleEditBd)
        userTypes.add(mViewBinding.llScheduleEditHeaderView.tvEditSchedule)

        // The submit button keeps its layout title in create mode and reads "修改" when editing.
        if (mEditElement != null) mViewBinding.btnSureCreate.setTitle("修改")
        mViewBinding.btnSureCreate.setOnClickListener {
            checkParams()
        }

        mViewBinding.llScheduleEditHeaderView.tvSelectHospital.setOnClickListener {
            DispatchHospitalSiteActivity.actionForResult(this, HospitalType.HOSPITAL_IN)
        }

        mViewBinding.llScheduleEditHeaderView.tvArriveTime.setOnClickListener {
            showPickerTime(mViewBinding.llScheduleEditHeaderView.tvArriveTime)
        }

        mViewBinding.llScheduleEditHeaderView.tvSelectHostingType.setOnClickListener {
            showBottomHostingDialog()
        }

        mViewBinding.llScheduleEditHeaderView.tvScheduleEditBd.setOnClickListener {
            addCompanyUser(it, CompanyMarketPeopleType.MARKET_BD)
        }

        mViewBinding.llScheduleEditHeaderView.tvEditSchedule.setOnClickListener {
            addCompanyUser(it, CompanyMarketPeopleType.MARKET_TEMP)
        }

        mViewBinding.llScheduleEditHeaderView.etMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Whitespace-only input shows the zero counter, while other input counts raw length
            // including surrounding spaces.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    mViewBinding.llScheduleEditHeaderView.tvInputCount.text = "(0/120)"
                } else {
                    mViewBinding.llScheduleEditHeaderView.tvInputCount.text = "${s?.length}/120"
                }
            }
        })

        //init Adapter
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mAdapter = ScheduleAddMarketPeopleAdapter()
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_selectBd) {
                // Passes the row position so the BD result can be written back to the same row in
                // onActivityResult.
                DispatchHospitalBdActivity.actionForResult(this, HospitalType.HOSPITAL_BD, position)
            } else if (view.id == R.id.iv_delete) {
                // Removing a row drops it from the submitted lists as well, since checkParams
                // reads mAdapter.data.
                mAdapter.removeAt(position)
            }
        }
        mViewBinding.rlvSwipe.adapter = mAdapter
    }

    private fun showPickerTime(tv_arriveTime: TextView) {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar's indexed set takes year, month and day, with months counted from zero.
        startDate[2013, 0] = 23
        endDate[2029, 11] = 28
        // The callback overwrites both mSelectDate and the label, so the submitted time always
        // matches what is displayed.
        TimePickerView.Builder(this) { date, _ ->
            //选中事件回调
            mSelectDate = date
            tv_arriveTime.text = SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date)
        }.setType(booleanArrayOf(true, true, true, true, true, false)).run {
            //年月日时分秒 的显示与否
            setCancelText("取消") //取消按钮文字
            setSubmitText("确认") //确认按钮文字
            setContentSize(16) //滚轮文字大小
            setTitleSize(18) //标题文字大小
            setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
            setTitleColor(Color.BLACK) //标题文字颜色
            // Opens on the current time, not on a previously chosen date.
            setDate(selectedDate)
            setRangDate(startDate, endDate) //设置起始时间
            setLabel("年", "月", "日", "时", "分", "秒")
            isCenterLabel(false)
        }.build().apply {
            show()
        }
    }

    /**
     * Checks run in screen order and the first failure shows a toast and stops, so only one
     * message appears per tap.
     */
    private fun checkParams() {
        if (mViewBinding.llScheduleEditHeaderView.tvSelectHospital.text.toString().trim().isEmpty()) {
            ToastUtils.show("请选择医院名称")
            return
        }
        if (mViewBinding.llScheduleEditHeaderView.tvArriveTime.text.toString().trim().isEmpty()) {
            ToastUtils.show("请选择到达时间")
            return
        }

        val hostingType = mViewBinding.llScheduleEditHeaderView.tvSelectHostingType.text.toString().trim()
        if (hostingType.isEmpty()) {
            ToastUtils.show("请选择托管类型")
            return
        }
        val remarks = mViewBinding.llScheduleEditHeaderView.etMark.text.toString().trim()
        if (remarks.isEmpty()) {
            ToastUtils.show("请输入您的备注")
            return
        }


        val marketPeoples = mutableListOf<CompanyMarketPeopleBean>()
        val tempPeoples = mutableListOf<CompanyMarketPeopleBean>()
        val map = mutableMapOf<String, Any>()
        // Every staff row needs both a name and a work-time type; a temporary row with an empty
        // name blocks submission even when the BD rows are complete.
        if (mAdapter.data.isNotEmpty()) {
            for (element in mAdapter.data) {
                if (element.workType == CompanyMarketPeopleType.MARKET_TEMP) {
                    if (element.name.isEmpty()) {
                        ToastUtils.show("请填写临时人员名字")
                        return
                    }
                    if (element.workTimeType.isEmpty()) {
                        ToastUtils.show("请选择临时人员工作时长")
                        return
                    }
                    tempPeoples.add(element)
                } else if (element.workType == CompanyMarketPeopleType.MARKET_BD) {
                    if (element.name.isEmpty()) {
                        ToastUtils.show("请选择BD人员名字")
                        return
                    }
                    if (element.workTimeType.isEmpty()) {
                        ToastUtils.show("请选择BD人员工作时长")
                        return
                    }
                    marketPeoples.add(element)
                }
            }
        }

        // The arrival time is sent as epoch milliseconds in string form.
        map["arriveTime"] = mSelectDate.time.toString()
        map["hospitalId"] = hospitalInElement!!.hospitalId
        // The hosting type is shown as display text, so it is mapped back to its type value here.
        map["hostingType"] = HostingType.fetchGroupType(hostingType)
        map["remarks"] = remarks
        map["marketName"] = marketPeoples
        map["temporaryName"] = tempPeoples

        if (mEditElement != null){
            // In edit mode the stored schedule id picks the record to modify; otherwise a new one
            // is created.
            mPresenter.modifySchedule(mEditElement!!.id,map)
        } else {
           mPresenter.createSchedule(map)
        }

    }

    private fun addCompanyUser(target: View, type: CompanyMarketPeopleType) {
        // At five rows a tap adds nothing and only clears both tab highlights, so the list is
        // capped at five.
        if (mAdapter.data.size >= 5) {
            mViewBinding.llScheduleEditHeaderView.tvScheduleEditBd.isSelected = false
            mViewBinding.llScheduleEditHeaderView.tvEditSchedule.isSelected = false
            return
        }
        for (e in userTypes) e.isSelected = false
        target.isSelected = true
        // The first row starts a fresh list through setNewInstance; later rows are appended.
        if (mAdapter.data.isNotEmpty()) {
            // New rows start with empty name and work time, which checkParams rejects until they
            // are filled in.
            mAdapter.addData(CompanyMarketPeopleBean("", type, ""))
        } else {
            val list = mutableListOf<CompanyMarketPeopleBean>()
            list.add(CompanyMarketPeopleBean("", type, ""))
            mAdapter.setNewInstance(list)
        }
    }

    private fun showBottomHostingDialog() {
        BottomListDialogUtil(this, true, true).apply {
            syncMethodList(HostingType.fetchListParas())
            // Only the chosen text is stored; checkParams converts it back with fetchGroupType.
            setListener { position, result ->
                mViewBinding.llScheduleEditHeaderView.tvSelectHostingType.text = result
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request and result codes must match and data must be present, or the result is
        // ignored.
        if (requestCode == DispatchHospitalSiteActivity.REQUEST_ACTION_CODE && resultCode == DispatchHospitalSiteActivity.RESULT_ACTION_CODE && data != null) {
            // Replaces the hospital element completely, so the new id is what submission sends.
            hospitalInElement = JsonUtils.deserialize(data.getStringExtra("hospitalElement"), HospitalSiteBean.Element::class.java)
            mViewBinding.llScheduleEditHeaderView.tvSelectHospital.text = hospitalInElement?.hospitalName
        } else if (requestCode == DispatchHospitalBdActivity.REQUEST_ACTION_CODE && resultCode == DispatchHospitalBdActivity.RESULT_ACTION_CODE && data != null) {
            val index = data.getIntExtra("position", -1)
            val bdUserBean = JsonUtils.deserialize(data.getStringExtra("elementBd"), BdUserBean.Element::class.java)
            // The position echoed back selects the row, and both the display name and the userId
            // are overwritten before that one row is redrawn.
            mAdapter.data[index].name = bdUserBean.name
            mAdapter.data[index].id = bdUserBean.userId
            mAdapter.notifyItemChanged(index)
        }
    }

    override fun onCreateScheduleSuccess() {
        mEditElement = null
        finish()
    }

    override fun onModifyScheduleSuccess() {
        mEditElement = null
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking isFinishing keeps mEditElement when the activity is destroyed only to be
        // recreated, so edit mode survives that case.
        if (isFinishing) mEditElement = null
    }

    override fun getLayoutId(): Int = R.layout.activity_schedule_manager_edit
    override fun getViewBinding(): ActivityScheduleManagerEditBinding = ActivityScheduleManagerEditBinding.inflate(layoutInflater)
}
