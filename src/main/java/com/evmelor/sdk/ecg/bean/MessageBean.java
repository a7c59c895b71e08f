package com.evmelor.sdk.ecg.bean;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One frame between the app and the patch, little-endian:
 * '[' | cmd | seq (int32) | msgLength (uint16, the whole frame) | state | param | checksum (uint16) | ']'.
 * The checksum is the sum of the bytes from cmd to the end of param; MessageFactory reads frames back.
 */
public class MessageBean implements Serializable {
    public static final byte START = '[';
    public static final byte END = ']';
    /** Bytes of a frame around its param: 9 before it, 3 after. */
    public static final int FRAME = 12;

    private final byte cmd;
    private int seq;
    private final byte[] param;
    private int state;

    public MessageBean(byte cmd, int seq, byte[] param, int state) {
        this.cmd = cmd;
        this.seq = seq;
        this.param = param == null ? new byte[0] : param;
        this.state = state;
    }

    public byte[] toBytes() {
        int length = getMsgLength();
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(START).put(cmd).putInt(seq).putShort((short) length).put((byte) state).put(param);
        buffer.putShort((short) checksum(buffer.array(), length)).put(END);
        return buffer.array();
    }

    /** The checksum of a frame of the given length held in bytes. */
    public static int checksum(byte[] bytes, int length) {
        int sum = 0;
        for (int i = 1; i < length - 3; i++) sum += bytes[i] & 0xFF;
        return sum & 0xFFFF;
    }

    public byte getCmd() {
        return cmd;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public byte[] getParam() {
        return param;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMsgLength() {
        return param.length + FRAME;
    }
}
