/*
 * Presenter for IEcgScanChildView that adds nothing to BasePresenter.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgScanChildView

class EcgScanChildPresenter : BasePresenter<IEcgScanChildView>()
