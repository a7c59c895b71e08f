/*
 * Collects numbered packets into 150-byte slots, keeps the final packet separately, and writes
 * everything to a temp file named after the take time. The constructor calls init, which treats an
 * existing file whose length maps to max through getLength as already complete and allocates
 * nothing. put fills the slots and a BitSet. getLastDatas lists up to 40 missing sequences; when
 * none are missing, it saves the file and then returns a request message with code 36.
 */
package com.evmelor.sdk.ecg.ble;

import com.evmelor.sdk.ecg.bean.MessageBean;
import com.evmelor.sdk.ecg.util.EcgSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;

public class NoEcgData {
    public byte[] datas;
    public BitSet bitSet;
    public byte[] lastDatas;
    public int size;
    public long takeTime = com.evmelor.sdk.ecg.util.Utils.getTakeTime();
    public final int max;
    boolean isSave = false;

    public NoEcgData(int max) {
        this.max = max;
        init();
    }

    public void init() {

        File file = getNoFile();
        if (file.exists()) {
            int length = (int) file.length();
            int l2 = Utils.INSTANCE.getLength(length, 150);
            // When this matches, bitSet and datas stay null, and isSave keeps put and getLastDatas
            // from reading them.
            if (l2 == max) {//有旧的数据..
                this.size = max;
                isSave = true;
                return;//不用执行了..
            }
        }
        bitSet = new BitSet(max);
        // The last sequence goes to lastDatas instead, so only max-1 slots are needed: max 5 gives
        // 600 bytes.
        datas = new byte[(max - 1) * 150];//默认150字节..
    }

    public int getNoEcgLength() {
        File f = getNoFile();
        return (int) f.length();
    }

    public File getNoFile() {
        return EcgSdk.Companion.getInstance().getEcgTempFile(takeTime + ".t");
    }

    public void put(int seq, byte[] param) {
        if (isSave) return;
        if (seq < 0 || seq >= max || param == null) return;
        //放数据
        if (!bitSet.get(seq)) {
            bitSet.set(seq);
            size++;
        }
        if (seq < max - 1) {
            int offset = seq * 150;
            int count = Math.min(param.length, datas.length - offset);
            System.arraycopy(param, 0, datas, offset, count);
        } else {
            // The final packet is kept by reference and may have any length.
            lastDatas = param;
        }
    }

    public void save() {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(getNoFile());
            if (datas != null) fos.write(datas);
            if (lastDatas != null) fos.write(lastDatas);
            com.evmelor.sdk.ecg.util.Utils.setMode(15);
            // isSave is set only after both writes succeed; if an IOException occurs it stays
            // false, and the next gap-free getLastDatas tries again.
            isSave = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public byte[] getLastDatas() {
        ArrayList<Integer> seqs = new ArrayList<>();
        if (!isSave) {
            for (int i = 0; i < max; i++)
                if (!bitSet.get(i)) {
                    seqs.add(i);

                    if (seqs.size() >= 40)
                        break;
                }
            // The file is written only once no sequence is missing.
            if (seqs.size() == 0) save();
        }
        return new MessageBean((byte) 36, 0, Utils.INSTANCE.getLastEnd(seqs), (byte) 0).toBytes();
    }
}
