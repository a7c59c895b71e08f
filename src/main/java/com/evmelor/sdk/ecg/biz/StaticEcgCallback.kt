package com.evmelor.sdk.ecg.biz

import com.evmelor.sdk.ecg.bean.EcgBean

/**
 * onConnectTimeout can come from the connection layer or when the countdown reaches 30. A failed
 * measurement goes to onMeasureFail, never to onUpload.
 */
interface StaticEcgCallback{
    /**正在连接*/
    fun onConnecting()

    /**蓝牙关闭或未开启，没有手机没有蓝牙功能*/
    fun onBleIsClosed()

    /**蓝牙连接倒计时
     * @param number 倒计时
     * */
    fun onConnectCountdown(number:Int)

    /**连接超时*/
    fun onConnectTimeout()

    /**连接成功*/
    fun onConnected()

    /**设备电量
     * @param electricity 电量*/
    fun onElectricity(electricity: Int)

    /**未采集到数据*/
    fun onNoEcgData(electricity: Int, leadsFail: Int, heartRate: Int, temperature: Int)

    /**发送指令出错*/
    fun onSendCmdFail(type:Int)

    /**测量时长
     * @param seq 时间长度
     * */
    fun onSeq(seq: Int)

    /**上传服务器
     * @param ecgBean 上传数据*/
    fun onUpload(ecgBean:EcgBean)

    /**
     * @param data 画图数据
     * */
    fun onEcgData(data: FloatArray?)

    /**版本号 */
    fun onVersion(version: String?)

    /**数据保存 */
    fun onDataSaving(length:Int, timeText:String?)

    /**测量失败*/
    fun onMeasureFail()
}
