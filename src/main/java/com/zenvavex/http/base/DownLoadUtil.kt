/*
 * Downloads a Retrofit response body into a local file and reports progress and errors to a
 * DownloadListener. Each download method subscribes to the caller's Observable, receives the body
 * on the main thread, then hands the writing to a new plain Thread. As a result, every listener
 * callback from writing runs on that background thread, while onError for request failures runs on
 * the main thread. writeFileToDisk appends to an existing file and reports byte counts. writePDF
 * overwrites the file and reports a percentage.
 */
package com.zenvavex.http.base

import com.zenvavex.base.utils.ThreadUtil
import com.zenvavex.http.down.DownloadListener
import com.zenvavex.http.interceptor.AddCookiesInterceptor
import com.zenvavex.http.interceptor.ReceivedCookiesInterceptor
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DownLoadUtil {
    /**
     * Set once in init; createApi builds every service from it, so they share this client and base
     * URL.
     */
    private var mRetrofit: Retrofit

    /**
     * A getter, not a stored value: each access builds a new client with the cookie interceptors
     * and HttpUtils timeouts. It is read only once, in init.
     */
    private val client: OkHttpClient
        get() = OkHttpClient.Builder()
            .addInterceptor(AddCookiesInterceptor())
            .addInterceptor(ReceivedCookiesInterceptor())
            .retryOnConnectionFailure(true)
            .readTimeout(HttpUtils.mReadTimeOut.toLong(), TimeUnit.SECONDS)
            .connectTimeout(HttpUtils.mConnectTimeOut.toLong(), TimeUnit.SECONDS)
            .build()

    init {
        mRetrofit = Retrofit.Builder()
            .baseUrl(HttpUtils.isTest())
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    /**
     * 创建对应的api
     */
    fun <T> createApi(clazz: Class<T>): T {
        return mRetrofit.create(clazz)
    }

    /**
     * 下载普通文件
     */
    fun downLoadFile(filePath: String, ob: Observable<ResponseBody>, listener: DownloadListener) {
        // Only the first subscribeOn takes effect, so the upstream request is subscribed on the io
        // scheduler.
        ob.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                // observeOn puts onNext on the main thread, so file writing is moved to a new
                // thread to keep blocking IO off it.
                override fun onNext(responseBody: ResponseBody) {
                    Thread(Runnable {
                        ThreadUtil.isMainThread()
                        writeFileToDisk(responseBody, filePath, listener)
                    }).start()
                }

                override fun onError(e: Throwable) {
                    listener.onError(e.message ?: e.toString())
                }

                override fun onComplete() {}
            })
    }


    /**
     * 下载PDF文件
     */
    fun downLoadPdfFile(filePath: String, ob: Observable<ResponseBody>, listener: DownloadListener) {
        ob.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(responseBody: ResponseBody) {
                    Thread { writePDF(responseBody, filePath, listener) }.start()
                }

                override fun onError(e: Throwable) {
                    listener.onError(e.message ?: e.toString())
                }

                override fun onComplete() {}
            })
    }

    /**
     * Appends the body to the end of filePath, creating parent directories first. Progress adds
     * the existing file length to both the total and the current counts. For example, with an
     * existing 1000-byte file and a 5000-byte body, the first 4096-byte read reports (6000, 5096,
     * false), and the end reports (6000, 6000, true).
     */
    internal fun writeFileToDisk(responseBody: ResponseBody, filePath: String, listener: DownloadListener) {
        var accessFile: RandomAccessFile? = null
        try {
            val totalLength = responseBody.contentLength()
            val file = File(filePath)
            if (!file.parentFile.exists()) file.parentFile.mkdirs()
            val data = ByteArray(4096)
            // "rwd" mode writes file content to the device synchronously on each write.
            accessFile = RandomAccessFile(file, "rwd")
            // 从已有文件末尾继续写入
            val nowCurrentLength = file.length()
            accessFile.seek(nowCurrentLength)
            var currentLength: Long = 0
            while (true) {
                val len = responseBody.byteStream().read(data)
                if (len == -1) {
                    listener.onProgress(
                        (nowCurrentLength + totalLength),
                        (nowCurrentLength + currentLength),
                        true
                    )
                    // Closing here and again in finally is harmless, because a second close on
                    // RandomAccessFile does nothing.
                    accessFile.close()
                    break
                } else {
                    accessFile.write(data, 0, len)
                    currentLength += len.toLong()
                    listener.onProgress((nowCurrentLength + totalLength), (nowCurrentLength + currentLength), false)
                }
            }
        } catch (e: IOException) {
            // Only IOException is reported; any other exception leaves this method after finally
            // runs.
            listener.onError("文件保存本地失败")
        } finally {
            try {
                accessFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Always releases the response body, whether the write succeeded or failed.
            responseBody.close()
        }

    }


    /**
     * Overwrites filePath with the body and reports (percent, bytes written, done). Unlike
     * writeFileToDisk, it creates no parent directory, so a missing directory ends in IOException,
     * onError and a false return.
     */
    fun writePDF(body: ResponseBody, filePath: String, listener: DownloadListener): Boolean {
        val file = File(filePath)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val fileReader = ByteArray(1024)
            var fileSizeDownloaded: Long = 0
            var progress: Long = 0
            val fileSize = body.contentLength()
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream!!.read(fileReader)
                if (read == -1) break
                outputStream.write(fileReader, 0, read)
                fileSizeDownloaded += read.toLong()
                // If the content length is unknown (-1) or zero, progress stays 0. Otherwise, for
                // example, 1024 of 2048 bytes gives 50.
                if (fileSize > 0) progress = (100 * fileSizeDownloaded / fileSize)
                listener.onProgress(progress, fileSizeDownloaded, false)
            }
            outputStream.flush()
            listener.onProgress(progress, fileSizeDownloaded, true)
            return true
        } catch (e: IOException) {
            listener.onError("文件保存失败")
            return false
        } finally {
            try {
                // If opening the output file failed, outputStream is null and !! throws here; the
                // catch below turns that into onError.
                inputStream!!.close()
                outputStream!!.close()
            } catch (e: Exception) {
                listener.onError("文件保存失败")
                e.printStackTrace()
            }

        }
    }


}
