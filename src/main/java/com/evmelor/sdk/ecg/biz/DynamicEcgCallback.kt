package com.evmelor.sdk.ecg.biz

import com.evmelor.sdk.ecg.bean.EcgBean

/**
 * Receives the events relayed by DynamciEcgBiz. The onSendCmdFail type is the command code: 4
 * receive data, 5 start 24-hour capture, 99 stop, and 100 for a failed length read or history
 * request. onLowElectricity is only called with isLow true; otherwise onElectricity fires.
 * onConnectCountdown at 30 is followed by onConnectTimeout.
 */
interface DynamicEcgCallback {
    /**
     * 蓝牙关闭
     */
    fun onBleIsClosed()

    /**
     * 连接设备
     */
    fun onConnecting()

    /**
     * 连接过程中的倒计时
     */
    fun onConnectCountdown(number: Int)

    /**
     * 连接超时
     */
    fun onConnectTimeout()

    /**
     * 连接成功
     */
    fun onConnected()

    /**
     * 开始实时测量
     */
    fun onStartedMeasure()

    /**
     * 开始接收缓存
     */
    fun onStartReceived()

    /**
     * 电量变化回调
     */
    fun onElectricity(electricityRate: Int)

    /**
     * 发送测量指令失败
     */
    fun onSendCmdFail(type: Int)

    /**
     * 蓝牙固件版本号回调
     */
    fun onVersion(version: String)

    /**
     * 测量中的无效值:电量、导联、心率、体温
     */
    fun onNoEcgData(electricity: Int, leadsFail: Int, heartRate: Int, temperature: Int)

    /**
     * 测量中的秒数
     * @param time 已测量的时间
     */
    fun onMeasureTime(time: Int)

    /**
     * 测量中的一个大数据
     * @param data 大数据
     */
    fun onEcgData(data: FloatArray)

    /**
     * 是否读新时，本地有缓存需要清掉
     * @param hint 缓存百分比
     */
    fun onCacheClear(hint: String)

    /**
     * 开始上传
     */
    fun onUpload(ecgBean: EcgBean)

    /**
     * 测量失败
     */
    fun onMeasureFail()

    /**
     * 已停止测量
     */
    fun onStoppedMeasure()

    /**
     * 开始接收数据
     * @param banfeibi 已接收百分比
     * @param remainTime 剩余时间
     * @param index 当前的第几首受
     * @param max 总共要接收的首数
     */
    fun onReceiving(banfeibi: String, remainTime: String, index: Int, max: Int)


    /**
     * 信号强度
     */
    fun onRSSI(rssi: Int)

    /**
     * 接收旧数据超时
     */
    fun onReceiveTimeout()

    /**
     * 低电量
     */
    fun onLowElectricity(isLow: Boolean, electricityRate: Int)
}
