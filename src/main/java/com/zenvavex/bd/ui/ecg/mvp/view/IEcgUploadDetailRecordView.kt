package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgUploadRecordIDetailItemBean

interface IEcgUploadDetailRecordView : IBaseView {
    /**
     * The result may be null.
     */
    fun onUploadRecordSuccess(result: EcgUploadRecordIDetailItemBean?)
}
