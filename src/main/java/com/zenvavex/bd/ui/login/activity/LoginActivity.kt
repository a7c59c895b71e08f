/*
 * Drives SMS-code login. The user enters a phone number and requests a code, then submits phone,
 * code and consent to LoginPresenter, which answers through the ILoginView callbacks onSendSuccess
 * and onLoginSuccess. Requesting a code stores the phone under a key that initData reads to
 * pre-fill the field on the next visit. It also starts a countdown whose CountDownListener
 * callbacks relabel the send button and later re-enable it. The protocol line is rebuilt into two
 * clickable spans that open agreement pages in ExplorerWebActivity. On success the role is saved
 * and the user moves on to hospital site selection; closing or going back finishes every tracked
 * activity.
 */
package com.zenvavex.bd.ui.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.LoginPhoneBean
import com.zenvavex.base.storage.MmkvHelper
import com.zenvavex.base.type.AppType
import com.zenvavex.base.utils.ActivityController
import com.zenvavex.base.utils.AppInfoUtil
import com.zenvavex.base.utils.AuthCodeTimer
import com.zenvavex.base.utils.RegularUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityLoginBinding
import com.zenvavex.bd.type.HospitalType
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalSiteActivity
import com.zenvavex.bd.ui.login.mvp.ILoginView
import com.zenvavex.bd.ui.login.mvp.LoginPresenter
import com.zenvavex.bd.ui.web.ExplorerWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlin.jvm.JvmStatic

