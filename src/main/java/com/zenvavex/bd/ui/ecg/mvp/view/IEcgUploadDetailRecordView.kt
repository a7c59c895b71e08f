/*
 * Single success callback that delivers the detail bean of one upload record.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgUploadRecordIDetailItemBean

interface IEcgUploadDetailRecordView : IBaseView {
    fun onUploadRecordSuccess(result: EcgUploadRecordIDetailItemBean)
}
