/*
 * Single success callback that delivers ECG search results; no failure path is declared.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgSearchBean

/**
 * @Tip 搜索列表页
 */
interface IEcgSearchView : IBaseView {
    fun onSearchEcgSuccess(result: EcgSearchBean)
}
