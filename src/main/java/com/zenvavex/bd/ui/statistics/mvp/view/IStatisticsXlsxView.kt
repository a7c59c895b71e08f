/*
 * Marker view contract that adds no callbacks beyond IBaseView.
 */
package com.zenvavex.bd.ui.statistics.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IStatisticsXlsxView : IBaseView {
}
