/*
 * Loads pages of schedules and deletes single schedule records for the list screen.
 * fetchScheduleDatas requests the current page and pageSize, which this class reads but never
 * changes, and only the first load shows the full-screen loading state. deleteScheduleDatas hands
 * the list position back untouched, so the view can drop that row once the server confirms.
 */
package com.zenvavex.bd.ui.schedule.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.ScheduleManagerBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.schedule.mvp.view.IScheduleManagerView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.hjq.toast.ToastUtils

class ScheduleManagerPresenter : BasePresenter<IScheduleManagerView>() {

    fun fetchScheduleDatas() {
        // isFirst is cleared only after a successful fetch, so a failed first load shows the
        // loading state again on retry.
        if (isFirst) {
            getView()?.showLoading()
        }
        val queryParams = mutableMapOf<String, String>()

        queryParams["page"] = page.toString()
        queryParams["pageSize"] = pageSize.toString()
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .fetchSchedule(queryParams), object : ResponseListener<ScheduleManagerBean> {
                override fun onSuccess(t: ScheduleManagerBean) {
                    getView()?.hideLoadingDialog()
                    isFirst = false
                    // Only page 1 decides between content and the empty state. A later page is
                    // passed on even with no elements, so page 3 returning zero items still
                    // reaches onScheduleDatas.
                    if (page == 1) {
                        if (t.elements.isNotEmpty()) {
                            getView()?.showContent()
                            getView()?.onScheduleDatas(t)
                        } else {
                            getView()?.showEmpty("暂无日程数据")
                        }
                    } else {
                        getView()?.onScheduleDatas(t)
                    }
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.showFailure(err)
                }

                // A success without a body is ignored and leaves the view untouched.
                override fun onSuccess() {
                }

            }
        )
    }

    /**
     * 删除指定日程记录
     */
    fun deleteScheduleDatas(position: Int, id: String) {
        getView()?.showLoadingDialog("删除中")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .deleteScheduleRecord(id), object : ResponseListener<String> {
                override fun onSuccess(t: String) {
                    ToastUtils.show("删除成功")
                    getView()?.hideLoadingDialog()
                    getView()?.onDeleteScheduleDatas(position)
                }

                override fun onSuccess() {
                    ToastUtils.show("删除成功")
                    getView()?.hideLoadingDialog()
                    getView()?.onDeleteScheduleDatas(position)
                }

                // Delete failures go through showFailure with the server message rather than
                // through a toast.
                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.showFailure(err)
                }

            }
        )
    }

}
