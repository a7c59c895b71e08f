// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): the SDK entry point.
// Its licence check stays in force: this build holds no licence key, so initAndAuthentication
// always refuses (code 10001), and startConnect, which needs a granted licence, connects nothing
// and reports each device disconnected.
package com.sinocare.multicriteriasdk;

import android.app.Application;
import android.content.Context;

import com.sinocare.multicriteriasdk.entity.BoothDeviceConnectState;
import com.sinocare.multicriteriasdk.entity.SNDevice;
import com.sinocare.multicriteriasdk.msg.SnDeviceReceiver;
import com.sinocare.multicriteriasdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MulticriteriaSDKManager {

    /** The licence check's answer when no licence key is present. */
    public static final int CODE_NO_LICENCE = 10001;

    private static Application sApplication;
    private static SnCallBack sCallBack;
    private static final List<SNDevice> sDevices = new ArrayList<>();

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static String getString(int resId) {
        return sApplication.getString(resId);
    }

    /** Checks the app's licence; there is no key here, so the answer is always a refusal. */
    public static void initAndAuthentication(Context context, AuthStatusListener listener) {
        if (sApplication == null) {
            sApplication = (Application) context.getApplicationContext();
        }
        LogUtils.e("licence check refused: no licence key for " + context.getPackageName());
        listener.onAuthStatus(new AuthStatus(CODE_NO_LICENCE));
    }

    /** Hands the devices and the callback to the SDK; unlicensed, each device stays disconnected. */
    public static void startConnect(List<SNDevice> devices, boolean autoConnect, SnCallBack callBack) {
        sCallBack = callBack;
        sDevices.clear();
        sDevices.addAll(devices);
        for (SNDevice device : devices) {
            LogUtils.e("not connecting " + device.getMac() + ": the SDK is not licensed");
            SnDeviceReceiver.sendConnectState(sApplication, device, new BoothDeviceConnectState(0));
        }
    }

    public static void disConectDevice(List<SNDevice> devices) {
        for (SNDevice device : devices) {
            if (sDevices.remove(device)) {
                SnDeviceReceiver.sendConnectState(sApplication, device, new BoothDeviceConnectState(0));
            }
        }
    }

    /** Drops every device and the callback. */
    public static void finishAll() {
        sDevices.clear();
        sCallBack = null;
    }

    /** Nothing is paused in this stand-in, so there is nothing to resume. */
    public static void onResume() {
    }

    /** The callback that SnDeviceReceiver delivers to, if any. */
    public static SnCallBack getCallBack() {
        return sCallBack;
    }
}
