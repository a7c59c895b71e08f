/*
 * Shows ECG device upload entries through item providers and takes each row's view type from the
 * bean's own layoutType field. Each of the three view type constants gets its own
 * EcgUploadItemProvider built with that constant, so all rows use the same provider class and
 * differ only in the type it was given.
 */
package com.zenvavex.bd.ui.ecg.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.ui.ecg.adapter.provider.EcgUploadItemProvider

class EcgUploadAdapter(var datas: MutableList<EcgDeviceBean> = mutableListOf()) :
    BaseProviderMultiAdapter<EcgDeviceBean>() {

    companion object {
        const val ITEM_TITLE = 1
        const val ITEM = 2
        const val ITEM_HEADER = 3
    }

    init {
        addItemProvider(
            EcgUploadItemProvider(ITEM_TITLE)
        )

        addItemProvider(
            EcgUploadItemProvider(ITEM)
        )

        addItemProvider(
            EcgUploadItemProvider(ITEM_HEADER)
        )
    }

    /**
     * Each bean needs to carry ITEM_TITLE, ITEM or ITEM_HEADER, since those are the only types
     * registered in init.
     */
    override fun getItemType(datas: List<EcgDeviceBean>, position: Int): Int {
        return datas[position].layoutType
    }

    private var mInspectListener: EcgAutoUploadAdapter.NotifyInspectEcgListener? = null
    fun setInspectListener(listener: EcgAutoUploadAdapter.NotifyInspectEcgListener) {
        mInspectListener = listener
    }

    interface NotifyInspectEcgListener {
        fun notifyDataChange(ecgDeviceBean: EcgDeviceBean)

        fun onItemClick(ecgDeviceBean: EcgDeviceBean)
    }
}
