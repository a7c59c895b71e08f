/*
 * Declares the callback a view implements to receive distribution statistics after a successful
 * load.
 */
package com.zenvavex.bd.ui.statistics.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.DistributionStatisticsBean

interface IDistributionStatisticsView : IBaseView {
    fun onDistributionStatisticsSuccess(result: DistributionStatisticsBean)
}
