/*
 * Callbacks a login screen implements to get SMS-send and login results.
 */
package com.zenvavex.bd.ui.login.mvp

import com.zenvavex.base.bean.LoginPhoneBean
import com.zenvavex.base.mvp.IBaseView

interface ILoginView : IBaseView {
    fun onSendSuccess()

    fun onLoginSuccess(result: LoginPhoneBean)
}
