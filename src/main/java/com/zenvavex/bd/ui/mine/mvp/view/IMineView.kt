/*
 * Callbacks that MinePresenter invokes after logout, unregister and version-check requests
 * succeed; failures use IBaseView methods.
 */
package com.zenvavex.bd.ui.mine.mvp.view

import com.zenvavex.base.entity.BaseAppVersionBean
import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.ui.mine.activity.MineActivity

interface IMineView:IBaseView {
    fun onLoginOutSuccess(type: MineActivity.Companion.ExitType)

    fun onUnregisterSuccess()

    fun onCheckVersion(t: BaseAppVersionBean)
}
