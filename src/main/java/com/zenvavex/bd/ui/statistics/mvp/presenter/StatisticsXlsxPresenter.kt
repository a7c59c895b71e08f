/*
 * Declares a presenter for the xlsx view with no behaviour beyond BasePresenter.
 */
package com.zenvavex.bd.ui.statistics.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.statistics.mvp.view.IStatisticsXlsxView

class StatisticsXlsxPresenter : BasePresenter<IStatisticsXlsxView>()
