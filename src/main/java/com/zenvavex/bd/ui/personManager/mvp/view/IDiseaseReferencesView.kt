/*
 * MVP view contract for the disease references screen; it adds nothing beyond IBaseView.
 */
package com.zenvavex.bd.ui.personManager.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IDiseaseReferencesView : IBaseView {
}
