/*
 * Provides a list row for the caller's view type, inflated from the uploading-state header layout
 * by default, with no item data bound.
 */
package com.zenvavex.bd.ui.ecg.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R

class EcgUploadItemProvider<T>(
        override val itemViewType: Int,
        override val layoutId: Int = R.layout.layout_ecg_header_view_state_uploading
) :
        BaseItemProvider<T>() {

    override fun convert(helper: BaseViewHolder, data: T) {

    }
}
