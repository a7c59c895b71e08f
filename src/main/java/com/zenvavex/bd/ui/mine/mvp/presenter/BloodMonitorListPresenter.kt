/*
 * Presenter for IBloodMonitorListView that adds nothing beyond BasePresenter.
 */
package com.zenvavex.bd.ui.mine.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.mine.mvp.view.IBloodMonitorListView

class BloodMonitorListPresenter : BasePresenter<IBloodMonitorListView>() {
}
