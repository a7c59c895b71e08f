/*
 * Searches patient records by a typed key, lists the matches and lets the user sign a listed
 * patient through a confirmation dialog. An editor action sends the trimmed key to
 * FilesSearchPresenter.fetchPatientInfo with false, and the view callbacks then fill mAdapter or
 * put an empty or error view into it. Confirming a signing calls resignDoctor.
 * onResignPatientSuccess then fetches again with the id card and true, which opens Ecg24Activity
 * for the first returned element and closes this screen. Each path that swaps the adapter's empty
 * view first clears the old one, so only one state view is shown at a time.
 */
package com.zenvavex.bd.ui.files.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityFilesSearchBinding
import com.zenvavex.bd.entity.PatientInfoBean
import com.zenvavex.bd.ui.ecg.activity.Ecg24Activity
import com.zenvavex.bd.ui.files.adapter.provider.FilesSearchAdapter
import com.zenvavex.bd.ui.files.mvp.presenter.FilesSearchPresenter
import com.zenvavex.bd.ui.files.mvp.view.IFilesSearchView
import com.hjq.toast.ToastUtils

class FilesSearchActivity : BaseMiddleActivity<IFilesSearchView, FilesSearchPresenter, ActivityFilesSearchBinding>(),
    IFilesSearchView {
    companion object {

        /**
         * Starts the screen with no extras, so it always opens with an empty search box and list.
         */
        fun action(context: Context) {
            context.startActivity(Intent(context, FilesSearchActivity::class.java))
        }

    }

    /**
     * The one adapter behind the list and its empty views; every search, clear and error callback
     * replaces either its data or its empty view.
     */
    val mAdapter = FilesSearchAdapter()

    /**
     * The toolbar is wired before the search box and list, and no data is loaded until the first
     * search.
     */
    override fun init() {
        initToolbar()
        initView()
    }

    override fun getViewBinding(): ActivityFilesSearchBinding {
        return ActivityFilesSearchBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_files_search
    }

    override fun initData() {

    }

    override fun createPresenter(): FilesSearchPresenter {
        return FilesSearchPresenter()
    }

    private fun initToolbar(){
        mViewBinding.toolbar.setBackListener { finish() }
    }

    fun initView() {
        mViewBinding.delSearchFiles.setListener(object : DelEditView.DelObserveListener {
            override fun editHasDataObserve(inputData: String) {

            }

            // Clearing the box resets the screen: any empty or error view is dropped and the list
            // is emptied.
            override fun editClearDataObserve() {
                if (mAdapter.hasEmptyView()) {
                    mAdapter.emptyLayout?.removeAllViews()
                }

                mAdapter.setNewInstance(mutableListOf())
            }
        })

        // These four IME actions all count as "search", so whichever action key the keyboard shows
        // will submit. Returning true consumes the event, and returning false leaves it to default
        // handling.
        mViewBinding.delSearchFiles.editText.setOnEditorActionListener { v, actionId, event ->
            when(actionId){
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_NEXT -> {
                    val inputKeyData = mViewBinding.delSearchFiles.editText.text.toString().trim()

                    // Input that is only spaces trims to empty, so it shows a prompt toast and
                    // sends no request.
                    if (inputKeyData.isEmpty()) {
                        ToastUtils.show("请输入搜索内容")
                        return@setOnEditorActionListener false
                    }

                    // false marks a plain search, so a successful reply fills the list instead of
                    // navigating.
                    mPresenter.fetchPatientInfo(inputKeyData, false)

                    true
                }

                else -> {
                    false
                }
            }
        }

        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)

        // Adds a vertical 10F spacer between rows of the result list.
        val divider = CustomDividerLine(this)
        divider.orientation = DividerItemDecoration.VERTICAL
        divider.setVerticalHeight(10F)
        mViewBinding.rlvSwipe.addItemDecoration(divider)
        mViewBinding.rlvSwipe.adapter = mAdapter
        mAdapter.setOnClickListener(object : FilesSearchAdapter.OnClickListener {
            override fun clickResign(item: PatientInfoBean.Element) {
                resignDoctorDialog(item)
            }
        })
    }


    /**
     * @Destription：签约提示
     */
    private fun resignDoctorDialog(item: PatientInfoBean.Element) {
        val resignDoctorDialog = CommonSetupDialogUtil(this, true, true)
        resignDoctorDialog.setTitle("提示")
        resignDoctorDialog.setContent("确定要签约该用户吗")
        resignDoctorDialog.setCancelText("取消")
        resignDoctorDialog.setConfirmText("确认")
        resignDoctorDialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                resignDoctorDialog.dismiss()
            }

            override fun clickConfirm() {
                resignDoctorDialog.dismiss()

                // Signing goes ahead only when the record, patient user id and id card are all
                // present. Otherwise the user is sent to FilesManagerActivity and this screen
                // closes.
                if (item.archivesMongo != null &&
                    item.archivesMongo.patientUserId != null &&
                    item.archivesMongo.idCard != null) {
                    mPresenter.resignDoctor(item.archivesMongo.patientUserId, item.archivesMongo.idCard)
                } else {
                    FilesManagerActivity.action(this@FilesSearchActivity)
                    finish()
                }

            }

        })
        resignDoctorDialog.show()
    }

    /**
     * isMonitor is true only for the fetch made after a successful signing. That reply is read
     * from its first element and handed to the ECG screen.
     */
    override fun onFetchPatientInfoSuccess(result: PatientInfoBean, isMonitor: Boolean) {
        if (isMonitor) {
            val imgUrl = result.elements[0]!!.archivesMongo!!.avatarUrl
            val userName = result.elements[0]!!.archivesMongo!!.name
            val userId = result.elements[0]!!.archivesMongo!!.patientUserId.toString()
            val age = result.elements[0]!!.archivesMongo!!.age.toString()
            val idCard = result.elements[0]!!.archivesMongo!!.idCard
            // No organization value comes from the record, so an empty string is passed.
            val monitoringOrganization = ""
            val phone = result.elements[0]!!.phone
            Ecg24Activity.action(
                this,
                imgUrl,
                userName,
                userId,
                age,
                idCard,
                monitoringOrganization,
                phone
            )
            // Closing here means Back from the ECG screen skips the search page.
            finish()
        } else {
            if (mAdapter.hasEmptyView()) {
                mAdapter.emptyLayout?.removeAllViews()
            }

            // An empty result list switches to the "build files" empty view, which links to record
            // creation.
            if (result.elements.isNotEmpty()) {
                mAdapter.setNewInstance(result.elements)
            } else {
                mAdapter.setNewInstance(mutableListOf())
                mAdapter.setEmptyView(getEmptyBuildFilesView())
            }
        }
    }

    override fun onFetchPatientInfoFail(code: String, error: String) {
        // Codes "400" and "403" show the network error view, which offers a tap to retry. Any
        // other code shows the server's error text with no retry.
        when (code) {
            "400", "403" -> {
                if (mAdapter.hasEmptyView()) {
                    mAdapter.emptyLayout?.removeAllViews()
                }
                mAdapter.setEmptyView(getNetworkErrorView())
            }

            else -> {
                if (mAdapter.hasEmptyView()) {
                    mAdapter.emptyLayout?.removeAllViews()
                }
                mAdapter.setEmptyView(getDataErrorView(error))
            }
        }
    }

    override fun onResignPatientSuccess(idCard: String) {
        ToastUtils.show("签约成功")
        // The id card becomes the new search key. true routes the reply to the ECG screen rather
        // than to the list.
        mPresenter.fetchPatientInfo(idCard, true)
    }

    /**
     * The view is inflated with no parent, so the adapter attaches it. Tapping its create row
     * opens FilesManagerActivity and finishes this screen.
     */
    private fun getEmptyBuildFilesView(): View {
        val viewEmpty = LayoutInflater.from(this@FilesSearchActivity)
            .inflate(R.layout.layout_empty_files_forward_build, null)
        val llCreate = viewEmpty.findViewById<LinearLayout>(R.id.ll_createFiles)
        llCreate.setOnClickListener {
            FilesManagerActivity.action(this@FilesSearchActivity)
            finish()
        }
        return viewEmpty
    }

    private fun getNetworkErrorView(): View {
        val viewError =
            LayoutInflater.from(this@FilesSearchActivity).inflate(R.layout.layout_ecg24_net_work_error, null)
        // Retry reads the current box text, not the key that failed, and it does nothing if the
        // box is blank.
        viewError.setOnClickListener {
            if (mViewBinding.delSearchFiles.editText.text.toString().trim().isNotEmpty()) {
                mPresenter.fetchPatientInfo(
                    mViewBinding.delSearchFiles.editText.text.toString().trim(),
                    false
                )
            }
        }

        return viewError
    }

    private fun getDataErrorView(err: String): View {
        val viewError =
            LayoutInflater.from(this@FilesSearchActivity).inflate(R.layout.layout_error, null)
        // Puts the failure message from onFetchPatientInfoFail into the error layout's tip text.
        viewError.findViewById<TextView>(R.id.tv_errorTip).setText(err)
        return viewError
    }

}
