/*
 * Shows ECG detail sections as a multi-type list by mapping each item's bean class to a view-type
 * constant in getItemType. The init block registers one provider per constant to draw rows of that
 * type.
 */
package com.zenvavex.bd.ui.ecg.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zenvavex.bd.entity.EcgDetailAnalysisBean
import com.zenvavex.bd.entity.EcgDetailAnalysisEffectBean
import com.zenvavex.bd.entity.EcgDetailAnalysisIndexBean
import com.zenvavex.bd.entity.EcgDetailAnalysisResultBean
import com.zenvavex.bd.entity.EcgDetailHeartBean
import com.zenvavex.bd.ui.ecg.adapter.provider.EcgDetailAnalysisProvider
import com.zenvavex.bd.ui.ecg.adapter.provider.EcgDetailEffectProvider
import com.zenvavex.bd.ui.ecg.adapter.provider.EcgDetailHeartProvider
import com.zenvavex.bd.ui.ecg.adapter.provider.EcgDetailIndexProvider
import com.zenvavex.bd.ui.ecg.adapter.provider.EcgDetailResultProvider

class EcgDetailAdapter<T>(
    var datas: MutableList<T> = mutableListOf()
) : BaseProviderMultiAdapter<T>(null) {

    /**
     * Each provider is built with the same constant that getItemType returns for its bean class;
     * the two must stay in step or rows find no provider.
     */
    init {
        addItemProvider(EcgDetailHeartProvider(HEART))
        addItemProvider(EcgDetailAnalysisProvider(ANALYSIS))
        addItemProvider(EcgDetailEffectProvider(ECG_ANALYSIS_EFFECT))
        addItemProvider(EcgDetailResultProvider(ECG_ANALYSIS_RESULT))
        addItemProvider(EcgDetailIndexProvider(ECG_ANALYSIS_INDEX))
    }

    /**
     * View-type ids shared by getItemType and the provider registrations.
     */
    companion object {
        const val HEART = 1
        const val ANALYSIS = 2
        const val ECG_ANALYSIS_EFFECT = 3
        const val ECG_ANALYSIS_RESULT = 4
        const val ECG_ANALYSIS_INDEX = 5
    }

    /**
     * Type is chosen from the item's runtime class; for example, an EcgDetailHeartBean maps to 1.
     * Any other class yields -1, for which no provider is registered.
     */
    override fun getItemType(data: List<T>, position: Int): Int {
        return when (data[position]) {
            is EcgDetailHeartBean -> {
                HEART
            }

            is EcgDetailAnalysisBean -> {
                ANALYSIS
            }

            is EcgDetailAnalysisEffectBean -> {
                ECG_ANALYSIS_EFFECT
            }

            is EcgDetailAnalysisResultBean -> {
                ECG_ANALYSIS_RESULT
            }

            is EcgDetailAnalysisIndexBean -> {
                ECG_ANALYSIS_INDEX
            }

            else -> -1
        }
    }
}
