/*
 * Declares the callback a view implements to receive monitoring statistics after a successful
 * load.
 */
package com.zenvavex.bd.ui.statistics.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.MonitoringStatisticsBean

interface IMonitoringStatisticsView : IBaseView {
    fun onMonitoringStatisticsSuccess(result: MonitoringStatisticsBean)
}
