/*
 * Builds one shared Retrofit instance the first time the object is used, and hands out API proxies
 * from it. The instance sits on an OkHttp client with cookie interceptors, retry on connection
 * failure and read/connect timeouts. A caller creates a service with createApi, takes an
 * Observable of BaseModel from it, and passes that to sendHttp with a ResponseListener. sendHttp
 * runs the request on the IO scheduler and delivers the result on the main thread. It then routes
 * each response by its code string to onSuccess, an app-wide broadcast or onError. Helper methods
 * turn objects into JSON bodies and files into request bodies.
 */
package com.zenvavex.http.base

import android.content.Intent
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.zenvavex.base.base.BaseApplication
import com.zenvavex.base.configs.Constants
import com.zenvavex.base.entity.BaseAppVersionBean
import com.zenvavex.base.mvp.BaseModel
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.http.exception.NetWorkExceptionHandler
import com.zenvavex.http.interceptor.AddCookiesInterceptor
import com.zenvavex.http.interceptor.ReceivedCookiesInterceptor
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.json.JSONException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

object HttpUtils {
    /**
     * Assigned once in init, so every service from createApi shares this client and these
     * converters.
     */
    private var mRetrofit: Retrofit
    private lateinit var mOkHttpClient: OkHttpClient

    /**
     * Read only when getClient runs from init, so changing these after the object is first touched
     * does not change the client's timeouts.
     */
    var mReadTimeOut: Long = 10
    var mConnectTimeOut: Long = 10

    init {
        // Kotlin runs object initializers in source order, so the timeouts above already hold 10
        // when getClient reads them; declared below this block they would still be 0 here.
        mRetrofit = Retrofit.Builder()
            .baseUrl(isTest())
            .client(getClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    /**
     * 选择环境
     */
    fun isTest(): String {
        // Retrofit's builder throws if this URL's path does not end in "/".
        return Constants.baseUrl
    }

    /**
     * Serializes any object with JsonUtils and sends it as a UTF-8 JSON body.
     */
    fun createRequestBody(body: Any): RequestBody =
        RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            JsonUtils.serialize(body)
        )

    fun <T> createApi(clazz: Class<T>): T {
        return mRetrofit.create(clazz)
    }

    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(AddCookiesInterceptor())
            .addInterceptor(ReceivedCookiesInterceptor())
        builder.retryOnConnectionFailure(true)
            .readTimeout(mReadTimeOut, TimeUnit.SECONDS)
            .connectTimeout(mConnectTimeOut, TimeUnit.SECONDS)
        mOkHttpClient = builder.build()
        return mOkHttpClient
    }

    fun upload(file: File) {
        val requestFile: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)

        MultipartBody.Part.create(requestFile)
    }


    /**
     * Labels the body image/png whatever the file actually holds.
     */
    fun createFileRequestBody(file: File): RequestBody {
        return RequestBody.create("image/png".toMediaTypeOrNull(), file)
    }

    fun <T> sendHttp(
        ob: Observable<BaseModel<T>>,
        listener: ResponseListener<T>
    ) {
        // Only the subscribeOn nearest the source takes effect, so the request runs on
        // Schedulers.io(), and the callbacks below run on the main thread.
        ob.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel<T>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(r: BaseModel<T>) {
                    val intent = Intent()
                    // Each response is routed by its code string, and codeNumber is checked only
                    // in the fallback branch.
                    when (r.code) {
                        "OK" -> {
                            // Null data calls the no-argument onSuccess, so listeners must handle
                            // both overloads.
                            if (r.data != null) {
                                listener.onSuccess(r.data)
                            } else {
                                listener.onSuccess()
                            }
                        }
                        "RECOMMEND_UPDATE", "FORCE_UPDATE", "NO_UPDATE" -> { //推荐更新/强制更新
                            // The server's update code is copied into the bean so the listener can
                            // tell the cases apart; for example, FORCE_UPDATE sets bean.code to
                            // "FORCE_UPDATE". If data is not a BaseAppVersionBean, no callback
                            // fires.
                            if (r.data is BaseAppVersionBean) {
                                (r.data as BaseAppVersionBean).code = r.code
                                listener.onSuccess(r.data)
                            }
                        }
                        "NO_AUTH" -> { //处理认证失败 - 重新登录
                            // The listener gets no callback here; only the broadcast is sent.
                            intent.action = "NO_AUTH_LOGIN_ACTION"
                            BaseApplication.mInstance.sendBroadcast(intent)
                        }
                        else -> { //处理所有失败
                            // This is a prefix test, so "404", "500" and "4001" all broadcast the
                            // message and then call onError, while "200" or "302" only call
                            // onError.
                            if (r.codeNumber.startsWith("40") || r.codeNumber.startsWith("50")) {
                                intent.action = "HTTP_CATCH_EXCEPTION_ACTION"
                                intent.putExtra("message", r.message)
                                BaseApplication.mInstance.sendBroadcast(intent)
                                listener.onError(r.codeNumber, r.message)
                            } else {
                                listener.onError(r.codeNumber, r.message)
                            }
                        }
                    }
                }

                override fun onComplete() {}

                // Transport and parse failures become the string codes in NetWorkExceptionHandler;
                // these go straight to the listener without a broadcast.
                override fun onError(e: Throwable) {
                    when (e) {
                        is ConnectException -> {  //断网 连接异常
                            listener.onError(
                                NetWorkExceptionHandler.NETWORK_STATE_ERROR,
                                "网络异常"
                            )
                        }

                        is JSONException, is JsonParseException, is MalformedJsonException -> { //解析异常
                            listener.onError(
                                NetWorkExceptionHandler.JSON_STATE_ERROR,
                                "json解析异常"
                            )
                        }
                        is UnknownHostException -> {  //断网 连接异常
                            listener.onError(
                                NetWorkExceptionHandler.DNS_PARSE_ERROR,
                                "网络异常"
                            )
                        }
                        else -> {
                            listener.onError(NetWorkExceptionHandler.NETWORK_STATE_ERROR, "网络异常")
                        }
                    }
                }
            })
    }

}
