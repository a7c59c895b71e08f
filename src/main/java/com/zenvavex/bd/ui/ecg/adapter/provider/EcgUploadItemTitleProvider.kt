/*
 * Provides a title row for the caller's view type, using the uploading-state header layout by
 * default; convert leaves that layout unchanged.
 */
package com.zenvavex.bd.ui.ecg.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R

class EcgUploadItemTitleProvider<T>(
        override val itemViewType: Int,
        override val layoutId: Int = R.layout.layout_ecg_header_view_state_uploading
) :
        BaseItemProvider<T>() {

    override fun convert(helper: BaseViewHolder, data: T) {

    }
}
