/*
 * Compresses one image file with the Luban library and reports the result through
 * ICompressResultListener. A lazily created shared instance starts each job, and Luban runs it and
 * calls back with the new file or an error.
 */
package com.zenvavex.bd.utils;

import android.content.Context;

import com.orhanobut.logger.Logger;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 *
 *  鲁班压缩工具
 */

public class LubanUtils {
    public static LubanUtils mInstance = null;

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static LubanUtils getInstance() {
        if (mInstance == null) {
            mInstance = new LubanUtils();
        }
        return mInstance;
    }

    /**
     * Luban skips files of 100 KB or less, so the success callback may get an uncompressed file.
     * The output is written next to the source file.
     */
    public void ImageCompress(Context context, final File file, final ICompressResultListener listener) {
        Luban.with(context)
                .load(file)                     // 传入要压缩的图片
                .ignoreBy(100)                  // 忽略不压缩图片的大小
                .setTargetDir(file.getParent()) // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File mFile) {
                        listener.compressSuccess(mFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("压缩失败:" + e.getMessage());
                        // The caller gets a fixed message, while the actual cause only goes to the
                        // log.
                        listener.compressFail("压缩失败");
                    }
                }).launch();//启动压缩
    }

    public interface ICompressResultListener {
        void compressSuccess(File mFile);

        void compressFail(String message);
    }
}
