/*
 * Single success callback that delivers a fetched ECG monitor record bean; no failure callback is
 * declared.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgMonitorRecodeBean

interface IEcgMonitorRecordView : IBaseView {
    fun onFetchMonitorRecordSuccess(result: EcgMonitorRecodeBean)
}
