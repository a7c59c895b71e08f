/*
 * Creates or edits a patient file, depending on the MODE extra. init parses the intent, wires the
 * toolbar and fills the form from a scanned QrOcrIdBean; in MODIFY mode initData then asks the
 * presenter for the patient's info to prefill the form. Submitting validates the form and sends a
 * params map to createPatientFile or modifyPatientFile. A successful create fetches patient info
 * again by id card to learn patientUserId, then opens Ecg24Activity and finishes. A successful
 * modify posts a list-refresh event and finishes.
 */
package com.zenvavex.bd.ui.files.activity

import android.content.Context
import android.content.Intent

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityFilesManagerBinding
import com.zenvavex.bd.entity.PatientInfoBean
import com.zenvavex.bd.entity.QrOcrIdBean
import com.zenvavex.bd.ui.ecg.activity.Ecg24Activity
import com.zenvavex.bd.ui.files.mvp.presenter.FilesManagerPresenter
import com.zenvavex.bd.ui.files.mvp.view.IFilesManagerView
import com.hjq.toast.ToastUtils

import org.greenrobot.eventbus.EventBus

class FilesManagerActivity :
    BaseMiddleActivity<IFilesManagerView, FilesManagerPresenter, ActivityFilesManagerBinding>(),
    IFilesManagerView {

    /**
     * Its toString values, "CREATE" and "MODIFY", are the same literals the action overloads put
     * into the MODE extra, so mFilesMode can be compared either way.
     */
    enum class FilesMode {
        CREATE,
        MODIFY
    }

    /**
     * Kept as the raw extra string; checkValidParams treats any value other than "CREATE" as a
     * modify.
     */
    lateinit var mFilesMode: String
    /**
     * Set only in MODIFY mode, and initData reads it only in that mode.
     */
    lateinit var mPatientIdCard: String
    /**
     * Set only when a CREATE launch carries JSON; initView checks isInitialized before reading it.
     */
    lateinit var mPatientInfo: QrOcrIdBean

    /**
     * Filled only by onFetchPatientInfoSuccess; a modify submit is refused until then.
     */
    lateinit var mPatientUserId: String


    override fun getViewBinding(): ActivityFilesManagerBinding {
        return ActivityFilesManagerBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_files_manager
    }

    override fun createPresenter(): FilesManagerPresenter {
        return FilesManagerPresenter()
    }

    /**
     * initIntent must run before initView, because the prefill in initView depends on the
     * mPatientInfo that initIntent may set.
     */
    override fun init() {
        //解析启动参数
        initIntent()
        //设置 init
        initToolbar()
        initView()
    }

    override fun initData() {
        // Only MODIFY needs a lookup; CREATE relies on form input or the scanned bean.
        if (mFilesMode == FilesMode.MODIFY.toString()) {
            mViewBinding.btnCreateFiles.setShowRightArrow(false)
            //查询患者信息
            mPresenter.fetchPatientInfo(mPatientIdCard)
        }
    }

    private fun initIntent() {
        intent?.let {
            // The !! makes a launch without MODE throw here.
            mFilesMode = it.getStringExtra(MODE)!!

            when (it.getStringExtra(MODE)) {
                FilesMode.CREATE.toString() -> {
                    // A plain CREATE launch has no JSON, so mPatientInfo stays unset and the name
                    // and id card fields start empty.
                    val json = it.getStringExtra(JSON_FLAG)
                    json?.let {
                        mPatientInfo =
                            JsonUtils.deserialize(json, QrOcrIdBean::class.java)
                    }
                }

                FilesMode.MODIFY.toString() -> {
                    // Relabels the toolbar and button for editing; the idCard extra read just
                    // below is required in this mode, and its absence throws.
                    mViewBinding.toolbar.setTitle("修改档案")
                    mViewBinding.btnCreateFiles.setTitle("确认修改")
                    //患者身份证号
                    mPatientIdCard = it.getStringExtra("idCard")!!
                }
                else -> {}
            }
        }
    }

    private fun initToolbar() {
        mViewBinding.toolbar.setBackListener { finish() }
    }

    fun initView() {
        //操作人
        mViewBinding.etFilesBuildUserName.setText(UserInfoUtil.userName)
        //创建患者档案,获取患者userId,测量业务开始
        mViewBinding.btnCreateFiles.setOnClickListener {
            checkValidParams()
        }

        // Guards the prefill so that a CREATE launch without JSON does not read an uninitialized
        // lateinit.
        if (this::mPatientInfo.isInitialized) {
            //姓名
            val name = mPatientInfo.name
            mViewBinding.etFilesName.setText(name)
            //身份证
            val idCard = mPatientInfo.idCard
            mViewBinding.etFilesIdCard.setText(idCard)
        }
    }

    private fun inflaterView(
        infoBean: PatientInfoBean
    ) {
        // Expects at least one element. It reads the element's own fields, whereas the fetch
        // callbacks read element.archivesMongo.
        val element = infoBean.elements[0]

        //姓名
        val name = element.name
        mViewBinding.etFilesName.setText(name)

        //身份证
        val idCard = element.idCard
        mViewBinding.etFilesIdCard.setText(idCard)

        //手机
        val phone = element.phone
        mViewBinding.etFilesPhone.setText(phone)

    }


    private fun checkValidParams() {
        // Fields are trimmed, so input made only of whitespace counts as empty.
        val name = mViewBinding.etFilesName.text.toString().trim()
        val idCard = mViewBinding.etFilesIdCard.text.toString().trim()
        val phone = mViewBinding.etFilesPhone.text.toString().trim()

        if (name.isEmpty()) {
            ToastUtils.show("请输入名字")
            return
        }

        if (idCard.isEmpty()) {
            ToastUtils.show("请输入身份证号")
            return
        }

        // Phone is optional and is sent as an empty string when blank; createUserName always comes
        // from UserInfoUtil.userName.
        val params = mutableMapOf<String, String>().apply {
            this["name"] = name
            this["idCard"] = idCard
            this["phone"] = phone
            this["createUserName"] = UserInfoUtil.userName
        }
        // Any mode other than "CREATE" falls through to the modify request.
        if (mFilesMode.equals("CREATE")) {
            mPresenter.createPatientFile(params)
        } else {
            // Blocks a modify until the initData lookup has supplied the patientUserId the request
            // needs.
            if (!this::mPatientUserId.isInitialized) {
                ToastUtils.show("患者信息未加载完成")
                return
            }
            params["patientUserId"] = mPatientUserId
            mPresenter.modifyPatientFile(params)
        }
    }

    companion object {

        /**
         * These equal the literal keys used in the action overloads, so either spelling reads the
         * same extra.
         */
        private const val MODE = "MODE"
        private const val JSON_FLAG = "JSON_FLAG"

        /**
         * 直接新建档案
         */
        fun action(context: Context) {
            val intent = Intent(context, FilesManagerActivity::class.java)
            intent.putExtra("MODE", "CREATE")
            context.startActivity(intent)
        }

        /**
         * 修改档案
         */
        fun action(context: Context, idCard: String) {
            val intent = Intent(context, FilesManagerActivity::class.java)
            intent.putExtra("MODE", "MODIFY")
            intent.putExtra("idCard", idCard)
            context.startActivity(intent)
        }

        /**
         * 扫描添加档案
         */
        fun action(context: Context, patientInfo: QrOcrIdBean) {
            // The scanned bean travels as JSON and is deserialized again in initIntent.
            val intent = Intent(context, FilesManagerActivity::class.java)
            intent.putExtra("JSON_FLAG", JsonUtils.serialize(patientInfo))
            intent.putExtra("MODE", "CREATE")
            context.startActivity(intent)
        }
    }

    //<editor-fold defaultstate="collapsed" desc="callBack">
    override fun onCreateFilesSuccess(idCard: String) {
        ToastUtils.show("建档成功")
        // Creating returns only the id card, so patient info is fetched again;
        // onFetchPatientInfoSuccess then sees CREATE mode and opens Ecg24Activity with the new
        // patientUserId.
        mPresenter.fetchPatientInfo(idCard)
    }

    override fun onModifyFilesSuccess(result: String) {
        ToastUtils.show("修改档案成功")
        // Lets any EventBus subscriber for this flag refresh the monitor list before this screen
        // closes.
        EventBus.getDefault().post(
            EventBusMessageBean(
                EventBusConstants.EVENT_BUS_REPEAT_REFRESH_MONITOR_LIST.flag,
                "更新体检列表"
            )
        )
        finish()
    }

    override fun onModifyPatientInfoSuccess(result: PatientInfoBean) {
        // Every field comes from archivesMongo of the first element, so the result must contain at
        // least one element.
        val avatarUrl = result.elements[0].archivesMongo.avatarUrl
        val name = result.elements[0].archivesMongo.name
        val userId = result.elements[0].archivesMongo.patientUserId.toString()
        val age = result.elements[0].archivesMongo.age.toString()
        val idCard = result.elements[0].archivesMongo.idCard
        val phone = result.elements[0].archivesMongo.phone
        // Here patientUserId is converted with toString, and the seventh argument is passed as an
        // empty string, as in the CREATE path.
        Ecg24Activity.action(this, avatarUrl, name, userId, age, idCard, "", phone)
        finish()
    }

    override fun onFetchPatientInfoSuccess(result: PatientInfoBean) {
        val avatarUrl = result.elements[0].archivesMongo.avatarUrl
        val name = result.elements[0].archivesMongo.name
        val age = result.elements[0].archivesMongo.age.toString()
        val idCard = result.elements[0].archivesMongo.idCard
        val phone = result.elements[0].archivesMongo.phone
        // Stored before branching so that, in MODIFY mode, later submits pass the guard in
        // checkValidParams.
        mPatientUserId = result.elements[0].archivesMongo.patientUserId
        // CREATE goes straight on to Ecg24Activity, while MODIFY only refills the form for
        // editing.
        if (mFilesMode == "CREATE") {
            Ecg24Activity.action(this, avatarUrl, name, mPatientUserId, age, idCard, "", phone)
            finish()
        } else if (mFilesMode == "MODIFY") {
            //刷新页面
            inflaterView(result)
        }
    }

    //</editor-fold>
}
