/*
 * Lets the presenter ask the main screen to show an update dialog.
 */
package com.zenvavex.bd.ui.main.mvp.view

import com.zenvavex.base.entity.BaseAppVersionBean
import com.zenvavex.base.mvp.IBaseView

interface IMainView : IBaseView {
    fun showUpdateDialog(result: BaseAppVersionBean)
}
