// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): delivers a meter's
// reports to the SnCallBack given to MulticriteriaSDKManager.startConnect, on the main thread.
package com.sinocare.multicriteriasdk.msg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sinocare.multicriteriasdk.MulticriteriaSDKManager;
import com.sinocare.multicriteriasdk.SnCallBack;
import com.sinocare.multicriteriasdk.bean.BaseDetectionData;
import com.sinocare.multicriteriasdk.entity.BoothDeviceConnectState;
import com.sinocare.multicriteriasdk.entity.DeviceDetectionState;
import com.sinocare.multicriteriasdk.entity.SNDevice;
import com.sinocare.multicriteriasdk.utils.LogUtils;

import java.util.function.Consumer;

public class SnDeviceReceiver {

    /** A step of a measurement or command. */
    public static void a(Context context, SNDevice device, DeviceDetectionState state) {
        deliver(callBack -> callBack.onDetectionStateChange(device, state));
    }

    /** A reading; hex is the raw frame it came from. */
    public static void a(Context context, SNDevice device, String hex, BaseDetectionData data) {
        LogUtils.d("SnDeviceReceiver", "data from " + device.getMac() + ": " + hex);
        deliver(callBack -> callBack.onDataComing(device, data));
    }

    public static void sendConnectState(Context context, SNDevice device, BoothDeviceConnectState state) {
        deliver(callBack -> callBack.onDeviceStateChange(device, state));
    }

    private static void deliver(Consumer<SnCallBack> report) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SnCallBack callBack = MulticriteriaSDKManager.getCallBack();
            if (callBack != null) {
                report.accept(callBack);
            }
        });
    }
}
