/*
 * Loads the hospital site lists for the dispatch screens and a DoctorInfoBean, and reports the
 * results to an IDispatchHospitalSiteView. The three list loaders share searchKey and the page and
 * pageSize inherited from BasePresenter. A non-empty searchKey forces page 1 and filters by name;
 * otherwise the current page is requested. On page 1 a response either shows content or the empty
 * state, while later pages go straight to onHospitalSiteSuccess. Set searchKey before calling a
 * loader, and clear it to go back to plain paging.
 */
package com.zenvavex.bd.ui.dispatch.mvp.presenter

import com.zenvavex.base.bean.DoctorInfoBean
import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.HospitalSiteBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchHospitalSiteView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class DispatchHospitalSitePresenter : BasePresenter<IDispatchHospitalSiteView>() {

    /**
     * Filter text read by all three list loaders; an empty value means plain paged browsing.
     */
    var searchKey:String = ""

    /**
     * Requests outbound allocation sites through fetchAllocationOut. Example: with searchKey empty
     * and page 3, it sends page=3 and pageSize. With searchKey "A", it sends only hospitalName=A
     * and resets page to 1, so the response takes the first-page branch.
     */
    fun fetchAllHospitalOutSite() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // A search is sent without paging and resets to the first page
        if (searchKey.isNotEmpty()){
            setPage(1)
            map.put("hospitalName",searchKey)
        }else{
            map["page"] = page
            map["pageSize"] = pageSize
        }
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchAllocationOut(map),
            object : ResponseListener<HospitalSiteBean> {
                override fun onSuccess(t: HospitalSiteBean) {
                    // Only the first page chooses between content and the empty state. A later
                    // page with no elements is still passed to onHospitalSiteSuccess, so the view
                    // gets an empty batch instead of the empty state.
                    if (page == 1) {
                        if (t.elements.isNotEmpty()){
                            view?.showContent()
                            view?.onHospitalSiteSuccess(t)
                        }else{
                            view?.showEmpty("暂无数据")
                        }
                    }else{
                        view?.onHospitalSiteSuccess(t)
                    }
                }

                override fun onSuccess() {
                }

                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                }
            })
    }

    /**
     * Follows the same request and response flow as the outbound loader but calls
     * fetchAllocationIn, and its error path also hides the loading dialog.
     */
    fun fetchAllHospitalInSite() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        if (searchKey.isNotEmpty()){
            setPage(1)
            map.put("hospitalName",searchKey)
        }else{
            map["page"] = page
            map["pageSize"] = pageSize
        }
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchAllocationIn(map),
            object : ResponseListener<HospitalSiteBean> {
                override fun onSuccess(t: HospitalSiteBean) {
                    if (page == 1) {
                        if (t.elements.isNotEmpty()){
                            view?.showContent()
                            view?.onHospitalSiteSuccess(t)
                        }else{
                            view?.showEmpty("暂无数据")
                        }
                    }else{
                        view?.onHospitalSiteSuccess(t)
                    }
                }

                override fun onSuccess() {
                }

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }

    fun fetchHospitalSiteList() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // A search asks for page 1 with pageSize. The filter key here is "name", not
        // "hospitalName".
        if (searchKey.isNotEmpty()){
            setPage(1)
            // In this loader, only a search switches the view to the full-page loading state.
            view?.showLoading()
            map["name"] = searchKey
        }
        map["page"] = page
        map["pageSize"] = pageSize
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchHospitalList(map),
            object : ResponseListener<HospitalSiteBean> {
                override fun onSuccess(t: HospitalSiteBean) {
                    if (page == 1) {
                        if (t.elements.isNotEmpty()){
                            view?.showContent()
                            view?.onHospitalSiteSuccess(t)
                        }else{
                            view?.showEmpty("暂无数据")
                        }
                    }else{
                        view?.onHospitalSiteSuccess(t)
                    }
                }

                override fun onSuccess() {
                }

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }

    /**
     * Shows a blocking dialog and calls fetchDoctorInfo with no parameters. It then returns the
     * result together with the caller's position, so the view can relate the response to the item
     * that asked for it.
     */
    fun fetchDoctorInfo(position: Int) {
        view?.showLoadingDialog("")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchDoctorInfo(),
            object : ResponseListener<DoctorInfoBean> {
                override fun onSuccess(t: DoctorInfoBean) {
                    view?.hideLoadingDialog()
                    view?.onFetchDoctorInfoSuccess(t, position)
                }

                override fun onSuccess() {
                }

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }
}
