package com.evmelor.sdk.ecg.ble;

import com.evmelor.sdk.ecg.bean.MessageBean;
import com.evmelor.sdk.ecg.util.EcgSdk;
import com.evmelor.sdk.ecg.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Keeps the history packets received so far in a temp file named after the measurement's takeTime, so an
 * interrupted transfer goes on where it stopped: init() hands every kept packet back to ObjBack. A record:
 * seq int, cmd, state, param length short, param.
 */
public class ObjBuffer {
    private final File file;
    private final ObjBack objBack;
    private DataOutputStream out;

    public ObjBuffer(long takeTime, ObjBack objBack) {
        this.file = EcgSdk.getInstance().getEcgTempFile(takeTime + ".his");
        this.objBack = objBack;
    }

    public synchronized void put(MessageBean mb) {
        try {
            if (out == null) out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file, true)));
            byte[] param = mb.getParam();
            out.writeInt(mb.getSeq());
            out.writeByte(mb.getCmd());
            out.writeByte(mb.getState());
            out.writeShort(param.length);
            out.write(param);
        } catch (IOException e) {
            LogUtils.d("ObjBuffer put: " + e);
        }
    }

    public synchronized void flush() {
        try {
            if (out != null) out.flush();
        } catch (IOException e) {
            LogUtils.d("ObjBuffer flush: " + e);
        }
    }

    /** Reads the kept packets back; a record cut short at the end (the app stopped mid-write) is dropped. */
    public synchronized void init() {
        if (!file.exists()) return;
        long good = 0;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            while (true) {
                int seq = in.readInt();
                byte cmd = in.readByte();
                byte state = in.readByte();
                byte[] param = new byte[in.readUnsignedShort()];
                in.readFully(param);
                good += 8 + param.length;
                objBack.init(new MessageBean(cmd, seq, param, state));
            }
        } catch (IOException end) {
            // end of the file
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(good);
        } catch (IOException e) {
            LogUtils.d("ObjBuffer init: " + e);
        }
    }

    public synchronized void delete() {
        try {
            if (out != null) out.close();
        } catch (IOException e) {
            LogUtils.d("ObjBuffer delete: " + e);
        }
        out = null;
        file.delete();
    }

    public interface ObjBack {
        void init(MessageBean messageBean);
    }
}
