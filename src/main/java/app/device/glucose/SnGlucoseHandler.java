/*
 * Drives a glucose meter over BLE. Incoming notification bytes are pushed one at a time into an
 * SN_ReceiveLib built around this handler. handleFrame takes a complete frame plus its raw bytes,
 * switches on the command byte at index 3, and reports states and readings through
 * SnDeviceReceiver broadcasts. Every outgoing write goes through onResult, which maps small
 * integer codes to fixed hex commands or writes any other object's text as hex to the ffb2 UUID.
 * The meter's clock is synced in onElapsed once the link is ready, and parseRecord turns a 14-byte
 * measurement record into JSON for both live and stored results.
 */
package app.device.glucose;

import app.ble.device.BleConnectionHandler;
import app.ble.device.DetectionSession;

import app.ble.util.HexUtils;
import app.ble.util.JsonUtils2;

import android.text.TextUtils;

import com.sinocare.R;
import com.sinocare.multicriteriasdk.MulticriteriaSDKManager;
import com.sinocare.multicriteriasdk.bean.BaseDetectionData;
import com.sinocare.multicriteriasdk.bean.DeviceDetectionData;
import com.sinocare.multicriteriasdk.entity.DeviceDetectionState;
import com.sinocare.multicriteriasdk.entity.IndicatorResultsInfo;
import com.sinocare.multicriteriasdk.entity.SNDevice;
import com.sinocare.multicriteriasdk.entity.SampleType;
import com.sinocare.multicriteriasdk.enumtype.DataStatus;
import com.sinocare.multicriteriasdk.enumtype.ProjectType;
import com.sinocare.multicriteriasdk.msg.SN_ReceiveLib;
import com.sinocare.multicriteriasdk.msg.SnDeviceReceiver;
import com.sinocare.multicriteriasdk.utils.LogUtils;
import com.sinocare.multicriteriasdk.utils.TimerHelper;

import java.util.UUID;

public class SnGlucoseHandler extends BleConnectionHandler {

    public SNDevice device;
    /**
     * Same object as the parent passed to the base constructor; its Context is used for most of
     * the state broadcasts.
     */
    public DetectionSession session;
    /**
     * Log tag, used only when the time-setting reply is too short.
     */
    public static final String TAG = "b";
    /**
     * Constructed with this handler as its argument; parseData is the only method here that feeds
     * it bytes.
     */
    public SN_ReceiveLib receiver;

    public SnGlucoseHandler(DetectionSession parent, SNDevice device) {
        super(parent);
        this.device = device;
        this.session = parent;
        receiver = new SN_ReceiveLib(this);
    }

    @Override
    public void onWarning(String warning) {
        // Warnings answer with the same fixed command as onResult code 4.
        onResult(4);
    }

    @Override
    public void onCancel() {
        // Cancellation sends the same code-4 command as onWarning.
        onResult(4);
    }

    @Override
    public UUID[] getServiceUuids() {
        // Writes in onResult target the same ffb2 UUID that getNotifyUuids subscribes to.
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        // Returns null, not an empty array, for the indicate list.
        return null;
    }

    @Override
    public void onReady() {
        // Once the connection is ready, the meter's clock is set from the phone's current time, by
        // the same path as onResult code 3.
        onElapsed(System.currentTimeMillis());//同步设备时间
    }

    @Override
    public DeviceDetectionData parseData(UUID uuid, byte[] bytes) {
        // Each byte is handed over in arrival order. The method always returns null, so no
        // detection data leaves through its return value; results are broadcast from handleFrame
        // and parseRecord instead.
        for (int i = 0; i < bytes.length; i++) {
            receiver.a(bytes[i]);
        }
        return null;
    }

