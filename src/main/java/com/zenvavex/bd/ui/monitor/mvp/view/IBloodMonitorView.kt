/*
 * View told when a monitoring record has been created.
 */
package com.zenvavex.bd.ui.monitor.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IBloodMonitorView : IBaseView {
    fun createRecordSuccess()
}
