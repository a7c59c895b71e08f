/*
 * View callbacks for a finished PDF download and for fetched record pages.
 */
package com.zenvavex.bd.ui.monitor.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgMonitorRecodeBean

interface IEcgMonitorRecordView : IBaseView {
    fun onDownloadSuccess(result: String)
    fun onFetchMonitorRecordSuccess(result: EcgMonitorRecodeBean)
}
