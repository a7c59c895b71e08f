/*
 * View contract with two success callbacks: one receives monitor inspection data as a bean, the
 * other a plain string.
 */
package com.zenvavex.bd.ui.statistics.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.MonitorInspectDataBean

interface IStatisticsView : IBaseView {
    fun onMonitorInspectDataSuccess(result: MonitorInspectDataBean)
    fun showLoadingDialogSuccess(result: String)
}
