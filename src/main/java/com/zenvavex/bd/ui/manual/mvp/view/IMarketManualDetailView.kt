/*
 * Callbacks that MarketManualDetailPresenter uses to deliver a fetched detail and to confirm a
 * read-state update.
 */
package com.zenvavex.bd.ui.manual.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.MarketManualDetailBean

interface IMarketManualDetailView : IBaseView {
    fun onManualDatasDetailSuccess(result: MarketManualDetailBean)
    fun onModifyReadStateSuccess()

}
