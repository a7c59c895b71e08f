// Stand-in for the Toaster library (com.hjq.toast): shows each text as an android.widget.Toast,
// always from the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;

    private ToastUtils() {
    }

    /** Must run once (from the Application) before any show call. */
    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        Runnable showToast = () -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showToast);
        }
    }

    /** Shows the text of a string resource. */
    public static void show(int stringId) {
        show(sApplication.getText(stringId));
    }

    public static void show(Object object) {
        show(String.valueOf(object));
    }
}
