/*
 * Appends timed lines to ecg.log in the SDK's dir through one shared writer, opened on the first
 * write and kept open. close releases it, and delLog closes it and removes the file. All three
 * methods synchronize on the class, so their file work never interleaves.
 */
package com.evmelor.sdk.ecg.util;

import com.evmelor.sdk.ecg.bean.MessageBean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's log file (ecg.log in its dir), one timed line an event.
 */
public class LocalLog {
    /**
     * Null until the first successful open and again after close; writeLog then reopens in append
     * mode.
     */
    private static Writer writer;

    private static File file() {
        File dir = EcgSdk.getInstance().getDir();
        return dir == null ? null : new File(dir, "ecg.log");
    }

    public static synchronized void writeLog(String msg) {
        try {
            if (writer == null) {
                File file = file();
                // With no dir set, the message is dropped and writer stays null, so a later call
                // tries again.
                if (file == null) return;
                file.getParentFile().mkdirs();
                writer = new FileWriter(file, true);
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
            writer.write(time + " " + msg + "\n");
            writer.flush();
        } catch (IOException e) {
            LogUtils.d("ecg.log: " + e);
        }
    }

    /** A data frame as it arrives. */
    public static void log(int electricity, MessageBean mb) {
        writeLog("数据包 seq=" + mb.getSeq() + " state=" + mb.getState() + " 电量=" + electricity);
    }

    public static synchronized void delLog() {
        // Closes first, so the next writeLog opens a fresh file instead of writing through a
        // handle to the deleted one.
        close();
        File file = file();
        if (file != null) file.delete();
    }

    public static synchronized void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                LogUtils.d("ecg.log: " + e);
            }
            writer = null;
        }
    }
}
