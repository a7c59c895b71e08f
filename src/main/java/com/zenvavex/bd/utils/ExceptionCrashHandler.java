package com.zenvavex.bd.utils;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception to crash/crash-yyyyMMddHHmmss.txt in the app's cache folder, then
 * hands it on to the handler that was in place before.
 */
public class ExceptionCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final ExceptionCrashHandler instance = new ExceptionCrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private File crashDir;

    public static ExceptionCrashHandler getInstance() {
        return instance;
    }

    public void init(Application application) {
        crashDir = new File(application.getCacheDir(), "crash");
        // Installed once: a second init must not hand this handler on to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        crashDir.mkdirs();
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(crashDir, "crash-" + time + ".txt")))) {
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            Log.e("ExceptionCrashHandler", "crash log not written", e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
