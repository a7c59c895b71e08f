/*
 * View contract for the blood store screen, adding nothing to IBaseView.
 */
package com.zenvavex.bd.ui.mine.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IBloodStoreView:IBaseView {
}
