/*
 * Receives update start, result, progress text, battery level and waveform buffers from UpdateBiz.
 */
package com.evmelor.sdk.ecg.biz

interface UpdateCallback {

    fun onStartUpdate(version: String?)

    fun onUpdateFail()

    fun onUpdateSuccess()

    fun onUpdateProgress(text: String)

    /**设备电量
     * @param electricity 电量*/
    fun onElectricity(electricity: Int)

    fun onEcgData(data: FloatArray?)
}
