/*
 * Shows a bottom dialog that lists Bluetooth devices for the user to pick one. Each call to
 * addBleMonitor opens the dialog if needed and appends a device, unless one with the same name is
 * already listed. Tapping a row hands that device to the listener and closes the dialog. The close
 * button dismisses the dialog and then calls clickClose. The device type given to the
 * four-argument constructor controls how each row is labelled, and the adapter reads it as shared
 * state.
 */
package com.zenvavex.bd.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvavex.base.view.CustomDividerLine;
import com.zenvavex.bd.R;

import java.util.ArrayList;
import java.util.List;

public class ChoiceBleDialogUtil {
    private final Dialog mDialog;
    private final Context mContext;
    private LinearLayout ll_close;
    private RecyclerView rlv_ble;
    public BleChoiceAdapter mAdapter;
    /**
     * Empty list given to the adapter as its starting data. Rows added later go through mAdapter.
     */
    private final List<BluetoothDevice> mDatas = new ArrayList<>();
    /**
     * Stays null when the three-argument constructor is used. In that case convert matches neither
     * branch and only clears tv_deviceSn.
     */
    private BloodInspectType mDeviceType;
    /**
     * May be null. A row tap then does nothing at all (the dialog stays open), while the close
     * button still dismisses.
     */
    public ICallBackListener listener;

    public interface ICallBackListener {
        void selectBleMonitor(BluetoothDevice bleDevice);

        void clickClose();
    }

    /**
     * Builds the dialog at once, so mAdapter exists before any other method is called. The device
     * type is left null.
     */
    public ChoiceBleDialogUtil(Context context, boolean cancel, boolean outSide) {
        this.mContext = context;
        // cancel controls dismissal by the back key, and outSide controls dismissal by a touch
        // outside the window.
        this.mDialog = new Dialog(mContext, 2131886353);
        this.mDialog.setCancelable(cancel);
        this.mDialog.setCanceledOnTouchOutside(outSide);
        build();
    }

    public ChoiceBleDialogUtil(Context context, boolean cancel, boolean outSide, BloodInspectType deviceType) {
        this.mContext = context;
        this.mDeviceType = deviceType;
        this.mDialog = new Dialog(mContext, 2131886353);
        this.mDialog.setCancelable(cancel);
        this.mDialog.setCanceledOnTouchOutside(outSide);
        build();
    }

    /**
     * Called by both constructors. The content view is set first, then the window is anchored to
     * the bottom and sized from the default display, and the views are wired last.
     */
    public void build() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_ble_monitor_choice, null);
        mDialog.setContentView(dialogView);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Example: a 1080 x 2340 display gives a 1026 x 1170 window (95% width, 50% height,
        // truncated to int).
        params.width = (int) (display.getWidth() * 0.95);//宽度
        params.height = (int) (display.getHeight() * 0.5);//高度
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(2131887109);
        initView(dialogView);
    }

    private void initView(View dialogView) {
        ll_close = (LinearLayout) dialogView.findViewById(R.id.ll_close);
        rlv_ble = (RecyclerView) dialogView.findViewById(R.id.rlv_ble);

        rlv_ble.setLayoutManager(new LinearLayoutManager(mContext));
        // Created here, so addBleMonitor and clearBleMonitor rely on build having run.
        mAdapter = new BleChoiceAdapter(mDatas);
        rlv_ble.setAdapter(mAdapter);
        rlv_ble.addItemDecoration(new CustomDividerLine(mContext, LinearLayoutManager.VERTICAL));
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the callback sees a closed dialog.
                dismiss();
                if (listener != null) {
                    listener.clickClose();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (listener != null) {
                    listener.selectBleMonitor(mAdapter.getItem(position));
                    dismiss();
                }
            }
        });
    }

    /**
     * show runs before the duplicate check, so the dialog opens even when the device is already
     * listed. Devices are matched only by name, and result must have a non-null name because
     * equals is called on it.
     */
    public void addBleMonitor(BluetoothDevice result) {
        show();
        List<BluetoothDevice> data = mAdapter.getData();
        for (BluetoothDevice item : data) {
            if (result.getName().equals(item.getName())) {
                return;
            }
        }
        mAdapter.addData(result);
    }

    public void clearBleMonitor() {
        // Replaces the rows with a new empty list. It does not change whether the dialog is
        // showing.
        mAdapter.setNewData(new ArrayList<>());
    }

    private class BleChoiceAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
        public BleChoiceAdapter(List<BluetoothDevice> data) {
            super(R.layout.adapter_ble_monitor_choice_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BluetoothDevice item) {
            String name = "";
            if (mDeviceType == BloodInspectType.BLOOD_PRESSURE) {
                helper.setImageResource(R.id.iv_deviceAvatar, R.mipmap.ic_monitor_blood_template).setText(R.id.tv_monitorDeviceName, "血压计");
                // For blood pressure devices the subtitle is the raw Bluetooth name.
                name = item.getName();
            } else if (mDeviceType == BloodInspectType.BLOOD_GLUCOSE) {
                helper.setText(R.id.tv_monitorDeviceName, "血糖仪");
                if (item.getName().startsWith("SN-4Y")) {
                    helper.setImageResource(R.id.iv_deviceAvatar, R.mipmap.ic_glucose_sn_4y_item);
                    name = "三诺臻准2000";
                } else if (item.getName().startsWith("BDE")) {
                    helper.setImageResource(R.id.iv_deviceAvatar, R.mipmap.ic_blood_glucose_item);
                    name = "UG-11 Code血糖尿酸测试仪";
                }

            }
            // tv_deviceSn is always set, and is empty when no name was resolved.
            helper.setText(R.id.tv_deviceSn, TextUtils.isEmpty(name) ? "" : name);

        }
    }


    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void show() {
        // Opens only when not already showing and the host is not finishing. mContext must be an
        // Activity, or the cast throws.
        if (mDialog != null && !mDialog.isShowing() && !((Activity) mContext).isFinishing()) {
            mDialog.show();
        }
    }

    public void setListener(ICallBackListener listener) {
        this.listener = listener;
    }


    /**
     * Selects how rows are labelled.
     */
    public enum BloodInspectType {
        BLOOD_PRESSURE, BLOOD_GLUCOSE
    }

}
