/*
 * Builds a bottom-anchored menu dialog for one monitored patient, with blood pressure, blood
 * glucose and ECG actions. The constructor creates the Dialog and calls build, which inflates the
 * layout, sizes the window and, through initView, looks up every view and attaches the click
 * handlers. setInfo stores the patient element that the handlers read and sets the bind/unbind and
 * ECG labels; the daily-ECG handler later branches on one of these labels, so setInfo has to run
 * before the menu is used. Most handlers open an activity for the patient and then dismiss the
 * menu. The glucose entry first opens a second bottom list to pick a detection type, and the
 * 24-hour ECG entry may show a confirmation dialog.
 */
package com.zenvavex.bd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvavex.base.dialog.BottomListDialogUtil;
import com.zenvavex.base.utils.GlideUtil;
import com.zenvavex.base.view.CommonSetupDialogUtil;
import com.zenvavex.bd.R;
import com.zenvavex.bd.entity.EcgDeviceBean;
import com.zenvavex.bd.entity.EcgMonitorMainItemBean;
import com.zenvavex.bd.type.DeviceStatementType;
import com.zenvavex.bd.type.EquipmentType;
import com.zenvavex.bd.type.GlucoseDetectType;
import com.zenvavex.bd.ui.ecg.activity.Ecg24Activity;
import com.zenvavex.bd.ui.ecg.activity.EcgAutoUploadActivity;
import com.zenvavex.bd.ui.ecg.activity.EcgDailyActivity;
import com.zenvavex.bd.ui.ecg.activity.MonitorBindActivity;
import com.zenvavex.bd.ui.ecg.activity.UnbindEquipmentActivity;
import com.zenvavex.bd.ui.monitor.activity.BloodGlucoseMonitorActivity;
import com.zenvavex.bd.ui.monitor.activity.BloodMonitorActivity;
import com.zenvavex.bd.ui.monitor.activity.MonitorRecordActivity;
import com.zenvavex.bd.utils.ToggleUtil;

import java.util.List;
import java.util.Objects;

/**
 * One instance owns a single Dialog for its whole life, and show and dismiss act on it repeatedly,
 * so the same menu can be refilled with setInfo for different patients.
 */
public class PersonMonitorMenuUtil{

    /**
     * Used to inflate the layout, read the display width and launch every target activity.
     */
    private final Context mContext;
    /**
     * Created once in the constructor and never replaced, so build and initView always act on the
     * same window.
     */
    private final Dialog mDialog;
    private ImageView iv_close;

    private ImageView iv_avatar;
    private TextView tv_patientName;
    private LinearLayout ll_bloodMonitor;
    private LinearLayout ll_glucoseMonitor;
    private LinearLayout ll_ecg24Monitor;
    private LinearLayout ll_ecgDailyMonitor;
    private LinearLayout ll_bloodMonitorRecord;
    private LinearLayout ll_bloodGlucoseMonitorRecord;
    private LinearLayout ll_ecgMonitorRecord;
    private LinearLayout ll_bindOrUnbindBloodEquipment;
    private LinearLayout ll_bindOrUnbindGlucoseEquipment;

    private ImageView iv_bloodMonitorState;
    private TextView tv_bloodMonitorState;
    private ImageView iv_bloodGlucoseMonitorState;
    private TextView tv_bloodGlucoseMonitorState;
    private ImageView iv_24EcgMonitor;
    private TextView tv_24EcgMonitor;
    private ImageView iv_ecgDailyMonitor;
    private TextView tv_ecgDailyMonitor;

    /**
     * The patient currently shown. It is null until setInfo runs and is replaced on each setInfo
     * call. Every click handler reads it when clicked, not when attached.
     */
    private EcgMonitorMainItemBean.Element mElement;

    /**
     * Replaced with a new instance on each glucose click, so only the most recent selection list
     * is referenced.
     */
    private BottomListDialogUtil mSugarTypeDialog;


