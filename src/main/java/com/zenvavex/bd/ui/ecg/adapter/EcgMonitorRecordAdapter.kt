/*
 * Binds each ECG monitoring record into a list row: audit icon, inspection date, device and
 * detection labels, duration, a thumbnail, and a heart-rate cursor placed along a three-zone bar.
 * Every bind sets both the shown and the hidden state of the heart-rate and analysis views,
 * because BaseQuickAdapter reuses holders and a row would otherwise keep an earlier record's
 * state. The cursor offset is computed from heartRateScore and the screen width.
 */
package com.zenvavex.bd.ui.ecg.adapter

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.DisplayHelperUtil
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.base.utils.SystemUtils
import com.zenvavex.base.utils.TransformSecondTimeUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.type.DetectType
import com.zenvavex.bd.type.EcgAuditStatusType
import com.zenvavex.bd.type.EquipmentResourceType
import com.zenvavex.bd.ui.ecg.activity.EcgDetailActivity
import java.text.SimpleDateFormat

class EcgMonitorRecordAdapter(@LayoutRes layoutResId: Int = R.layout.adapter_ecg_monitor_record,
                              datas: MutableList<EcgMonitorRecodeBean.Element> = mutableListOf()) :
    BaseQuickAdapter<EcgMonitorRecodeBean.Element, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder, item: EcgMonitorRecodeBean.Element) {
        item.run {
            helper.setImageResource(R.id.iv_auditState, EcgAuditStatusType.getAuditSrc(auditStatus))
            // inspectionTime must hold a numeric string, since it is parsed with toLong as epoch
            // milliseconds before being formatted as month, day, hour and minute.
            helper.setText(
                R.id.tv_monitorGlucoseDate,
                "监测日期：${SimpleDateFormat("MM月dd日 HH:mm").format(inspectionTime.toLong())}"
            )
            if (heartRateScore == null) {
                helper.setGone(R.id.ll_heart,true)
                helper.setGone(R.id.tv_averageHeaderRateFlag,true)
                helper.setGone(R.id.tv_heartRateUnit,true)
                helper.setGone(R.id.tv_averageHeaderRate,true)
            } else {
                helper.setText(R.id.tv_averageHeaderRate,heartRateScore)
                helper.setVisible(R.id.ll_heart,true)
                helper.setVisible(R.id.tv_averageHeaderRateFlag,true)
                helper.setVisible(R.id.tv_heartRateUnit,true)
                helper.setVisible(R.id.tv_averageHeaderRate,true)
            }
            // Joins the equipment source label and the detection type label with a vertical bar,
            // giving text of the form A|B.
            helper.setText(R.id.tv_monitorType, "${EquipmentResourceType.getTransferCN(equipmentResourceType)}${"|${DetectType.getTransferCN(detectType)}"}")
            if (isAnalysisIng) {
                helper.setVisible(R.id.tv_inAnalysis, true)
                helper.setGone(R.id.fl_ecgProfile, true)
            } else {
                helper.setGone(R.id.tv_inAnalysis, true)
                helper.setVisible(R.id.fl_ecgProfile, true)
            }
            GlideUtil.imageHolderUrl(helper.getView(R.id.iv_profile), this.fileImagePath,R.drawable.shape_default_icon)

            helper.setText(R.id.tv_monitorDuration,TransformSecondTimeUtil.secToTime(this.length))

            var cursorView: FrameLayout = helper.getView(R.id.fl_heartCursor)
            // The cast requires fl_heartCursor to sit inside a LinearLayout, and the params object
            // is edited in place.
            val cursorViewLayoutParams = cursorView.layoutParams as LinearLayout.LayoutParams
            if(heartRateScore==null){
                cursorViewLayoutParams.leftMargin=0
            }else{
                // The bar is the screen width less 40dp; at 1300px it splits into 400px for rates
                // below 60, 500px for 60 to 100 and 400px above 100, with integer division
                // truncating before the float conversion.
                val screenWidth = SystemUtils.getScreenWidth(context) - DisplayHelperUtil.dp2px(context, 40f)
                var cursorValueView = helper.getView<TextView>(R.id.tv_heartCursorValue)
                var heartRateNumber = heartRateScore.toInt()
                cursorValueView.text = heartRateNumber.toString()
                //一半长度
                var halfCursorWidth = DisplayHelperUtil.dp2px(context, 21f)

                val getVariationRegionwidth: Float = (screenWidth * 4 / 13).toFloat()
                val hrvRegionWidth: Float = (screenWidth * 5 / 13).toFloat()
                // Rates above 160 are pinned to the right end of the bar.
                if(heartRateNumber>=160){
                    heartRateNumber=160
                }
                if (1 <= heartRateNumber && heartRateNumber < 60) {
                    // Maps linearly into the first zone; 59 reaches the zone's full width, meeting
                    // the start of the next zone.
                    val marginWidth = heartRateNumber / 59f * getVariationRegionwidth - halfCursorWidth
                    cursorViewLayoutParams.leftMargin = marginWidth.toInt()
                } else if (60 <= heartRateNumber && heartRateNumber < 101) {
                    // With the widths above, 80 gives 400 + 20/40 × 500 = 650px less half the
                    // cursor; 100 is caught here first and gives 900px, the same value the next
                    // branch would produce.
                    val marginWidth =
                        getVariationRegionwidth - halfCursorWidth + (heartRateNumber - 60) / 40f * hrvRegionWidth
                    cursorViewLayoutParams.leftMargin = marginWidth.toInt()
                } else if (100 <= heartRateNumber && heartRateNumber < 161) {
                    // At the clamped maximum of 160 this gives 400 + 500 + 400 = 1300px, the right
                    // end of the bar, less half the cursor.
                    val marginWidth =
                        getVariationRegionwidth + hrvRegionWidth - halfCursorWidth + (heartRateNumber - 100) / 60f * getVariationRegionwidth
                    cursorViewLayoutParams.leftMargin = marginWidth.toInt()
                } else {
                    // A rate of zero or below puts the cursor at the left edge.
                    cursorViewLayoutParams.leftMargin = 0
                }
            }

            // Reassigning the edited params is what requests a new layout with the new margin.
            cursorView.layoutParams = cursorViewLayoutParams

            helper.getView<TextView>(R.id.tv_ecgDetail).setOnClickListener {

                // The listener is replaced on every bind, so it always uses the patientUserId and
                // reportNo of the record now in this holder.
                EcgDetailActivity.action(context, patientUserId, reportNo)
            }
        }


    }
}
