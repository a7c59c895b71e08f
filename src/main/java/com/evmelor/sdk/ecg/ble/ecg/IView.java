package com.evmelor.sdk.ecg.ble.ecg;

import com.evmelor.sdk.ecg.bean.EcgBean;

/**
 * Events of a connection and a measurement, as ConManager, DataManager and Data24Manager report them.
 */
public interface IView {
    /** 正在连接 */
    void connectUi();

    /** 位置服务或蓝牙未开启 */
    void bleCheckFail();

    /** 连接倒计时，秒 */
    void timeOut(int time);

    /** 连接或数据超时 */
    void connectTimeOut();

    /** 收到设备数据 */
    void connectOk();

    /** 电量 */
    void onElectricity(int electricity);

    /** 指令发送失败 */
    void startFail(int cmd);

    /** 设备版本号 */
    void setVersion(String equVersion);

    /** 已连接并取得版本号，可开始测量 */
    void next(String equVersion);

    /** 电量、导联脱落、心率、体温 */
    void setNoEcg(int eng, int leadoff, int hr, int temp);

    /** 已测量的秒数 */
    void seq(int seq);

    /** 滤波后的心电数据 */
    void setBuffer(float[] data);

    /** 测量结束，null 表示失败 */
    void finish(EcgBean ecgBean);

    /** 保存中 */
    void save(int length);
}
