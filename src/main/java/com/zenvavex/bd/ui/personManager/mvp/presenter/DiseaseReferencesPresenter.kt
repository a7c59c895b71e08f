/*
 * Declares a presenter bound to IDiseaseReferencesView that adds nothing to BasePresenter.
 */
package com.zenvavex.bd.ui.personManager.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.personManager.mvp.view.IDiseaseReferencesView

class DiseaseReferencesPresenter : BasePresenter<IDiseaseReferencesView>() {
}