class LoginActivity : BaseMiddleActivity<ILoginView, LoginPresenter, ActivityLoginBinding>(), View.OnClickListener,
    ILoginView, AuthCodeTimer.CountDownListener {


    /**
     * Kept so that isOverTime and onDestroy can cancel the running countdown; it is replaced each
     * time a code is requested.
     */
    private var mCountDownTimer: AuthCodeTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate because Android reads it when the window and
        // views are created.
        setTheme(R.style.Theme_Ophthalmology)
        super.onCreate(savedInstanceState)
    }

    companion object{

        /**
         * Static entry used by other screens, such as HomeFragment when the session is gone.
         */
        @JvmStatic
        fun action(context: Context){

            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(false).init()
    }

    /**
     * Only wires listeners and the protocol text; the saved phone is filled separately in
     * initData.
     */
    override fun init() {

        initView()
    }

    private fun initView() {

        mViewBinding.tvLoginSend.setOnClickListener(this)
        mViewBinding.rlLogin.setOnClickListener(this)
        mViewBinding.ivClose.setOnClickListener(this)

        initAgreeProtocol()
    }

    override fun initData() {

        // Reads the phone saved by onClickSendSms; when nothing is stored, the field keeps its
        // layout default.
        val lastSmsPhone = MmkvHelper.getInstance().getObject("account_phone", String::class.java)
        if (lastSmsPhone != null) {
            mViewBinding.delLoginPhone.editText.setText(lastSmsPhone)
        }
    }


    /**
     * 协议
     */
    private fun initAgreeProtocol() {

        // Both phrases must appear in this layout text, because a missing one makes indexOf return
        // -1, which setSpan rejects as a range start.
        val userProtocolText = mViewBinding.tvLoginProtocol.text.toString().trim()

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(userProtocolText)

        // 提取协议的模块，在回调接口获取
        val userProtocol: ClickableSpan = object : NoUnderLinerClass() {
            override fun onClick(widget: View) {

                val RETURN_TAG = "https://privacy.example/user.html"
                ExplorerWebActivity.action(this@LoginActivity, RETURN_TAG, "")
            }
        }

        // 提取协议的模块，在回调接口获取
        val userProtocolPrivated: ClickableSpan = object : NoUnderLinerClass() {
            override fun onClick(widget: View) {

                val RETURN_TAG = "https://privacy.example/index.html"
                ExplorerWebActivity.action(this@LoginActivity, RETURN_TAG, "")
            }
        }

        // 动态字符串找到指定的下标和位置
        val userProtocolStart = userProtocolText.indexOf("用户协议")
        val privateProtocolStart = userProtocolText.indexOf("隐私政策")
        // The end is exclusive: with the phrase at index 7, the span covers 7 to 11, since the
        // phrase has four characters.
        val userProtocolEnd = userProtocolStart + "用户协议".length
        // INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins the span, while text
        // inserted at its end does not.
        val spanFlag = Spanned.SPAN_INCLUSIVE_EXCLUSIVE

        // 点击事件
        spannableStringBuilder.setSpan(userProtocol, userProtocolStart, userProtocolEnd, spanFlag)
        spannableStringBuilder.setSpan(userProtocolPrivated, privateProtocolStart, privateProtocolStart + "隐私政策".length, spanFlag)

        // 颜色
        val userProtocolSpan = ForegroundColorSpan(getColor(com.zenvavex.base.R.color.color_FFCEA2))
        val userProtocolPrivatedSpan = ForegroundColorSpan(getColor(com.zenvavex.base.R.color.color_FFCEA2))
        // The colour spans reuse the click spans' ranges, so exactly the clickable words are
        // highlighted.
        spannableStringBuilder.setSpan(userProtocolSpan, userProtocolStart, userProtocolEnd, spanFlag)
        spannableStringBuilder.setSpan(userProtocolPrivatedSpan, privateProtocolStart, privateProtocolStart + "隐私政策".length, spanFlag)

        // 焦点事件
        mViewBinding.tvLoginProtocol.movementMethod = LinkMovementMethod.getInstance()

        mViewBinding.tvLoginProtocol.text = spannableStringBuilder
    }

    // 用户登录
    private fun onClickLogin() {

        // The request body and its nested extraParams map, sent together to LoginPresenter.login.
        val json: MutableMap<String, Any> = HashMap()
        val extra: MutableMap<String, Any> = HashMap()

        val userPhone: String = mViewBinding.delLoginPhone.editText.text.toString()
        // The checks run in the order phone, code, consent; the first failure shows a toast and
        // returns, so each tap gives one message. Unlike onClickSendSms, this method does not
        // check the phone format.
        if (TextUtils.isEmpty(userPhone)){

            ToastUtils.show("请输入手机号码")
            return
        }
        val smsCode: String = mViewBinding.delLoginSmsCode.editText.text.toString()
        if (TextUtils.isEmpty(smsCode)) {

            ToastUtils.show("请输入验证码")
            return
        }

        if (!mViewBinding.cbProtocol.isChecked){

            ToastUtils.show("请勾选协议")
            return
        }

        // deviceType and version go into extraParams, with the version taken from
        // AppInfoUtil.getAppVersion as a string.
        extra["deviceType"] = "ANDROID"
        extra["version"] = AppInfoUtil.getAppVersion(this).toString()
        json["phone"] = userPhone
        json["code"] = smsCode
        // appType is the enum constant's name string, and dlqDomain is always false from this
        // screen.
        json["appType"] = AppType.BD.name
        json["dlqDomain"] = false
        json["extraParams"] = extra
        mPresenter.login(json)
    }

    // 短信
    private fun onClickSendSms() {

        val json: MutableMap<String, Any> = HashMap()

        val userPhone = mViewBinding.delLoginPhone.editText.text.toString()
        if (TextUtils.isEmpty(userPhone)) {

            ToastUtils.show("请输入手机号码")
            return
        }

        // The format check runs before anything is stored or the timer starts, so a rejected
        // number leaves the button enabled.
        if (!RegularUtil.isTelPhoneNumber(userPhone)) {
            ToastUtils.show("请输入正确的手机号")
            return
        }

        json["phone"] = userPhone
        json["smsType"] = "LOGIN"
        // The number a code is sent to is the one initData pre-fills next time.
        MmkvHelper.getInstance().putObject("account_phone", userPhone)

        // The button is re-enabled only in isOverTime, so it stays off for the whole countdown
        // whatever sendCode returns, and a second timer cannot start meanwhile.
        mCountDownTimer = AuthCodeTimer(60000, 1000, this)
        mCountDownTimer!!.start()
        mViewBinding.tvLoginSend.isEnabled = false

        mPresenter.sendCode(json)


    }

    override fun countDown(time: Long) {

        // Shows whole seconds after a leading space: 45000 becomes " 45s", and because Long
        // division drops the remainder, 45999 also shows 45.
        mViewBinding.tvLoginSend.text = " " + time / 1000 + "s"
    }

    override fun isOverTime(isOverTime: Boolean) {

        // Restores clickability and the label, then cancels the timer; the Boolean argument is not
        // read.
        mViewBinding.tvLoginSend.isEnabled = true
        mViewBinding.tvLoginSend.text = "获取"
        mCountDownTimer?.cancel()
    }

    override fun onClick(v: View) {

        if (v.id == R.id.tv_loginSend) {

            onClickSendSms()
        }else if (v.id == R.id.rl_login){

            onClickLogin()
        }else if (v.id == R.id.iv_close){

            // Finishes every activity tracked by ActivityController, not just this one.
            ActivityController.getInstance().finishAllActivity()
        }
    }

    override fun onSendSuccess() {

        ToastUtils.show("发送短信成功")
    }

    override fun onLoginSuccess(result: LoginPhoneBean) {

        // The role is stored before navigating; the site chooser gets HOSPITAL_LIST and "LOGIN",
        // and finish removes login from the back stack.
        UserInfoUtil.saveLoginRole(result)

        DispatchHospitalSiteActivity.action(this, HospitalType.HOSPITAL_LIST, "LOGIN")
        finish()
    }

    override fun onBackPressed() {
        // After the normal back handling, every tracked activity is also finished, so back does
        // not reveal a screen left behind login.
        super.onBackPressed()

        ActivityController.getInstance().finishAllActivity()
    }

    /**
     * 该类只是把协议字体加下划线 去除掉而已
     */
    open class NoUnderLinerClass: ClickableSpan() {
        override fun onClick(widget: View) {}

        /**
         * Keeps the rest of the default link styling from super and only turns the underline off.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_login
    }

    override fun onDestroy() {
        // Cancelled before super so countdown callbacks stop touching the binding once the screen
        // is destroyed.
        mCountDownTimer?.cancel()
        super.onDestroy()
    }




}