    @Override
    public void onResult(Object o) {
        // Numbers select a fixed command: 1, 2 and 4 write preset hex frames, 3 re-sends the time
        // sync, and any other number is ignored. Anything that is not a number is taken as a hex
        // string, such as a packet from buildPacket, and written as it is.
        if (o instanceof Number) {
            int abc = (Integer) o;
            switch (abc) {
                case 1:
                    writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), HexUtils.hexToBytes("534e0800120153494e4f54"));
                    break;
                case 2:
                    writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), HexUtils.hexToBytes("534E0600120500001D"));
                    break;
                case 3:
                    onElapsed(System.currentTimeMillis());
                    break;
                case 4:
                    writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), HexUtils.hexToBytes("534E06001208000020"));
                    break;
            }
        } else {
            writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), HexUtils.hexToBytes(o.toString()));
        }
    }

    @Override
    public void handleFrame(byte[] bays, byte[] bytes) {
        // All field reads use bays, the decoded frame; bytes is only turned into hex to go along
        // with the broadcast results.
        String hex = HexUtils.bytesToHex(bays);//接收到的数据数组，HEX格式转16进制字符串
        String lenHex = HexUtils.bytesToHex(bytes);
        try {
            //取十六进制字符串下标2到5的字符作为机器码

            String machineCode = hex.substring(2, 6);
            // An empty or mismatching stored machine code reports a device-type error, but the
            // frame is still dispatched below. Example: a hex string starting "AABBCC" yields
            // machine code "BBCC", which is bytes 1 and 2.
            if (TextUtils.isEmpty(device.getMachineCode()) || !device.getMachineCode().equals(machineCode)) {
                LogUtils.d("（" + hex + "==" + device.getName() + "----" + device.getBleNamePrefix() + "：" + device.getMac() + "）设备类型选择错误，请重新选择");
                SnDeviceReceiver.a(ContextHolder.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICE_TEPY_ERROR));
            }

            // Byte 3 is the command; unknown values fall to default and are dropped.
            switch (bays[3]) {
                case 0x0a://开始测试
                    SnDeviceReceiver.a(session.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_START_TEST));
                    break;
                case 0x03://血液正在传感，已检测
                    SnDeviceReceiver.a(session.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_BLOOD_SPARKLING));
                    break;
                case 0x02://实时数据
                    // Live status frame: byte 4 says whether a reading was taken and byte 5
                    // carries the detail.
                    BaseDetectionData baseDetectionData = new BaseDetectionData();
                    DeviceDetectionData deviceDetectionDatas = new DeviceDetectionData();
                    deviceDetectionDatas.setTestTime(TimerHelper.getNowSystemTimeToSecond());
                    switch (bays[4]) {
                        case 0x01://检测到数据
                            baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
                            IndicatorResultsInfo indicatorResultsInfo = new IndicatorResultsInfo();
                            // Only 1 (over range) and 2 (under range) are mapped; any other byte 5
                            // leaves GLU unset, but the type and an empty result are still sent.
                            switch (bays[5]) {
                                case 0x01:
                                    indicatorResultsInfo.setGLU(buildResultInfo(MulticriteriaSDKManager.getString(R.string.blood_sugar_H), ""));
                                    baseDetectionData.setMsg(MulticriteriaSDKManager.getString(R.string.blood_test_H));
                                    break;
                                case 0x02:
                                    baseDetectionData.setMsg(MulticriteriaSDKManager.getString(R.string.blood_test_L));
                                    indicatorResultsInfo.setGLU(buildResultInfo(MulticriteriaSDKManager.getString(R.string.blood_sugar_L), ""));
                                    break;
                            }
                            deviceDetectionDatas.setType(ProjectType.GUL.getName());
                            deviceDetectionDatas.setResult(indicatorResultsInfo);
                            break;
                        case 0x00://未检测到数据
                            baseDetectionData.setCode(DataStatus.ERRORSTAYUS.getCode());
                            baseDetectionData.setMsg(DataStatus.ERRORSTAYUS.getDesc());
                            // With no reading, byte 5 is passed to setErrorInfo as the error
                            // detail.
                            setErrorInfo(deviceDetectionDatas, bays[5]);
                            break;
                    }
                    // If byte 4 is neither 0 nor 1, no code or message is set and the JSON holds
                    // only the test time.
                    baseDetectionData.setData(JsonUtils2.toJson(deviceDetectionDatas));
                    SnDeviceReceiver.a(ContextHolder.getContext(), device, HexUtils.bytesToHex(bytes), baseDetectionData);
                    break;
                case 0x05://设备存储中全部历史记录
                    // Byte 4 is the stored record count, read unsigned so counts above 127 stay
                    // positive.
                    int index = bays[4] & 0xff;
                    BaseDetectionData baseDetectionData2 = new BaseDetectionData();
                    baseDetectionData2.setCode(DataStatus.HISTORYSTATUS.getCode());
                    if (index == 0) {
                        baseDetectionData2.setMsg(MulticriteriaSDKManager.getString(R.string.not_data));
                        baseDetectionData2.setData(null);
                        // An empty store is still reported, with null data and no raw hex.
                        SnDeviceReceiver.a(ContextHolder.getContext(), device, null, baseDetectionData2);
                    } else {
                        baseDetectionData2.setMsg(DataStatus.HISTORYSTATUS.getDesc());
                        // History frames carry the count and record index at bytes 4 and 5, so the
                        // record starts at 6.
                        parseRecord(bays, 6, lenHex, baseDetectionData2);
                    }
                    break;
                case 0x04: //实时数据
                    BaseDetectionData baseDetectionData1 = new BaseDetectionData();
                    baseDetectionData1.setCode(DataStatus.REALTIMESTATUS.getCode());
                    baseDetectionData1.setMsg(DataStatus.REALTIMESTATUS.getDesc());
                    // Live records carry no count or index, so the record starts right at byte 4.
                    parseRecord(bays, 4, lenHex, baseDetectionData1);
                    break;
                case 0x0b://关机
                    SnDeviceReceiver.a(session.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN));
                    break;
                case 0x01://设备连接成功
                    SnDeviceReceiver.a(session.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CONNECTION_SUCCESS));
                    break;
                case 0x06://时间设置结果
                    try {
                        //读取下标16到21的6个字节，长度不足时视为设置失败
                        byte[] timeArr = new byte[6];
                        timeArr[0] = bays[16];
                        timeArr[1] = bays[17];
                        timeArr[2] = bays[18];
                        timeArr[3] = bays[19];
                        timeArr[4] = bays[20];
                        timeArr[5] = bays[21];
                        byte year = timeArr[0];
                        byte month = timeArr[1];
                        byte day = timeArr[2];
                        byte hour = timeArr[3];
                        byte minute = timeArr[4];
                        byte second = timeArr[5];
                        SnDeviceReceiver.a(session.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS));
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d(TAG, e.getMessage());
                        SnDeviceReceiver.a(ContextHolder.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI));
                    }
                    // Whether or not the time bytes were present, a command-07 packet with payload
                    // 0000 is sent after the state broadcast.
                    onResult(buildPacket(device.getMachineCode(), "07", "0000"));
                    break;
                case 0x07://查询设备SN成功
                    byte[] snBytes = new byte[12];
                    // Bytes 4 to 15 hold the serial number; a frame shorter than 16 bytes makes
                    // arraycopy throw, and the outer catch logs it.
                    System.arraycopy(bays, 4, snBytes, 0, 12);
                    String result = HexUtils.bytesToString(snBytes);
                    String sn1 = result;
                    // A blank serial keeps whatever serial the device already had; otherwise the
                    // trimmed text replaces it.
                    if (TextUtils.isEmpty(sn1.trim())) {
                        sn1 = device.getSn();
                        device.setSn(sn1);
                    } else {
                        device.setSn(sn1.trim());
                    }
                    SnDeviceReceiver.a(ContextHolder.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICEINFO_SN));
                    break;
                case 0x08://清除数据

                    // Where the status byte sits depends on byte 0: 0x06 reads byte 5, 0x07 reads
                    // byte 6, and any other value reads byte 0 itself. Example: a frame starting
                    // 0x06 with byte 5 equal to 1 reports success. Status values other than 0 and
                    // 1 broadcast nothing.
                    int resultStatus = bays[bays[0] == 0x06 ? 5 : (bays[0] == 0x07 ? 6 : 0)];
                    if (resultStatus == 0x01) {
                        SnDeviceReceiver.a(session.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                    } else if (resultStatus == 0x00) {
                        SnDeviceReceiver.a(session.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_FAIL));
                    }

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure while parsing, such as a frame too short for an index or for the
            // substring, is logged with the frame hex and device identity, and nothing more is
            // broadcast for that frame.
            e.printStackTrace();
            LogUtils.e("（" + hex + "==" + device.getName() + "----" + device.getBleNamePrefix() + "：" + device.getMac() + "）" + e.getMessage());
        }
    }

    @Override
    public void onMessage(String message) {
        // Any message from the base class triggers the code-2 command, whatever its text.
        onResult(2);
    }

    @Override
    public void onElapsed(long startTimeMillis) {
        // TimerHelper turns the timestamp into the time payload, and buildPacket wraps it with the
        // device's machine code and command 06.
        String time = TimerHelper.getTimeCmd(startTimeMillis);//拿到同步指令
        String command = buildPacket(device.getMachineCode(), "06", time);//时间同步指令拼包
        try {
            // Write failures are printed and swallowed, so callers such as onReady and onResult
            // code 3 never see them.
            onResult(command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a 14-byte measurement record that starts at index and broadcasts it with the given
     * status data; bays must hold at least index + 14 bytes, or arraycopy throws. Record layout:
     * bytes 0-5 date and time, 6-7 glucose, 8 sample type, 9-10 temperature, 13 unit flag.
     */
    public final void parseRecord(byte[] bays, int index, String lenHex, BaseDetectionData baseDetectionData) {
        IndicatorResultsInfo resultsInfo = new IndicatorResultsInfo();
        DeviceDetectionData realTimeInfo = new DeviceDetectionData();
        realTimeInfo.setType(ProjectType.GUL.getName());
        if (index == 6) {
            // Only history records (offset 6) have a total at byte 4 and a zero-based index at
            // byte 5, which is shown one-based: index 0 becomes current number "1".
            int sum = bays[4] & 0xff;
            int index2 = bays[5] & 0xff;
            realTimeInfo.setTotalNumber(String.valueOf(sum));
            realTimeInfo.setCurrentNumber(String.valueOf(index2 + 1));
        }

        byte[] cmdByte = new byte[14];
        System.arraycopy(bays, index, cmdByte, 0, cmdByte.length);

        // The year is stored as an offset from 2000, so byte value n gives year 2000 + n.
        int year = (cmdByte[0] & 0xff) + 2000;
        int month = cmdByte[1] & 0xff;
        int day = cmdByte[2] & 0xff;
        int hour = cmdByte[3] & 0xff;
        int minute = cmdByte[4] & 0xff;
        int second = cmdByte[5] & 0xff;//秒

        // SN_ReceiveLib.b combines the two unsigned value bytes; mgValue is ten times its result.
        float value = SN_ReceiveLib.b(cmdByte[6] & 0xff, cmdByte[7] & 0xff);
        float mgValue = (float) (value * 10.0);

        // Read from record byte 8: 0x01 selects type 0002, anything else 0001.
        if (cmdByte[8] == 0x01) {
            realTimeInfo.setSampleType(new SampleType("0002").getDesc());
        } else {
            realTimeInfo.setSampleType(new SampleType("0001").getDesc());
        }

        String txtResult = "";
        String unit = "";

        // Byte 13 equal to 1 selects mg/dL, with limits 20 and 600 on the scaled value; otherwise
        // mmol/L, with limits 1.1 and 33.3 on the raw value. Out-of-range readings show the low or
        // high text and replace the message set by the caller, while in-range readings show the
        // number itself. Example: value 12.0 with byte 13 = 1 gives mgValue 120.0 and text
        // "120.0".
        if (cmdByte[13] == 0x01) {
            unit = "mg/dL";
            if (mgValue < 20.0F) {
                txtResult = MulticriteriaSDKManager.getString(R.string.blood_sugar_L);
                baseDetectionData.setMsg(MulticriteriaSDKManager.getString(R.string.blood_test_L));
            } else if (mgValue > 600) {
                txtResult = MulticriteriaSDKManager.getString(R.string.blood_sugar_H);
                baseDetectionData.setMsg(MulticriteriaSDKManager.getString(R.string.blood_test_H));
            } else {
                txtResult = String.valueOf(mgValue);
            }
        } else {
            unit = "mmol/L";
            if (value < 1.1F) {
                txtResult = MulticriteriaSDKManager.getString(R.string.blood_sugar_L);
                baseDetectionData.setMsg(MulticriteriaSDKManager.getString(R.string.blood_test_L));
            } else if (value > 33.3F) {
                txtResult = MulticriteriaSDKManager.getString(R.string.blood_sugar_H);
                baseDetectionData.setMsg(MulticriteriaSDKManager.getString(R.string.blood_test_H));
            } else {
                txtResult = String.valueOf(value);
            }
        }

        resultsInfo.setGLU(buildResultInfo(txtResult, unit));

        // Temperature is big-endian over bytes 9 and 10, in tenths: 0x01, 0x0F gives 271, shown as
        // 27.1.
        float tem = (float) ((((cmdByte[9] & 0xff) << 8) + (cmdByte[10] & 0xff)) / 10.0);

        // The test time comes from the record's own clock fields, unlike live status frames, which
        // stamp the phone's current time.
        realTimeInfo.setTestTime(TimerHelper.getStartDate(year, month, day, hour, minute, second));
        realTimeInfo.setTemperature(tem + "");
        realTimeInfo.setResult(resultsInfo);
        baseDetectionData.setData(JsonUtils2.toJson(realTimeInfo));
        // Broadcast with the raw frame hex; the status code was set by the caller, HISTORYSTATUS
        // or REALTIMESTATUS.
        SnDeviceReceiver.a(ContextHolder.getContext(), device, lenHex, baseDetectionData);
    }
}
