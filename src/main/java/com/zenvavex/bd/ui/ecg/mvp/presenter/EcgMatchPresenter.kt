/*
 * Attaches an IEcgMatchView to BasePresenter and adds no requests of its own.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgMatchView

class EcgMatchPresenter : BasePresenter<IEcgMatchView>()