    /**
     * isTouch is passed to setCancelable, which controls back-key cancellation, and canCancel to
     * setCanceledOnTouchOutside.
     */
    public PersonMonitorMenuUtil(Context context, boolean isTouch, boolean canCancel) {
        mContext = context;
        mDialog = new Dialog(context, 2131886353);
        mDialog.setCancelable(isTouch);
        mDialog.setCanceledOnTouchOutside(canCancel);
        // Running build here means every view field is bound before any caller can reach setInfo
        // or show.
        build();
    }

    /**
     * Calling it again inflates a fresh layout, replaces the dialog's content and rebinds every
     * view field and listener to the new views.
     */
    public void build() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_person_monitor_menu, null);
        mDialog.setContentView(contentView);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the window at the bottom edge and centres it horizontally, so the narrower width
        // below leaves an equal margin on each side.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 设置Dialog对话框宽度为屏幕宽度的95%
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
        // Writing the attributes back is what applies the new width to the window.
        window.setAttributes(lp);

        // 设置Dialog动画
        window.setWindowAnimations(2131887109);

        // Must follow setContentView so the lookups in initView find views in the inflated layout.
        initView(contentView);
    }

    /**
     * Binds every widget of the inflated layout, then gives each entry a listener that decides its
     * action from mElement at click time.
     */
    private void initView(View view) {
        iv_close=view.findViewById(R.id.iv_close);

        iv_avatar=view.findViewById(R.id.iv_avatar);
        tv_patientName=view.findViewById(R.id.tv_patientName);

        ll_bindOrUnbindBloodEquipment=view.findViewById(R.id.ll_bindOrUnbindBloodEquipment);
        ll_bindOrUnbindGlucoseEquipment=view.findViewById(R.id.ll_bindOrUnbindGlucoseEquipment);

        ll_bloodMonitor=view.findViewById(R.id.ll_bloodMonitor);
        ll_glucoseMonitor=view.findViewById(R.id.ll_glucoseMonitor);
        ll_ecg24Monitor=view.findViewById(R.id.ll_ecg24Monitor);
        ll_ecgDailyMonitor=view.findViewById(R.id.ll_ecgDailyMonitor);

        ll_bloodMonitorRecord=view.findViewById(R.id.ll_bloodMonitorRecord);
        ll_bloodGlucoseMonitorRecord=view.findViewById(R.id.ll_bloodGlucoseMonitorRecord);

        iv_bloodMonitorState=view.findViewById(R.id.iv_bloodMonitorState);
        iv_bloodGlucoseMonitorState=view.findViewById(R.id.iv_bloodGlucoseMonitorState);
        tv_bloodMonitorState=view.findViewById(R.id.tv_bloodMonitorState);
        tv_bloodGlucoseMonitorState=view.findViewById(R.id.tv_bloodGlucoseMonitorState);
        ll_ecgMonitorRecord=view.findViewById(R.id.ll_ecgMonitorRecord);
        iv_24EcgMonitor=view.findViewById(R.id.iv_24EcgMonitor);
        tv_24EcgMonitor=view.findViewById(R.id.tv_24EcgMonitor);
        iv_ecgDailyMonitor=view.findViewById(R.id.iv_ecgDailyMonitor);
        tv_ecgDailyMonitor=view.findViewById(R.id.tv_ecgDailyMonitor);


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });


        // If the pressure meter is not bound, this opens the bind screen. Otherwise it scans the
        // bind list for the first record whose equipment type equals the BLOOD_PRESSURE_METER enum
        // name and opens the unbind screen with that record's serial. If no record matches,
        // nothing opens. The menu is dismissed in every case, including when mElement is null.
        ll_bindOrUnbindBloodEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mElement!=null){
                    if(!mElement.getBloodPressureBindFlag()){
                        MonitorBindActivity.action(mContext,mElement.getUserId(), EquipmentType.BLOOD_PRESSURE_METER);

                    }else if(mElement!=null&&mElement.getBloodPressureBindFlag()){
                        for (EcgMonitorMainItemBean.BloodPressureSugarBindElement data : mElement.getBloodPressureSugarBindVOList()) {
                            if(data.getEquipmentType().equals(EquipmentType.BLOOD_PRESSURE_METER.name())){
                                UnbindEquipmentActivity.action(mContext,mElement.getUserId(),data.getDeviceSn(), EquipmentType.BLOOD_PRESSURE_METER);
                                break;
                            }
                        }
                    }
                }

                dismiss();
            }
        });

        // Same flow as the blood pressure entry, but it keys on the sugar bind flag and matches
        // records against the GLUCOSE_METER name.
        ll_bindOrUnbindGlucoseEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mElement!=null){
                    if(!mElement.getBloodSugarBindFlag()){
                        MonitorBindActivity.action(mContext,mElement.getUserId(), EquipmentType.GLUCOSE_METER);

                    }else if(mElement!=null&&mElement.getBloodSugarBindFlag()){
                        for (EcgMonitorMainItemBean.BloodPressureSugarBindElement data : mElement.getBloodPressureSugarBindVOList()) {
                            if(data.getEquipmentType().equals(EquipmentType.GLUCOSE_METER.name())){
                                UnbindEquipmentActivity.action(mContext,mElement.getUserId(),data.getDeviceSn(), EquipmentType.GLUCOSE_METER);
                                break;
                            }
                        }
                    }
                }

                dismiss();
            }
        });



        // Opens the blood pressure monitor for the stored patient's user id.
        ll_bloodMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BloodMonitorActivity.Companion.action(mContext,mElement.getUserId());
                dismiss();
            }
        });

        ll_glucoseMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type list is a separate dialog, so it stays on screen after the menu below
                // is dismissed, and its selection still launches the glucose monitor.
                showSwitchRuntimeDialog();
                dismiss();
            }
        });

        // There are three outcomes based on device status. While collecting, a confirmation dialog
        // is shown first. When exporting, the upload screen opens directly. Any other status,
        // including null, starts 24-hour monitoring.
        ll_ecg24Monitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this branch the menu stays open until the upload is confirmed; every other
                // branch dismisses it at once.
                if(Objects.equals(mElement.getDeviceStatus(), DeviceStatementType.DEVICE_COLLECT.name())){
                    String mConfirmContent = null;

                    // The default confirm and cancel texts set here are overwritten in the two
                    // branches where stopping is allowed.
                    CommonSetupDialogUtil dialog = new CommonSetupDialogUtil(mContext, false, false);
                    dialog.setTitle("提示");
                    dialog.setConfirmText("确认");
                    dialog.setCancelText("取消");
                    // If the minimum measuring time has not passed, stopping is refused. The
                    // message explains this, and the cancel button is hidden so only confirm
                    // remains.
                    if (!ToggleUtil.Companion.isMatchMinMeasure(mElement.getMonitorDate())) {
                        mConfirmContent = "本次测量时间小于3分钟，无法停止，如需强制停止请解绑。";
                        SpannableString spanString = new SpannableString(mConfirmContent);
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
                        // The span covers indices 8 to 10 of the message, which are the characters
                        // "3分钟", and colours them black.
                        spanString.setSpan(span, 8, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        dialog.setContent(spanString);
                        dialog.setGoneCancel();
                    } else {
                        // This check decides only the wording. A short session's message includes
                        // the limit in hours from getLimitInspectTimeOut, while a long enough
                        // session gets the plain stop-and-upload question.
                        if (!ToggleUtil.Companion.inspectEcgMeasuringTime(mElement.getMonitorDate())) {
                            mConfirmContent = "您的监测时长小于" + ToggleUtil.Companion.getLimitInspectTimeOut() + "小时，确定停止采集上传数据吗？";
                            dialog.setContent(mConfirmContent);
                            dialog.setConfirmText("上传数据");
                            dialog.setCancelText("继续测量");
                        } else {
                            mConfirmContent = "确定停止采集并上传数据吗？";
                            dialog.setContent(mConfirmContent);

                            dialog.setConfirmText("上传数据");
                            dialog.setCancelText("继续测量");
                        }
                    }
                    dialog.show();
                    // An effectively final copy that the anonymous listener can capture, since
                    // mConfirmContent is reassigned above.
                    String finalMConfirmContent = mConfirmContent;
                    dialog.setmListener(new CommonSetupDialogUtil.ICallBackListener() {
                        @Override
                        public void clickCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickConfirm() {
                            // The refusal case is recognised by its message prefix. Confirming it
                            // only closes the confirmation and leaves the menu open. Changing the
                            // refusal text here would route that click into the upload.
                            if (finalMConfirmContent!=null&&finalMConfirmContent.startsWith("本次测量时间小于3分钟")) {
                                dialog.dismiss();
                                return;
                            }
                            // Copies the patient and device details into the bean that the upload
                            // screen receives. This path, unlike the export path, marks it as
                            // connectable.
                            EcgDeviceBean glucoseMonitor = new EcgDeviceBean();
                            glucoseMonitor.setDeviceSn(mElement.getDeviceSn());
                            glucoseMonitor.setHospitalName(mElement.getHospitalName());
                            glucoseMonitor.setDeviceStatus(mElement.getDeviceStatus());
                            glucoseMonitor.setName(mElement.getUserName());
                            glucoseMonitor.setPatientUserId(mElement.getUserId());
                            glucoseMonitor.setAvatarUrl(mElement.getAvatarUrl());
                            glucoseMonitor.setEcgStartTime(mElement.getMonitorDate());
                            glucoseMonitor.setCanConnect(true);
                            EcgAutoUploadActivity.Companion.action(mContext, glucoseMonitor);
                            dialog.dismiss();
                            dismiss();
                        }
                    });
                }else if(Objects.equals(mElement.getDeviceStatus(), DeviceStatementType.DEVICE_EXPORT.name())){
                    EcgDeviceBean glucoseMonitor = new EcgDeviceBean();
                    glucoseMonitor.setMac("");
                    glucoseMonitor.setName(mElement.getUserName());
                    glucoseMonitor.setDeviceSn(mElement.getDeviceSn());
                    glucoseMonitor.setEcgStartTime(mElement.getMonitorDate());
                    glucoseMonitor.setPatientUserId(mElement.getUserId());
                    glucoseMonitor.setDeviceStatus(mElement.getDeviceStatus());
                    glucoseMonitor.setHospitalName(mElement.getHospitalName());
                    EcgAutoUploadActivity.Companion.action(mContext, glucoseMonitor);

                    dismiss();
                }else{
                    // Age is passed as text, so a numeric age of 45 arrives as "45".
                    Ecg24Activity.Companion.action(mContext,mElement.getAvatarUrl(),mElement.getUserName(),mElement.getUserId(),String.valueOf(mElement.getAge()),mElement.getIdCard(),mElement.getDeviceSn(),mElement.getPhone());
                    dismiss();
                }

            }
        });


        ll_ecgDailyMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the label that setInfo wrote. The daily monitoring text means no
                // device status, and the unbind text means a status is present. If neither
                // matches, the click only closes the menu.
                if(tv_ecgDailyMonitor.getText().equals("日常监测")){
                    EcgDailyActivity.Companion.action(mContext,mElement.getAvatarUrl(),mElement.getUserName(),mElement.getUserId(),String.valueOf(mElement.getAge()),mElement.getIdCard(),mElement.getDeviceSn(),mElement.getPhone());

                }else if(tv_ecgDailyMonitor.getText().equals("解绑设备")){

                    // Unbinds the ECG device using the serial stored on the element itself, not
                    // one taken from the bind list.
                    UnbindEquipmentActivity.action(mContext,mElement.getUserId(),mElement.getDeviceSn(), EquipmentType.ECG_FILE);

                }
                dismiss();
            }
        });



        // Each of the three record entries opens the same record screen, filtered only by the
        // equipment type passed.
        ll_ecgMonitorRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonitorRecordActivity.Companion.action(mContext,mElement.getUserId(),EquipmentType.ECG_FILE);
                dismiss();
            }
        });

        ll_bloodMonitorRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonitorRecordActivity.Companion.action(mContext,mElement.getUserId(),EquipmentType.BLOOD_PRESSURE_METER);
                dismiss();
            }
        });


        ll_bloodGlucoseMonitorRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonitorRecordActivity.Companion.action(mContext,mElement.getUserId(),EquipmentType.GLUCOSE_METER);
                dismiss();
            }
        });
    }

    /**
     * The selected position indexes back into the same Chinese list that was displayed.
     * getTransferEN converts that label into the value passed to the glucose monitor.
     */
    private void showSwitchRuntimeDialog() {
        List<String> bloodSugarTypes = GlucoseDetectType.getTransferCNList();
        mSugarTypeDialog = new BottomListDialogUtil(mContext, true, true);
        mSugarTypeDialog.syncMethodList(bloodSugarTypes);
        mSugarTypeDialog.setListener(new BottomListDialogUtil.ICallBackListener() {
            @Override
            public void selectReasonType(int position, String reasonType) {
                BloodGlucoseMonitorActivity.Companion.action(mContext,mElement.getUserId(),GlucoseDetectType.getTransferEN(bloodSugarTypes.get(position)));
            }
        });
        mSugarTypeDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Skips the call when the dialog is already showing, so repeated show calls do nothing.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }
    @SuppressLint({"SetTextI18n", "CutPasteId"})
    public void setInfo(EcgMonitorMainItemBean.Element element) {
        this.mElement=element;
        // With an empty avatar URL or user name, the image or name view is left unchanged and
        // keeps whatever the previous call set.
        if(!TextUtils.isEmpty(element.getAvatarUrl())){
            GlideUtil.imageHolderUrl(iv_avatar,element.getAvatarUrl(), R.mipmap.ic_default_doctor_header);
        }
        if(!TextUtils.isEmpty(element.getUserName())){
            tv_patientName.setText(element.getUserName());
        }
        // Each call sets both states, as the menu is reused for every row.
        if(element.getBloodPressureBindFlag()){
            iv_bloodMonitorState.setImageResource(R.mipmap.ic_monitor_unbind_flag);
            tv_bloodMonitorState.setText("解绑设备");
        }else{
            iv_bloodMonitorState.setImageResource(R.mipmap.ic_monitor_bind_flag);
            tv_bloodMonitorState.setText("绑定设备");
        }
        if(element.getBloodSugarBindFlag()){
            iv_bloodGlucoseMonitorState.setImageResource(R.mipmap.ic_monitor_unbind_flag);
            tv_bloodGlucoseMonitorState.setText("解绑设备");
        }else{
            iv_bloodGlucoseMonitorState.setImageResource(R.mipmap.ic_monitor_bind_flag);
            tv_bloodGlucoseMonitorState.setText("绑定设备");
        }

        // Any non-null device status switches both ECG entries: the 24-hour entry becomes upload
        // and the daily entry becomes unbind. The daily click handler depends on these exact label
        // texts.
        if(element.getDeviceStatus()!=null){
            iv_24EcgMonitor.setImageResource(R.mipmap.ic_monitor_ecg_upload_flag);
            tv_24EcgMonitor.setText("上传数据");

            iv_ecgDailyMonitor.setImageResource(R.mipmap.ic_monitor_unbind_flag);
            tv_ecgDailyMonitor.setText("解绑设备");
        }else{
            iv_24EcgMonitor.setImageResource(R.mipmap.ic_monitor_ecg_24_flag);
            tv_24EcgMonitor.setText("24小时监测");

            iv_ecgDailyMonitor.setImageResource(R.mipmap.ic_monitor_ecg_daily_flag);
            tv_ecgDailyMonitor.setText("日常监测");
        }
    }

}
