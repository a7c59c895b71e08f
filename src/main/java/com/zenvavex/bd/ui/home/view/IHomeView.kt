/*
 * Home screen view contract that adds no methods beyond IBaseView.
 */
package com.zenvavex.bd.ui.home.view

import com.zenvavex.base.mvp.IBaseView

interface IHomeView: IBaseView {
}
