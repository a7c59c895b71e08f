/*
 * Retrofit interface with one bodyless, JSON-headed POST whose response arrives as an RxJava
 * Observable<String>.
 */
package com.zenvavex.bd.http

import io.reactivex.Observable

import retrofit2.http.Headers
import retrofit2.http.POST

interface HttpService {
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/patient/equipment/third/upload/ecg")
    fun fetchEcgReportTest(): Observable<String>

}
