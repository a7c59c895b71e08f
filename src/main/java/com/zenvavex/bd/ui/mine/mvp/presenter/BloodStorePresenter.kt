/*
 * Presenter for IBloodStoreView that adds nothing beyond BasePresenter.
 */
package com.zenvavex.bd.ui.mine.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.mine.mvp.view.IBloodStoreView

class BloodStorePresenter:BasePresenter<IBloodStoreView>() {
}
