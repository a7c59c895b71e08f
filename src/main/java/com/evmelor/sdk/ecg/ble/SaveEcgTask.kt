/*
 * Turns the temp file of serialized MessageBean records for the current take time into a finished
 * ECG file plus an EcgBean summary. saveTT loads every record into a slot by seq, builds a list in
 * seq order, points get() at it, and then pulls records in even/odd pairs through initEcgMessage.
 * initEcgMessage decodes each record with Init into an EcgMessageBean whose 125 samples pass
 * through sdT and mfi. Each accepted pair is written after the file head, and put gathers sample
 * bytes from later pairs into the hex string kept in rates. The fields size, rates, iterator and
 * fis and the sdT filter state are set or reset by saveTT, which the other methods rely on.
 */
package com.evmelor.sdk.ecg.ble

import cn.evmelor.lib.filter.MidInit

import com.evmelor.sdk.ecg.bean.EcgBean
import com.evmelor.sdk.ecg.bean.EcgMessageBean
import com.evmelor.sdk.ecg.bean.MessageBean
import com.evmelor.sdk.ecg.ble.filter.FStandardDoit
import com.evmelor.sdk.ecg.util.EcgSdk

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date

/**
 * maxLength caps how many pairs saveTT writes, and saveEcgBack receives the running pair count
 * after each pair.
 */
class SaveEcgTask(var maxLength: Int, var saveEcgBack: SaveEcgBack) {

    var mfi = MidInit()
    var sdT: FStandardDoit = FStandardDoit()
    /**
     * Holds the first SIZEECG bytes passed to put, which then become the hex string in rates.
     */
    private val temp: ByteArray = ByteArray(SIZEECG)
    var fis: ObjectInputStream? = null
    /**
     * Once set, get() reads from this list and no longer touches fis.
     */
    var iterator: Iterator<MessageBean>? = null
    var size: Int = 0
    /**
     * saveTT counts with a local of the same name, so this field is never changed.
     */
    var flag: Int = 0
    var rates: String? = null

    /**
     * Returns null when the list is used up, or when reading fis fails for any reason, including
     * end of stream or fis being null.
     */
    fun get(): MessageBean? {
        var mb: MessageBean? = null
        if (iterator != null) {
            iterator?.let {
                if (it.hasNext()) {
                    mb = it.next()
                }
            }
        } else {
            try {
                mb = fis!!.readObject() as MessageBean
            } catch (ezx: Throwable) {
                mb = null
            }

        }
        return mb
    }


    /**
     * Layout is little-endian: byte bat, byte leadoff, byte rr, short moving, short temp and int
     * step, 11 bytes in all, then the samples.
     */
    fun Init(mb: MessageBean): EcgMessageBean? {
        val bb = ByteBuffer.wrap(mb.param).order(ByteOrder.LITTLE_ENDIAN)
        try {
            val emb = EcgMessageBean(mb.seq, 0)
            emb.bat = bb.get()
            emb.leadoff = bb.get()
            emb.rr = bb.get()
            emb.moving = bb.short
            emb.temp = bb.short
            emb.step = bb.int
            emb.status = mb.getState()

            // Only a payload of exactly 250 bytes (125 shorts) is accepted, which means msgLength
            // must be 273; any other size returns null.
            val temp = ByteArray(mb.msgLength - 23)
            bb.get(temp)
            val temps = IntArray(125)
            if (temp.size == 250) {
                val bb2 = ByteBuffer.wrap(temp).order(ByteOrder.LITTLE_ENDIAN)
                for (i in 0..124) {
                    // Both filters run on every sample even when the lead is off, so their state
                    // stays continuous across records.
                    temps[i] = sdT.init(bb2.short).toInt()
                    temps[i] = mfi.init(temps[i])
                }
                // Rewinding lets the filtered samples overwrite the raw ones in place, so ecg_data
                // is the same array as the local temp.
                bb2.rewind()
                if (emb.leadoff.toInt() == 1) {
                    for (i in 0..124) {
                        bb2.putShort(32767)
                    }
                } else {
                    for (i in 0..124) {
                        bb2.putShort(temps[i].toShort())
                    }
                }
                emb.ecg_data = bb2.array()
            } else {
                return null
            }
            return emb
        } catch (e: Throwable) {
            // Buffer underflow, or a negative array size when msgLength is below 23, ends up here
            // as null.
            return null
        }

    }

    /**
     * Pairs each even seq with the record right after it. For example, seq 4, 6, 7 drops 4 because
     * its partner is 6, then pairs 6 with 7. Returns null once get() runs dry.
     */
    fun initEcgMessage(): Array<EcgMessageBean>? {
        var m2: EcgMessageBean?
        var m4: EcgMessageBean?
        var mv: MessageBean? = null
        var next: MessageBean? = null
        try {
            while (true) {
                mv = next ?: get()
                next = null
                if (mv == null) {
                    return null
                }
                if (mv.seq % 2 == 1) {
                    continue
                }
                val mx = get()
                if (mx == null) {
                    return null
                }
                // If the partner is not seq+1, the first record is dropped and the partner is
                // tried as the start of the next pair.
                if (mv.seq + 1 != mx.seq) {
                    next = mx
                    continue
                }
                m2 = Init(mv)
                m4 = Init(mx)
                // If either record fails to decode, both are dropped and the search goes on with
                // fresh records.
                if (m2 != null && m4 != null) {
                    return arrayOf(m2, m4)
                }
            }
        } catch (ex: Throwable) {
            return null
        }

    }

