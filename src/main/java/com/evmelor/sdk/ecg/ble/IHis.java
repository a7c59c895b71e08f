/*
 * Callback contract for the ECG history-sync flow: it delivers the finished EcgBean, a packet
 * summary, failure and timeout signals, battery and RSSI readings, and a low-battery flag.
 */
package com.evmelor.sdk.ecg.ble;

import com.evmelor.sdk.ecg.bean.EcgBean;

public interface IHis {
    /**
     * 打包完成
     */
    void finish(EcgBean bean);

    /**
     * 显示数据包汇总
     */
    void show(String mac, String regex, int timestampSize, int length);

    /**
     * 历史包失败
     */
    void hisFail();

    /**
     * 电量
     */
    void onElectricity(int level);

    /**
     * 信号强度
     */
    void RSSI(int rssi) ;

    /**
     * 蓝牙超时时间
     */
    void timeOut(int time);

    /**
     * 同步超时
     */
    void HisTimeOut();

    /**
     * 显示蓝牙低电量
     */
    void showLowEng(boolean b, int battery);
}
