package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView

/**
 * @Tip 手工输入心电对中页
 */
interface IEcgMatchView : IBaseView {
}