    /**
     * Synchronized so that two saves cannot share fis, iterator, size and rates.
     */
    fun saveTT(): EcgBean? {
        synchronized(this) {
            val bean: EcgBean?
            var fos: FileOutputStream? = null
            val taketime = EcgSdk.getInstance().takeTime
            var files: File? = null
            try {
                files = EcgSdk.getInstance().getEcgFile(EcgSdk.getInstance().formatDate("yyyyMMddHHmmss", Date(taketime)))
                fos = FileOutputStream(files!!)
                fos.write(EcgSdk.getInstance().getEcgHead(taketime))
                size = 0
                rates = null
                val fin = FileInputStream(EcgSdk.getInstance().getEcgTempFile1(taketime.toString()))
                fis = try {
                    ObjectInputStream(fin)
                } catch (e: IOException) {
                    fin.close()
                    throw e
                }
                // Records are placed by seq, so a duplicate seq replaces the earlier one. A seq of
                // 190 or more throws, and that ends the reading loop below.
                val mbt: Array<MessageBean?> = arrayOfNulls(190)
                var sizemb = 0
                // reads until the end of the temp file or the first unreadable record
                try {
                    while (true) {
                        val mpx= fis!!.readObject() as MessageBean
                        if(mpx==null){
                            break
                        }
                        mbt[mpx.seq] = mpx
                        sizemb++
                    }
                } catch (e: Throwable) {
                }
                try {
                    fis!!.close()
                } catch (e: Throwable) {

                }

                // Walking the slots in index order gives the list in ascending seq, whatever order
                // the records had in the file.
                val smb = ArrayList<MessageBean>(sizemb)
                for (x in mbt.indices) {
                    if (mbt[x] != null) {
                        smb.add(mbt[x]!!)
                    }
                }
                // Resets the filter so this file starts from a fresh state.
                sdT.init()
                iterator = smb.iterator()
                var flag = 0


                var finalTimes = 0
                var hrTemp = 0
                var Step = 0
                var miniTemp = Integer.MAX_VALUE
                var maxTemp = Integer.MIN_VALUE
                try {
                    while (true) {
                        val x = initEcgMessage()
                        if (x == null) {
                            break
                        } else {
                            val xs = x[0]
                            val xss = x[1]
                            if (xs == null) {
                                break
                            }
                            if (xs.seq + 1 == xss.seq) {
                                if (xs.hr > 0) {
                                    hrTemp = xs.hr.toInt()
                                }
                                Step = xs.step
                                // Records 6 and 7 make pair 3. Pairs 0 to 2 are skipped, and the
                                // rest are renumbered from 0, so pair 3 is written as 0.
                                xs.seq = xs.seq/2
                                if (xs.seq < 3) {
                                    continue
                                }
                                // Counts only written pairs. It becomes the length and is the
                                // value checked against maxLength.
                                flag++
                                saveEcgBack.initSave(flag)
                                finalTimes = xs.temp.toInt()
                                if (xs.temp > maxTemp) {
                                    maxTemp = xs.temp.toInt()
                                }
                                if (xs.temp < miniTemp) {
                                    miniTemp = xs.temp.toInt()
                                }
                                xs.seq = xs.seq - 3
                                xs.writeFile(fos!!)
                                fos.write(xss.ecg_data)
                                // After renumbering, this means record seq 48 or above. Six
                                // 250-byte arrays fill SIZEECG in three pairs, and the fourth
                                // pair's first put turns them into rates.
                                if (rates == null && xs.seq > 20) {
                                    put(xs.ecg_data)
                                    put(xss.ecg_data)
                                }
                                if (flag >= maxLength) {
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // The outer finally still closes fos, so the partly written file stays on
                    // disk.
                    return null
                } finally {
                    if(fis!=null){
                        try {
                            fis!!.close()
                        } catch (e: IOException) {
                        }
                    }
                }
                bean = EcgBean()
                bean.userNo = EcgSdk.getInstance().getUserId()
                bean.wendu = "$finalTimes"
                bean.takeTime = "$taketime"
                bean.length = "$flag"
                bean.mode = "0"
                bean.heart = "$hrTemp"
                bean.bushu = "$Step"
                bean.devId = EcgSdk.getInstance().getSn()
                bean.maxWendu = "$maxTemp"
                bean.minWendu = "$miniTemp"
                bean.rates = this.rates
                bean.filePath = files!!.absolutePath

            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return bean
        }
    }

    interface SaveEcgBack {
        fun initSave(length: Int)
    }

    /**
     * Either copies bytes into temp until SIZEECG is reached, or, on the first call after it is
     * full, encodes temp as two lowercase hex digits per byte, 3000 characters in all.
     */
    fun put(temps: ByteArray): String? {
        if (size >= SIZEECG) {
            if (rates == null) {
                val str = StringBuffer(3000)
                for (index in 0 until SIZEECG) {
                    // A negative byte widens to an int such as ffffff80, and the last two
                    // characters give 80; a byte of 5 gives 5, which is padded to 05.
                    val xs = Integer.toHexString(temp[index].toInt())
                    if (xs.length < 2) {
                        str.append(0).append(xs)
                    } else {
                        str.append(xs.substring(xs.length - 2))
                    }
                }
                rates = str.toString()
                return rates
            }
        } else {
            for (index in temps.indices) {
                if (size >= SIZEECG) {
                    break
                }
                temp[size] = temps[index]
                size++
            }
        }

        return null

    }

    companion object {

        const val SIZEECG = 1500
    }


}
