/*
 * View contract that adds nothing to the base view.
 */
package com.zenvavex.bd.ui.monitor.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IBloodMonitorResultView : IBaseView{

}
