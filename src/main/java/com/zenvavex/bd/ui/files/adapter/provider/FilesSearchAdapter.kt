/*
 * Binds each patient search result into a list row and forwards resign taps to a registered
 * listener. convert fills in name, phone and ID card, and styles the doctor label by whether a
 * doctor name is present. It then shows either the already-signed marker or the resign button,
 * depending on whether the row's doctor is the logged-in doctor in UserInfoUtil. Taps reach the
 * listener only once setOnClickListener has been called.
 */
package com.zenvavex.bd.ui.files.adapter.provider

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.PatientInfoBean

class FilesSearchAdapter(
    layoutResId: Int = R.layout.adapter_files_search_item,
    datas: MutableList<PatientInfoBean.Element> = ArrayList<PatientInfoBean.Element>()
) :
    BaseQuickAdapter<PatientInfoBean.Element, BaseViewHolder>(layoutResId, datas) {
    /**
     * Assigned only through setOnClickListener, and checked with isInitialized before use, so taps
     * before registration are ignored instead of throwing.
     */
    lateinit var mListener: OnClickListener

    override fun convert(helper: BaseViewHolder, item: PatientInfoBean.Element) {

        helper.setText(R.id.tv_patientName, item.name)
        val familyDoctorName = item.doctorUserName
        // A non-empty name is shown with a prefix in black, and an empty one falls back to fixed
        // text in the other color, so every row has a label.
        if (familyDoctorName.isNotEmpty()) {
            helper.setText(R.id.tv_familyDoctorName, "家医：$familyDoctorName")
            helper.setTextColor(
                R.id.tv_familyDoctorName,
                context.resources.getColor(com.wildma.idcardcamera.R.color.color_000000)
            )
        } else {
            helper.setText(R.id.tv_familyDoctorName, "暂无家医")
            helper.setTextColor(R.id.tv_familyDoctorName, context.resources.getColor(R.color.color_ff4713))
        }

        helper.setText(R.id.tv_patientPhone, item.phone)
        helper.setText(R.id.v_patientIdCard, item.idCard)



        // Exactly one of the two views is visible per row, and a recycled row is reset on each
        // bind.
        if (item.doctorUserId == UserInfoUtil.doctorId) {
            helper.setVisible(R.id.tv_alreadySign, true)
            helper.setGone(R.id.tv_resign, true)
        } else {
            helper.setGone(R.id.tv_alreadySign, true)
            helper.setVisible(R.id.tv_resign, true)
        }

        val btn_sign = helper.getView<TextView>(R.id.tv_resign)
        // A new listener is set on every bind, replacing the one from the view's previous row, so
        // a tap always reports this row's item.
        btn_sign.setOnClickListener {
            if (::mListener.isInitialized) {
                mListener.clickResign(item)
            }
        }
    }

    interface OnClickListener {
        fun clickResign(item: PatientInfoBean.Element)
    }

    public fun setOnClickListener(listener: OnClickListener) {
        this.mListener = listener
    }
}
