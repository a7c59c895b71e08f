/*
 * Callback contract that receives the result of binding equipment as a plain string.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IBindMonitorView : IBaseView {

    fun bindEquipmentResult(result: String)
}
