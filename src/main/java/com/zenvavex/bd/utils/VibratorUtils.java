/*
 * Starts a repeating vibration pattern and keeps the Vibrator so that stop can cancel it.
 */
package com.zenvavex.bd.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {
    private Vibrator mVibrator;
    public void start(Context context){
         mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        //设置震动规则
        mVibrator.vibrate(new long[]{800, 200, 800, 200},0);
    }
    public void stop(){
        if(mVibrator !=null){
            mVibrator.cancel();
            mVibrator = null;
        }
    }
}
