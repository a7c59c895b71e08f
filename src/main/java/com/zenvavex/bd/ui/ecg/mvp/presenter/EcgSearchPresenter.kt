/*
 * Runs a paged device search by keyword using page, pageSize and isFirst, and this method never
 * changes page.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.EcgSearchBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgSearchView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

/**
 * desc: 心电设备搜索
 */
class EcgSearchPresenter : BasePresenter<IEcgSearchView>() {

    fun fetchEcgRequest(keyWord:String) {
        val childMap = mutableMapOf<String, Any>()
        childMap["page"] = page
        childMap["pageSize"] = pageSize
        childMap["keyWord"] = keyWord
        // The full loading view is shown only until a first non-empty page has arrived.
        if (isFirst) {
            view?.showLoading()
        }
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .fetchSearchEcg(childMap),
            object : ResponseListener<EcgSearchBean> {
                override fun onError(mErrorReason: String, dataMessage: String) {
                    view?.hideLoadingDialog()
                    // An error shows the empty state only before results exist; after that, an
                    // error only closes the dialog.
                    if (isFirst) {
                        view?.showEmpty(dataMessage)
                    }
                }

                override fun onSuccess() {}
                override fun onSuccess(dataBean: EcgSearchBean) {
                    // On page 1 an empty list shows the not-found message and leaves isFirst true.
                    // Any later page is shown as content even when it is empty.
                    if (page == 1) {
                        if (dataBean.elements.isNotEmpty()) {
                            isFirst =false
                            view?.showContent()
                            view?.onSearchEcgSuccess(dataBean)
                        }else{
                            view?.showEmpty("未搜索到该设备")
                        }
                    }else{
                        view?.showContent()
                        view?.onSearchEcgSuccess(dataBean)
                    }
                }
            })
    }

}
