/*
 * Reads one blood-pressure reading from a raw BLE notification and returns it as a
 * DeviceInspectResultBean. The bytes are first turned into a hex string with two characters per
 * byte, so byte n sits at characters 2n to 2n+2. Each parser picks three fixed bytes from that
 * string and stores them as decimal strings for the high, low and P values. Short payloads and
 * parse errors both give back a bean with no Result set, so callers must allow for an empty
 * result.
 */
package com.zenvavex.bd.utils;

import com.clj.fastble.utils.HexUtil;
import com.zenvavex.bd.entity.DeviceInspectResultBean;
import com.orhanobut.logger.Logger;

public class BleParseUtil {
    public static DeviceInspectResultBean HexConvertToString(byte[] data) {
        DeviceInspectResultBean mDeviceInspectResultBean =new DeviceInspectResultBean();
        String hexString = HexUtil.formatHexString(data);
        // Fewer than 30 hex characters means fewer than 15 bytes, and the frame is treated as
        // incomplete.
        if (hexString.length() < 30) {
            return mDeviceInspectResultBean;
        }
        try {
            // 每两个十六进制字符为一个字节
            Logger.i("high_press:" + Integer.parseInt(hexString.substring(8, 10), 16));
            Logger.i("high_low:" + Integer.parseInt(hexString.substring(10, 12), 16));
            Logger.i("heart:" + Integer.parseInt(hexString.substring(12, 14), 16));
            // This parser takes its values from bytes 6, 8 and 9, not the bytes logged above. For
            // example, if the slice at characters 12 to 14 is "78", the high value stored is 120.
            int hight_press = Integer.parseInt(hexString.substring(12, 14), 16);
            int high_low = Integer.parseInt(hexString.substring(16, 18), 16);
            int heart = Integer.parseInt(hexString.substring(18, 20), 16);

            DeviceInspectResultBean.Result mResult = new DeviceInspectResultBean.Result();
            DeviceInspectResultBean.BloodMeasureHigh mBloodMeasureHigh = new DeviceInspectResultBean.BloodMeasureHigh();
            DeviceInspectResultBean.BloodMeasureLow mBloodMeasureLow = new DeviceInspectResultBean.BloodMeasureLow();
            DeviceInspectResultBean.P mP = new DeviceInspectResultBean.P();
            mBloodMeasureHigh.setValue(String.valueOf(hight_press));
            mBloodMeasureLow.setValue(String.valueOf(high_low));
            mP.setValue(String.valueOf(heart));
            mResult.setBloodMeasureHigh(mBloodMeasureHigh);
            mResult.setBloodMeasureLow(mBloodMeasureLow);
            mResult.setP(mP);
            mDeviceInspectResultBean.setResult(mResult);

        } catch (Exception e) {
        }
        return mDeviceInspectResultBean;
    }

    public static DeviceInspectResultBean AojHexConvertToString(byte[] data) {
        DeviceInspectResultBean mDeviceInspectResultBean =new DeviceInspectResultBean();
        String hexString = HexUtil.formatHexString(data);
        if (hexString.length() < 30) {
            return mDeviceInspectResultBean;
        }
        try {
            // 第5、6、7字节依次为高压、低压、心率
            Logger.i("high_press:" + Integer.parseInt(hexString.substring(8, 10), 16));
            Logger.i("high_low:" + Integer.parseInt(hexString.substring(10, 12), 16));
            Logger.i("heart:" + Integer.parseInt(hexString.substring(12, 14), 16));
            // Bytes 4, 5 and 6 (characters 8 to 14) give high, low and heart. For example,
            // "785046" gives 120, 80 and 70.
            int hight_press = Integer.parseInt(hexString.substring(8, 10), 16);
            int high_low = Integer.parseInt(hexString.substring(10, 12), 16);
            int heart = Integer.parseInt(hexString.substring(12, 14), 16);

            DeviceInspectResultBean.Result mResult = new DeviceInspectResultBean.Result();
            DeviceInspectResultBean.BloodMeasureHigh mBloodMeasureHigh = new DeviceInspectResultBean.BloodMeasureHigh();
            DeviceInspectResultBean.BloodMeasureLow mBloodMeasureLow = new DeviceInspectResultBean.BloodMeasureLow();
            DeviceInspectResultBean.P mP = new DeviceInspectResultBean.P();
            mBloodMeasureHigh.setValue(String.valueOf(hight_press));
            mBloodMeasureLow.setValue(String.valueOf(high_low));
            mP.setValue(String.valueOf(heart));
            mResult.setBloodMeasureHigh(mBloodMeasureHigh);
            mResult.setBloodMeasureLow(mBloodMeasureLow);
            mResult.setP(mP);
            mDeviceInspectResultBean.setResult(mResult);

        } catch (Exception e) {
        }
        return mDeviceInspectResultBean;
    }

    /**
     * Uses the same 15-byte minimum as the parsers, so true means a parser will at least try to
     * read the frame.
     */
    public static boolean isRelaxValid(byte[] data) {
        String hexString = HexUtil.formatHexString(data);
        if (hexString.length() < 30) {
            return false;
        }
        return true;
    }
}
