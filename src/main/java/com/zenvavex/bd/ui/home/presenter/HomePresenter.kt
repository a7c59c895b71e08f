/*
 * Home screen presenter that adds nothing to its IHomeView-bound BasePresenter.
 */
package com.zenvavex.bd.ui.home.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.home.view.IHomeView

class HomePresenter: BasePresenter<IHomeView>() {
}
