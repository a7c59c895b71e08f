/*
 * Asks the server whether a newer app version exists and passes the answer to the main screen.
 * checkAppVersion shows loading on the attached view, sends the installed version code with fixed
 * device and app tags through MainService via HttpUtils, and hands a typed result to
 * showUpdateDialog.
 */
package com.zenvavex.bd.ui.main.mvp.presenter

import com.zenvavex.base.entity.BaseAppVersionBean
import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.base.utils.SystemUtils
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.main.mvp.view.IMainView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class MainPresenter : BasePresenter<IMainView>() {

    /**
     * 检查更新
     */
    fun checkAppVersion() {
        getView()?.showLoading()
        val map: MutableMap<String, Any> = mutableMapOf()
        map["versionCode"] = SystemUtils.getAppVersionCode()
        map["deviceType"] = "ANDROID"
        map["AppType"] = "BD"

        val observable = HttpUtils.createApi(MainService::class.java).checkAppVersion(map)
        HttpUtils.sendHttp(observable, object : ResponseListener<BaseAppVersionBean> {
            override fun onSuccess(result: BaseAppVersionBean) {
                // getView() is nullable, so a response that arrives after the view is gone is
                // dropped.
                getView()?.showUpdateDialog(result)
            }

            override fun onSuccess() {
            }

            override fun onError(code: String, err: String) {
            }
        })
    }

}
