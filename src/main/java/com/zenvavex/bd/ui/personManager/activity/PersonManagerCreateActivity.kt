/*
 * Collects a name, phone and role for a new BD-type admin user and submits them through the
 * presenter. Tapping the role field asks the presenter to fetch roles, and the result comes back
 * through onGetPlatformRoleSuccess. That opens a bottom list, and picking an entry sets both the
 * displayed role label and mRoleId. The submit button validates the form and passes a parameter
 * map to createAdminRole. onCreatePlatformRoleSuccess then closes the screen.
 */
package com.zenvavex.bd.ui.personManager.activity

import android.content.Context
import android.content.Intent
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.dialog.BottomListDialogUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityPersonnelManagementCreateBinding
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.type.AdminRoleType
import com.zenvavex.bd.ui.personManager.mvp.presenter.PersonnelManagementCreatePresenter
import com.zenvavex.bd.ui.personManager.mvp.view.IPersonnelManagementCreateView
import com.hjq.toast.ToastUtils

class PersonManagerCreateActivity :
    BaseMiddleActivity<IPersonnelManagementCreateView, PersonnelManagementCreatePresenter, ActivityPersonnelManagementCreateBinding>(),
    IPersonnelManagementCreateView {

    /**
     * Role id from the last bottom-list pick. It stays empty until a role is chosen, and
     * checkParams refuses to submit while it is empty.
     */
    private var mRoleId: String = ""

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so nothing is preloaded into the
         * form.
         */
        @JvmStatic
        fun action(context: Context) {
            context.startActivity(Intent(context, PersonManagerCreateActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityPersonnelManagementCreateBinding {
        return ActivityPersonnelManagementCreateBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): PersonnelManagementCreatePresenter {
        return PersonnelManagementCreatePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personnel_management_create
    }

    override fun initData() {
    }

    override fun init() {
        initView()
    }

    private fun initView() {
        mViewBinding.toolbar.tvToolbarTitle.text = "人事管理"
        mViewBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        mViewBinding.tvSelectRoleType.setOnClickListener {
            mPresenter.choiceAdminRole()
        }
        mViewBinding.btnSureCreateRole.setOnClickListener {
            checkParams()
        }
    }

    /**
     * Checks name, phone, role label and role id in that order, toasting and stopping at the first
     * empty one. Trimming means input made only of whitespace counts as empty.
     */
    private fun checkParams() {
        val name: String = mViewBinding.delEditName.editText.text.toString().trim()
        val phone: String = mViewBinding.delEditPhone.editText.text.toString().trim()
        val groupTypeName: String = mViewBinding.tvSelectRoleType.text.toString().trim()


        if (name.isEmpty()) {
            ToastUtils.show("请输入姓名")
            return
        }
        if (phone.isEmpty()) {
            ToastUtils.show("请输入联系电话")
            return
        }
        if (groupTypeName.isEmpty()) {
            ToastUtils.show("请选择身份")
            return
        }

        // The dialog listener sets the label and the id together, but the label is only display
        // text, so the id that is actually sent is checked on its own.
        if (mRoleId.isEmpty()) {
            ToastUtils.show("身份Id为空")
            return
        }
        val params = mutableMapOf<String, String>()
        // The role type is derived from the displayed label text rather than from the picked
        // element, so the label and mRoleId must stay in step.
        params["adminRoleType"] = AdminRoleType.fetchGroupType(groupTypeName)
        params["hospitalId"] = UserInfoUtil.getHospitalId()
        params["name"] = name
        params["phone"] = phone
        params["userType"] = "BD"
        params["roleId"] = mRoleId

        mPresenter.createAdminRole(params)
    }

    /**
     * Builds role names in the same order as result.elements, so the index the dialog reports maps
     * straight back to that element's roleId.
     */
    private fun showRoleSelectBottomDialog(result: AdminRoleBean) {
        val dataSet = mutableListOf<String>()
        for (element in result.elements) {
            dataSet.add(element.name)
        }
        val mBottomListDialogUtil: BottomListDialogUtil = BottomListDialogUtil(this, true, true)
        mBottomListDialogUtil.syncMethodList(dataSet)
        mBottomListDialogUtil.setListener { index: Int, s: String ->
            mViewBinding.tvSelectRoleType.text = s
            mRoleId = result.elements[index].roleId
        }
        mBottomListDialogUtil.show()
    }

    override fun onCreatePlatformRoleSuccess() {
        finish()
    }

    override fun onGetPlatformRoleSuccess(result: AdminRoleBean) {
        showRoleSelectBottomDialog(result)
    }


}
