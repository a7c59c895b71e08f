/*
 * View contract for the manual list, where MarketManualPresenter delivers every fetched page,
 * first or later, through onManualDatasSuccess.
 */
package com.zenvavex.bd.ui.manual.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.MarketManualBean
import com.zenvavex.bd.entity.MarketManualDetailBean

interface IMarketManualView : IBaseView {
    fun onManualDatasSuccess(result: MarketManualBean)
    fun onManualDatasDetailSuccess(result: MarketManualDetailBean)
}
