/*
 * Reassembles numbered ECG packets into a fixed buffer of 200-byte slots and records which
 * sequence numbers have arrived in a BitSet. put stores a packet and forwards it to an ObjBuffer,
 * while init, the ObjBuffer callback, stores a message without forwarding it. checkOldFile starts
 * the ObjBuffer only on its first call. getLastDatas builds a resend request for up to 40 missing
 * sequences, and the first time none are missing it runs saveBack.save on a new thread.
 */
package com.evmelor.sdk.ecg.ble;

import com.evmelor.sdk.ecg.bean.MessageBean;
import com.evmelor.sdk.ecg.util.LogUtils;

import java.util.ArrayList;
import java.util.BitSet;

public class NewEcgData implements ObjBuffer.ObjBack {
    public byte[] buffer;

    boolean isFirst = true;
    public int size;
    public int lastIndex;
    private boolean isDouble = false;
    public int max;
    public BitSet bitSet;
    public SaveBack saveBack;
    ObjBuffer objBuffer;
    public NewEcgData(int length, SaveBack saveBack) {
        // Slot seq starts at seq*200, so a length of 10 gives a 2000-byte buffer and seq 3 starts
        // at byte 600.
        this.buffer = new byte[length * 200];
        this.saveBack = saveBack;
        this.max = length;
        bitSet = new BitSet(length);
        objBuffer = new ObjBuffer(com.evmelor.sdk.ecg.util.Utils.getTakeTime(), this);
    }

    public void delete(){
        objBuffer.delete();
    }

    private boolean doit(int seq, MessageBean messageBean){
        byte[] param = messageBean.getParam();
        // A sequence outside 0..max-1 or a null payload is rejected, and put then does not forward
        // it.
        if (seq < 0 || seq >= max || param == null) return false;
        if (lastIndex < seq) lastIndex = seq;

        // size counts distinct sequences; a repeated seq overwrites its bytes without raising
        // size.
        if (!bitSet.get(seq)){
            bitSet.set(seq);
            size++;
        }
        int offset = seq * 200;
        // The copy is cut short only at the end of the buffer.
        int count = Math.min(param.length, buffer.length - offset);
        System.arraycopy(param,0,buffer,offset,count);
        return true;
    }

    public synchronized boolean put(int seq, MessageBean messageBean) {
        if (!doit(seq,messageBean)) return false;
        objBuffer.put(messageBean);
        return true;
    }

    public void flush() {
        if (objBuffer != null) objBuffer.flush();
    }

    public void checkOldFile(){
        LogUtils.d("EcgData>> checkOldFile isFirst =  " + isFirst);
        if (!isFirst) return;
        isFirst = false;
        objBuffer.init();
    }

    /**
     * 生成补包请求：列出最多40个缺失的包序号
     */
    public byte[] getLastDatas() {
        ArrayList<Integer> seqs = new ArrayList<>();
        for (int i = 0; i < max; i++)
            if (!bitSet.get(i)) {
                seqs.add(i);
                if (seqs.size() >= 40) break;
            }

        // isDouble makes the save run once, even if a later request again finds no gaps.
        if (seqs.size() == 0 && !isDouble) {
            isDouble = true;
            //已全部收齐，只触发一次保存
            new Thread(new Runnable() {
                @Override
                public void run() {
                    saveBack.save();
                }
            }).start();
        }

        return new MessageBean((byte) SaveHisManager.RESEND, 0, Utils.INSTANCE.getLastEnd(seqs), (byte) 1).toBytes();
    }

    public int getLastIndex() {

        // This returns the highest sequence seen plus one, so a lastIndex of 4 gives 5.
        return lastIndex + 1;
    }

    @Override
    public void init(MessageBean messageBean) {
        //初始化
        doit(messageBean.getSeq(),messageBean);
    }

    interface SaveBack{
        void save();
    }
}
