/*
 * Attaches an IEcgDailyView to BasePresenter and adds no requests of its own.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgDailyView

class EcgDailyPresenter : BasePresenter<IEcgDailyView>()
