// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): cuts the bytes a
// meter notifies into frames: "SN" header (53 4E), a length byte counting the bytes after it, the
// machine code, frame type, payload, and a checksum (low byte of the sum from the length byte on).
// Each whole frame with a good checksum goes to the handler.
package com.sinocare.multicriteriasdk.msg;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class SN_ReceiveLib {

    public interface FrameHandler {
        /**
         * @param frame the frame from its length byte to its checksum
         * @param raw   the frame as received, header included
         */
        void handleFrame(byte[] frame, byte[] raw);
    }

    private static final int HEADER_1 = 0x53;
    private static final int HEADER_2 = 0x4E;

    private final FrameHandler handler;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    public SN_ReceiveLib(FrameHandler handler) {
        this.handler = handler;
    }

    /** Feeds one received byte. */
    public void a(byte b) {
        int value = b & 0xff;
        int size = received.size();
        if (size == 0 && value != HEADER_1 || size == 1 && value != HEADER_2) {
            received.reset();
            if (value == HEADER_1) {
                received.write(value);
            }
            return;
        }
        received.write(value);
        if (size < 2) {
            return;
        }
        byte[] raw = received.toByteArray();
        int length = raw[2] & 0xff;
        if (length == 0) {
            received.reset();
        } else if (raw.length == 3 + length) {
            received.reset();
            byte[] frame = Arrays.copyOfRange(raw, 2, raw.length);
            int sum = 0;
            for (int i = 0; i < frame.length - 1; i++) {
                sum += frame[i];
            }
            if ((byte) sum == frame[frame.length - 1]) {
                handler.handleFrame(frame, raw);
            }
        }
    }

    /** A two-byte big-endian value in tenths, e.g. 0x00 0x38 gives 5.6. */
    public static float b(int high, int low) {
        return ((high << 8) + low) / 10f;
    }
}
