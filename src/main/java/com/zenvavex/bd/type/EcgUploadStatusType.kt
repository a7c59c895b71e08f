/*
 * Enumerates the states of ECG capture and upload, from initial and idle through device
 * connection, data reception and server upload, plus failure states such as a failed command send.
 */
package com.zenvavex.bd.type

enum class EcgUploadStatusType (des:String) {
    ECG_INIT("初始化状态"),
    ECG_IDLE("空闲中"),
    NETWORK_EXCEPTION("网络异常"),
    ECG_CONNECTING("设备连接中"),
    ECG_CONNECT_SUCCESS("设备连接成功"),
    ECG_CONNECT_TIMEOUT("设备连接失败"),
    ECG_CONNECT_MEASURE_FAIL("设备连接测量失败"),
    ECG_START_RECEIVED("开始接收数据"),
    ECG_SAVE_DATA("接收数据"),
    ECG_SAVE_DATE_FINISH("接收数据完成"),
    ECG_SAVE_DATA_EXCEPTION("接收数据异常"),
    ECG_UPLOADING_SERVICE_FAIL("数据上传失败"),
    ECG_UPLOADING_SERVICE_FINISH("数据上传成功"),
    ECG_SEND_CMD_FAIL("发送命令失败");
}
