/*
 * View callback that receives a fetched page of monitoring records.
 */
package com.zenvavex.bd.ui.monitor.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgMonitorRecodeBean

interface IBloodMonitorRecordView : IBaseView {
    fun onFetchMonitorRecordSuccess(result: EcgMonitorRecodeBean)
}
