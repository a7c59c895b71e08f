/*
 * Callbacks for the monitoring ECG record list and for a file export whose result comes back as a
 * string.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.MonitoringEcgRecordBean

interface IEcgUsedListView : IBaseView {
    fun onMonitoringEcgListSuccess(result: MonitoringEcgRecordBean)
    fun onExportFileSuccess(result: String)
}
