/*
 * Presenter for the blood monitoring result view, adding no members of its own.
 */
package com.zenvavex.bd.ui.monitor.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.monitor.mvp.view.IBloodMonitorResultView

class BloodMonitorResultPresenter : BasePresenter<IBloodMonitorResultView>()
