/*
 * Presenter for the archives screen that adds nothing to the base presenter.
 */
package com.zenvavex.bd.ui.archives.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.archives.mvp.view.IArchivesView

class ArchivesPresenter: BasePresenter<IArchivesView>() {
}
