/*
 * Delivers the full upload record, or a single item with its list position so only that row needs
 * updating.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgUploadRecordBean
import com.zenvavex.bd.entity.EcgUploadRecordItemBean

interface IEcgUploadMainRecordView : IBaseView {
    fun onUploadRecordSuccess(result: EcgUploadRecordBean)

    fun onUploadRecordItemSuccess(position: Int, result: EcgUploadRecordItemBean)
}
