/*
 * Uploads one local file at a time to an Alibaba Cloud OSS bucket and reports the result through a
 * listener. The constructor builds a single OSS client from the upload bean's endpoint, a custom
 * signer credential provider chosen by upload type, and a configuration with 10-second timeouts.
 * upload() derives an object key from the upload type and the bean's key prefix, then sends the
 * file asynchronously. On success it builds a public URL from the endpoint and the object key. The
 * last generated key is kept in a field that is shared across calls on the same instance.
 */
package com.zenvavex.bd.utils.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenvavex.base.base.BaseApplication;
import com.zenvavex.base.utils.DynamicTimeFormat;
import com.zenvavex.bd.entity.OosUploadBean;
import com.zenvavex.bd.type.AliUpType;
import com.healthylife.base.utils.StringAppUtils;
import com.orhanobut.logger.Logger;

import java.io.File;

public class OssManager {

    private final OSS mOssManager;
    private final OnUploadListener mListener;
    private final OosUploadBean mOosBean;
    /**
     * 10 * 1000 ms gives 10 s, used for both the connection and the socket timeout.
     */
    private final int requestTimeout = 10 * 1000;   //上传超时时间
    public AliUpType mAliUpType;
    /**
     * Overwritten by each upload() call; the success callback reads the key back from the request
     * rather than from this field.
     */
    private String mOosUpFileName = "";

    public OssManager(OosUploadBean oosUploadBean, AliUpType aliUpType, OnUploadListener listener) {
        mOosBean = oosUploadBean;
        mAliUpType = aliUpType;
        mListener = listener;
        OSSCredentialProvider provider = new OSSConfig().newCustomSignerCredentialProvider(aliUpType);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(requestTimeout);
        conf.setSocketTimeout(requestTimeout);
        // A failed request is retried at most once, and the client runs only one request at a
        // time.
        conf.setMaxErrorRetry(1);
        conf.setMaxConcurrentRequest(1);
        mOssManager = new OSSClient(BaseApplication.mInstance, oosUploadBean.getEndPoint(), provider, conf);
    }


    /**
     * 文件上传
     *
     * @param localFilePath 文件的上传的路径;
     * @param requestId     请求的requestId
     */
    public void upload(String localFilePath, String requestId) {
        File file = new File(localFilePath);
        // A missing file returns silently: the listener gets neither onSuccess nor onFailure.
        if (!file.exists()) {
            return;
        }
        // 获取OSS上传的完整路径
        if (mAliUpType == AliUpType.ECG_DATA) {
            mOosUpFileName = createOssEcgFileName(localFilePath);
        } else if (mAliUpType == AliUpType.LOG) {
            mOosUpFileName = createOssLogFileName(localFilePath);
        } else if (mAliUpType == AliUpType.PNG) {
            mOosUpFileName = createOssPngName();
        } else if (mAliUpType == AliUpType.OCR || mAliUpType == AliUpType.NOTE || mAliUpType == AliUpType.AVATAR) {
            mOosUpFileName = createOssPngName();
        }
        // If the type matches none of the branches, the key left by the previous call is reused;
        // on a first call that key is the empty string.
        PutObjectRequest put = new PutObjectRequest(mOosBean.getBucketName(), mOosUpFileName, localFilePath);
        mOssManager.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String ossUpLoadPath;
                if (!mOosBean.getEndPoint().startsWith("http")) {
                    ossUpLoadPath = "https://" + mOosBean.getEndPoint() + "/" + request.getObjectKey();
                } else {
                    ossUpLoadPath = mOosBean.getEndPoint() + "/" + request.getObjectKey();
                }
                Logger.i("本地文件路径:" + localFilePath + "--阿里云路径:" + ossUpLoadPath);
                mListener.onSuccess(localFilePath, ossUpLoadPath, requestId);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 客户端异常时serviceException为空
                String errMsg = serviceException != null ? serviceException.getMessage()
                        : (clientException != null ? clientException.getMessage() : null);
                // When both exceptions are null, errMsg is null and the message ends in the text
                // "null".
                mListener.onFailure("上传失败:" + errMsg, requestId);
            }
        });
    }

    /**
     * All three branches build the same string: bean key, then "android", then 8 random
     * characters, then the current millis, then ".png".
     */
    private String createOssPngName() {

        if (mAliUpType == AliUpType.NOTE) {
            return mOosBean.getKey() + "android" + StringAppUtils.getRandomString(8) + System.currentTimeMillis() + ".png";
        } else if (mAliUpType == AliUpType.AVATAR) {
            return mOosBean.getKey() + "android" + StringAppUtils.getRandomString(8) + System.currentTimeMillis() + ".png";
        } else {
            return mOosBean.getKey() + "android" + StringAppUtils.getRandomString(8) + System.currentTimeMillis() + ".png";
        }

    }

    /**
     * OSS中心上传ECG 文件命名规则
     */
    public String createOssEcgFileName(String localFilePath) {
        // The file name is kept only if the path contains ".z" or ".ecg" anywhere. Otherwise the
        // key is the bean prefix alone.
        String fileName = "";
        if (localFilePath.contains(".z")) {
            fileName = new File(localFilePath).getName();
        } else if (localFilePath.contains(".ecg")) {
            fileName = new File(localFilePath).getName();
        }
        // Example: prefix "ecg/" with path "/sd/x/a.ecg" gives "ecg/a.ecg".
        return mOosBean.getKey() + fileName;
    }

    /**
     * OSS中心上传log文件命名规则
     */
    public String createOssLogFileName(String localFilePath) {
        File file = new File(localFilePath);

        String fileName = "";
        // Every ".log" in the name gets a MM/dd HH:mm:ss stamp inserted before it; the stamp
        // contains '/', so it adds a path level inside the object key. Names without ".log" leave
        // fileName empty.
        if (file.getName().contains(".log")) {
            fileName = file.getName().replace(".log", DynamicTimeFormat.ConverToDate(System.currentTimeMillis(), "MM/dd HH:mm:ss") + ".log");
        }
        return mOosBean.getKey() + fileName;
    }

    public interface OnUploadListener {
        void onProgress(int status, long currentSize, long totalSize);

        /**
         * upload() passes the local path as fileName and the remote URL as filePath.
         */
        void onSuccess(String fileName, String filePath, String requestId);

        void onFailure(String errMsg, String requestId);
    }
}
