package com.zenvavex.bd.ui.ecg.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R

/**
 * A static row: convert binds nothing, so every item of this view type shows the layout exactly as
 * inflated.
 */
class EcgUploadItemProvider<T>(
        private val itemViewType: Int,
        private val layoutId: Int = R.layout.layout_ecg_header_view_state_uploading
) :
        BaseItemProvider<T>() {
    override fun getItemViewType(): Int {
        return itemViewType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(helper: BaseViewHolder, data: T) {

    }
}
