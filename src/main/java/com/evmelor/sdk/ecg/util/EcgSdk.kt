package com.evmelor.sdk.ecg.util

import android.content.Context
import com.evmelor.sdk.ecg.bean.MessageBean
import com.inuker.bluetooth.library.BluetoothClient
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The SDK's shared state: the chosen patch, the BLE client, the user, and where each measurement's
 * files go.
 */
class EcgSdk private constructor() {

    companion object {
        private val sdk = EcgSdk()

        @JvmStatic
        fun getInstance(): EcgSdk = sdk

        val instance: EcgSdk
            @JvmName("instance") get() = sdk

        /** Bytes of the head of an .ecg file (getEcgHead). */
        const val HEAD = 32
    }

    var context: Context? = null
    var dir: File? = null
    var client: BluetoothClient? = null

    var userId: String? = null
        @JvmName("userId") get

    fun getUserId(): String? = userId

    var mac: String? = null

    var sn: String? = null
        @JvmName("sn") get

    fun getSn(): String? = sn

    var devSelectType = 0

    /** Start of the running measurement, ms. */
    var takeTime = 0L

    var currentMode = -1

    /** The patch's ADC counts for 1 mV, from its version reply. */
    var standard = 100

    /**
     * fileDir: where the files go; without one, the app's external files (or files) dir. A later call
     * without fileDir keeps the one given before. The last saved patch is taken up again.
     */
    fun init(context: Context, fileDir: File? = null) {
        this.context = context.applicationContext
        if (fileDir != null || dir == null) {
            dir = fileDir ?: context.getExternalFilesDir("ecg") ?: File(context.filesDir, "ecg")
        }
        if (client == null) {
            client = BluetoothClient(context.applicationContext)
        }
        if (mac == null) {
            initDev(XCache.getMac(), XCache.getSn())
        }
    }

    fun initDev(mac: String?, sn: String?) {
        this.mac = mac
        this.sn = sn
    }

    private fun folder(name: String): File = File(dir, name).apply { mkdirs() }

    fun getEcgTempFile(name: String): File = File(folder("temp"), name)

    /** The received frames of a measurement (SaveMsgTask). */
    fun getEcgTempFile1(name: String): File = File(folder("temp"), "$name.msg")

    fun getEcgFile(name: String): File = File(folder(userId ?: "ecg"), "$name.ecg")

    /**
     * Head of an .ecg file, little-endian: "ECG" and format 1, samples a second, µV a unit, start time
     * (ms), the patch's SN (16 bytes). Each second follows as an EcgMessageBean record.
     */
    fun getEcgHead(time: Long): ByteArray = ByteBuffer.allocate(HEAD).order(ByteOrder.LITTLE_ENDIAN)
        .put("ECG".toByteArray()).put(1).putShort(250).putShort(10).putLong(time)
        .put((sn ?: "").toByteArray().copyOf(16))
        .array()

    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** A command frame with no seq. */
    fun getByte(cmd: Byte): ByteArray = MessageBean(cmd, 0, null, 0).toBytes()

    /** A command frame: cmd, starting at seq. */
    fun getStart(cmd: Int, seq: Int): ByteArray = MessageBean(cmd.toByte(), seq, null, 0).toBytes()
}
