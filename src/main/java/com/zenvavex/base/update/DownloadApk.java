/*
 * Downloads an update APK through a download helper and installs it. An earlier completed download
 * is reused when it is a newer build of this app with the same signatures. The download id and the
 * update file path are kept in MMKV storage under fixed keys, and start writes the id that the
 * next downloadApk call reads back. Version checks parse the archive with PackageManager and
 * compare its package name, versionCode and signature set against the installed app. removeFile
 * applies the same check to the stored file and deletes the file when it does not qualify.
 */
package com.zenvavex.base.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.zenvavex.base.storage.MmkvHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class DownloadApk {
    public static final String TAG = "DownloadApk";

    /**
     * @param context      上下文
     * @param downloadUrl  下载地址
     * @param downloadTitle 文件标题
     */
    public static void downloadApk(Context context, String downloadUrl, String downloadTitle,String mFileName) {
        //没有.apk后缀的加上后缀
        if (!mFileName.endsWith(".apk")) {
            // A name without the suffix gets one, so "update" becomes "update.apk".
            mFileName = mFileName + ".apk";
        }
        Logger.i("downloadApk:"+mFileName);
        // A value of -1 means no download has been recorded yet.
        long id = MmkvHelper.getInstance().getMmkv().getLong("extra_download_id", -1);
        //先获取文件
        File targetFile = new File(MmkvHelper.getInstance().getMmkv().getString("file_update_path", ""));
        Logger.i("downloadApk:targetFile-路径"+targetFile.getAbsolutePath());
        if (targetFile.exists()){
            Logger.i("downloadApk:" +mFileName+"存在,删除");
            targetFile.delete();
        }
        if (id != -1) {//检查是否已经下载过
            DownLoadUtils downLoadUtils = DownLoadUtils.getInstance(context);
            int status = downLoadUtils.getDownloadStatus(id);
            // An earlier download is reused only when it succeeded; a failed one, or any other
            // status, leads to a fresh download.
            if (DownloadManager.STATUS_SUCCESSFUL == status) {//下载成功
                Logger.i("downloadApk:" +"成功过");
                //以前下载的
                Uri fileUri = downLoadUtils.getDownloadUri(id);
                if (fileUri != null) {
                    // Installs directly only when the cached archive parses, belongs to this
                    // package, has a higher versionCode and carries the same signatures as the
                    // installed app.
                    if (compare(getApkInfo(context, fileUri.getPath()), context)) {//本地缓存文件和当前应用比较版本
                        Logger.i("直接安装");
                        startInstall(context, fileUri);
                        return;
                    } else {
                        Logger.i("重新下载");
                        // The outdated entry is removed from DownloadManager before control falls
                        // through to start a new download.
                        downLoadUtils.getDownloadManager().remove(id);
                    }
                }
                // Also reached when the successful download reports no URI.
                start(context, downloadUrl, downloadTitle,mFileName);
            } else if (DownloadManager.STATUS_FAILED == status) {
                start(context, downloadUrl, downloadTitle,mFileName);
            } else {
                start(context, downloadUrl, downloadTitle,mFileName);
            }

        } else {
            start(context, downloadUrl, downloadTitle,mFileName);
        }
    }


    private static boolean againDownloadApk(Context context, String mFileName, String fName) {
        String fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dlq/" + fName + ".apk";
        File appFile = new File(fileName);
        if (appFile.exists() == false) { //在本地的路径
            return true;
        } else {
            return false;
        }
    }


    private static void start(Context context, String downloadUrl, String downloadTitle,String mFileName) {
        if (hasSDKCard()) {
            // The returned id overwrites the stored one, so the next downloadApk call checks this
            // download.
            long id = DownLoadUtils.getInstance(context).download(downloadUrl, downloadTitle, "下载完成后点击打开", mFileName);
            MmkvHelper.getInstance().getMmkv().putLong("extra_download_id", id);
        } else {
            // No id is stored on this path, so the previous value stays in place.
            Toast.makeText(context, "手机未安装SD卡，下载失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 开启安装
     */
    private static void startInstall(Context context, Uri uri) {
        Intent intentInstall = new Intent(Intent.ACTION_VIEW);
        intentInstall.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because startActivity may be called from a context that is not an Activity.
        intentInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentInstall);
    }

    //-------------------------------------------分割线以下检测本地apk文件和当前应用版本------------------------------

    /**
     * 获取apk版本信息
     */
    private static PackageInfo getApkInfo(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        // Returns null when the path does not parse as an APK, and compare treats that as not
        // newer.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath,
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
        return packageInfo;
    }

    /**
     * 比较
     */
    private static boolean compare(PackageInfo apkInfo, Context context) {
        if (apkInfo == null) {
            return false;
        }

        String localPackage = context.getPackageName();
        if (localPackage.equals(apkInfo.packageName)) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(localPackage, PackageManager.GET_SIGNATURES);
                // The comparison is strict: with installed versionCode 12, an archive with 13
                // passes and an archive with 12 fails.
                if (apkInfo.versionCode > packageInfo.versionCode
                        && sameSignatures(apkInfo.signatures, packageInfo.signatures)) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the installed package is not found, the method falls through to false.
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 比较签名
     */
    private static boolean sameSignatures(Signature[] a, Signature[] b) {
        // Null, empty or different-length arrays all count as different.
        if (a == null || b == null || a.length == 0 || a.length != b.length) {
            return false;
        }
        // Comparing as sets ignores order, so the same certificates listed in a different order
        // still match.
        Set<Signature> set = new HashSet<>(Arrays.asList(a));
        return set.equals(new HashSet<>(Arrays.asList(b)));
    }

    /**
     * 检查是否有SD卡
     */
    private static boolean hasSDKCard() {
        // Returns true only in the MEDIA_MOUNTED state, so a read-only mount counts as
        // unavailable.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }


    /**
     * 删除本地文件
     */
    public static void removeFile(Context context) {

        String filePath = MmkvHelper.getInstance().getMmkv().getString("file_update_path", "");
        // With no stored path there is nothing to clean up.
        if (filePath == null || filePath.equals("")) {
            return;
        }
        File file = new File(filePath);

        if (file.exists()) {
            PackageInfo apkInfo = getApkInfo(context, filePath);
            // Keeps the file only while it is still a newer build of this app with the same
            // signatures.
            if (!compare(apkInfo, context)) {
                file.delete();
                Log.e("----", "已删除");
            }
            return;
        }
    }
}
