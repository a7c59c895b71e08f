/*
 * Its one callback delivers a batch revert result as a BatchEcgInfoBean.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.BatchEcgInfoBean

/**
 * @Tip 扫码配对页
 */
interface IEcgScanView : IBaseView {
    fun onRevertBatchInfoSuccess(result: BatchEcgInfoBean)
}
