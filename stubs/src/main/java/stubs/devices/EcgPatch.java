// Stand-in for the ECG patch, a BLE device the app reaches through the BluetoothKit stand-in
// (com.inuker.bluetooth.library.BluetoothClient) and, for scans, the host's Bluetooth (EcgPatchRegistry).
// It speaks the frames the ECG SDK parses (com.evmelor.sdk.ecg.ble: MessageBean / MessageFactory), all
// little-endian:  '[' | cmd | seq int32 | length uint16 (whole frame) | state | param | checksum uint16 | ']'
// with the checksum the sum of the bytes from cmd to the end of param. It sends every frame as 20-byte
// notifications of 180f/2a19 (the characteristic the SDK listens to) and reads commands written, in
// 20-byte pieces, to 01ff0101.
//  - streams live data: every 500 ms a DATA (34) frame, seq counting up, state 1 while recording; param:
//    battery %, lead off (0/1), RR interval (10 ms units), reserved int16, temperature (0.1 °C) int16,
//    steps int32, then 125 samples int16 (250 samples a second; GAIN ADC counts a mV): a synthetic PQRST
//    beat at heartRate bpm on a DC offset, a slow baseline wander and a little 50 Hz hum; flat when off.
//  - VERSION (35): replies type int16, GAIN int16 (the SDK's "standard") and four version bytes.
//  - START (5): clears the record, records each DATA block (up to 24 hours), and counts seq from 0 again.
//    STOP (99): stops recording.
//  - LENGTH (100): replies the record's size in 200-byte packets (int32). RECEIVE (4, seq = first
//    packet): sends packets seq.. as RECEIVE frames (seq = packet index, state 1); RESEND (36, param =
//    int32 pairs first,last): sends those packets. Each batch ends with an empty RESEND frame.
//  - FIRMWARE (38): acknowledges each chunk with an empty FIRMWARE frame of the same seq.
package stubs.devices;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class EcgPatch {
    public static final UUID SERVICE = UUID.fromString("01ff0100-ba5e-f4ee-5ca1-eb1e5e4b1ce1");
    public static final UUID WRITE = UUID.fromString("01ff0101-ba5e-f4ee-5ca1-eb1e5e4b1ce1");
    public static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    static final int RECEIVE = 4, START = 5, DATA = 34, VERSION = 35, RESEND = 36, FIRMWARE = 38, STOP = 99, LENGTH = 100;
    static final int RATE = 250, SAMPLES = 125, GAIN = 400, OFFSET = 200;
    static final int BLOCK = 11 + 2 * SAMPLES, PACKET = 200, MTU = 20, DAY = 2 * 24 * 3600;

    public interface Listener {
        void onNotify(UUID service, UUID character, byte[] value);
    }

    public final String mac;
    public final String sn;
    public final int rssi = -60;
    private int battery = 90;
    private int heartRate = 75;
    private boolean leadOff;
    private boolean answering = true;
    private boolean connected;
    private Listener listener;
    private int count;
    private long sample;
    private boolean recording;
    private final List<byte[]> record = new ArrayList<>();
    private final ArrayDeque<int[]> sending = new ArrayDeque<>();
    private final ByteArrayOutputStream command = new ByteArrayOutputStream();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** sn is also the advertised name: "T" and ten digits, e.g. "T2024000001". */
    public EcgPatch(String mac, String sn) {
        this.mac = mac;
        this.sn = sn;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setLeadOff(boolean leadOff) {
        this.leadOff = leadOff;
    }

    /** false: switched off or out of range. It neither connects, answers nor streams; a link drops silently. */
    public void setAnswering(boolean answering) {
        this.answering = answering;
        if (!answering) disconnect();
    }

    public boolean isAnswering() {
        return answering;
    }

    public boolean isRecording() {
        return recording;
    }

    public List<UUID> getServices() {
        return Arrays.asList(SERVICE, BATTERY_SERVICE);
    }

    /** Flags, the complete name and manufacturer data (test company id 0xFFFF, MAC, battery at byte 26). */
    public byte[] getAdvertisement() {
        byte[] name = sn.getBytes();
        ByteBuffer b = ByteBuffer.allocate(3 + 2 + name.length + 11);
        b.put(new byte[]{2, 1, 6}).put((byte) (name.length + 1)).put((byte) 0x09).put(name);
        b.put((byte) 10).put((byte) 0xFF).put((byte) 0xFF).put((byte) 0xFF);
        for (String part : mac.split(":")) b.put((byte) Integer.parseInt(part, 16));
        return b.put((byte) battery).array();
    }

    public boolean connect() {
        connected = answering;
        return connected;
    }

    public void disconnect() {
        connected = false;
        listen(BATTERY_SERVICE, BATTERY_LEVEL, null);
        sending.clear();
        command.reset();
    }

    /** Sets (or, with null, clears) the listener of the notifying characteristic; streaming runs while one is set. */
    public boolean listen(UUID service, UUID character, Listener listener) {
        if (!BATTERY_SERVICE.equals(service) || !BATTERY_LEVEL.equals(character)) return false;
        if (listener != null && !connected) return false;
        this.listener = listener;
        handler.removeCallbacks(tick);
        handler.removeCallbacks(history);
        if (listener != null) handler.postDelayed(tick, 500);
        return true;
    }

    public boolean write(UUID service, UUID character, byte[] value) {
        if (!connected || !SERVICE.equals(service) || !WRITE.equals(character)) return false;
        if (command.size() == 0 && (value.length == 0 || value[0] != '[')) return true;
        command.write(value, 0, value.length);
        byte[] c = command.toByteArray();
        if (c.length < 8) return true;
        int length = (c[6] & 0xFF) | (c[7] & 0xFF) << 8;
        if (c.length < length) return true;
        command.reset();
        if (length >= 12 && c[length - 1] == ']'
                && checksum(c, length) == ((c[length - 3] & 0xFF) | (c[length - 2] & 0xFF) << 8)) {
            handle(c[1] & 0xFF, ByteBuffer.wrap(c).order(ByteOrder.LITTLE_ENDIAN).getInt(2),
                    Arrays.copyOfRange(c, 9, length - 3));
        }
        return true;
    }

    private void handle(int cmd, int seq, byte[] param) {
        switch (cmd) {
            case VERSION:
                send(VERSION, 0, 0, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                        .putShort((short) 1).putShort((short) GAIN).put(new byte[]{1, 2, 0, 3}).array());
                break;
            case START:
                record.clear();
                recording = true;
                count = 0;
                break;
            case STOP:
                recording = false;
                break;
            case LENGTH:
                send(LENGTH, 0, 0, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(packets()).array());
                break;
            case RECEIVE:
                queue(seq, packets() - 1);
                break;
            case RESEND:
                ByteBuffer ranges = ByteBuffer.wrap(param).order(ByteOrder.LITTLE_ENDIAN);
                while (ranges.remaining() >= 8) queue(ranges.getInt(), ranges.getInt());
                queue(0, -1);
                break;
            case FIRMWARE:
                send(FIRMWARE, seq, 0, new byte[0]);
                break;
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            byte[] block = block();
            if (recording) {
                record.add(block);
                recording = record.size() < DAY;
            }
            send(DATA, count++, recording ? 1 : 0, block);
            if (listener != null) handler.postDelayed(this, 500);
        }
    };

    private byte[] block() {
        ByteBuffer b = ByteBuffer.allocate(BLOCK).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) battery).put((byte) (leadOff ? 1 : 0)).put((byte) Math.round(6000f / heartRate))
                .putShort((short) 0).putShort((short) 365).putInt(0);
        for (int i = 0; i < SAMPLES; i++, sample++) {
            double t = sample / (double) RATE;
            double mv = ecg(t) + 0.05 * Math.sin(2 * Math.PI * 0.25 * t) + 0.02 * Math.sin(2 * Math.PI * 50 * t);
            b.putShort(leadOff ? 0 : (short) Math.round(OFFSET + GAIN * mv));
        }
        return b.array();
    }

    /** One beat in mV: P, Q, R, S and T waves as Gaussians at their times (s) after the beat's start. */
    private double ecg(double t) {
        double x = t % (60.0 / heartRate);
        return 0.15 * wave(x, 0.16, 0.025) - 0.1 * wave(x, 0.22, 0.01) + 1.2 * wave(x, 0.25, 0.015)
                - 0.25 * wave(x, 0.28, 0.01) + 0.3 * wave(x, 0.45, 0.04);
    }

    private static double wave(double x, double at, double width) {
        double d = (x - at) / width;
        return Math.exp(-d * d / 2);
    }

    private int packets() {
        return (record.size() * BLOCK + PACKET - 1) / PACKET;
    }

    private byte[] packet(int index) {
        int from = index * PACKET, to = Math.min(record.size() * BLOCK, from + PACKET);
        byte[] out = new byte[Math.max(0, to - from)];
        for (int i = from; i < to; i++) out[i - from] = record.get(i / BLOCK)[i % BLOCK];
        return out;
    }

    private void queue(int first, int last) {
        if (first <= last && first >= 0 && last < packets()) sending.add(new int[]{first, last});
        handler.removeCallbacks(history);
        handler.post(history);
    }

    /** Sends the queued history packets, 40 every 50 ms, and an empty RESEND frame once the queue is empty. */
    private final Runnable history = new Runnable() {
        @Override
        public void run() {
            for (int n = 0; n < 40 && !sending.isEmpty(); n++) {
                int[] range = sending.peek();
                send(RECEIVE, range[0], 1, packet(range[0]));
                if (++range[0] > range[1]) sending.poll();
            }
            if (sending.isEmpty()) send(RESEND, 0, 0, new byte[0]);
            else handler.postDelayed(this, 50);
        }
    };

    private void send(int cmd, int seq, int state, byte[] param) {
        int length = param.length + 12;
        ByteBuffer b = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) '[').put((byte) cmd).putInt(seq).putShort((short) length).put((byte) state).put(param);
        byte[] frame = b.putShort((short) checksum(b.array(), length)).put((byte) ']').array();
        for (int i = 0; i < length && listener != null; i += MTU) {
            listener.onNotify(BATTERY_SERVICE, BATTERY_LEVEL, Arrays.copyOfRange(frame, i, Math.min(length, i + MTU)));
        }
    }

    private static int checksum(byte[] frame, int length) {
        int sum = 0;
        for (int i = 1; i < length - 3; i++) sum += frame[i] & 0xFF;
        return sum & 0xFFFF;
    }
}
