/*
 * Declares the app's Retrofit API: each method binds one HTTP verb and path to a typed result, and
 * Retrofit builds the request at call time. Most methods return an RxJava Observable of
 * BaseModel<T>, which sends the request when subscribed. syncOssUploadConfig instead returns a
 * Call for blocking execute(), and the @Streaming methods return a raw ResponseBody so PDFs and
 * exports are read from the stream rather than buffered. Every query map uses encoded = true, so
 * callers must percent-encode values themselves. @JvmSuppressWildcards stops Kotlin from emitting
 * Map<String, ? extends Object> in JVM signatures, a wildcard type Retrofit rejects for
 * parameters.
 */
package com.zenvavex.bd.http

import com.zenvavex.base.bean.DoctorInfoBean
import com.zenvavex.base.bean.LoginPhoneBean
import com.zenvavex.base.entity.BaseAppVersionBean
import com.zenvavex.base.mvp.BaseModel
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.entity.AdminRoleStatisticsBean
import com.zenvavex.bd.entity.BatchEcgInfoBean
import com.zenvavex.bd.entity.BdUserBean
import com.zenvavex.bd.entity.CreatePatientFilesBean
import com.zenvavex.bd.entity.DistributionBean
import com.zenvavex.bd.entity.DistributionReceiveBean
import com.zenvavex.bd.entity.DistributionReceiveOwnBean
import com.zenvavex.bd.entity.DistributionStatisticsBean
import com.zenvavex.bd.entity.EcgDetailBinderBean
import com.zenvavex.bd.entity.EcgDetailReportBean
import com.zenvavex.bd.entity.EcgMonitorMainItemBean
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.entity.EcgSearchBean
import com.zenvavex.bd.entity.EcgUploadRecordBean
import com.zenvavex.bd.entity.EcgUploadRecordIDetailItemBean
import com.zenvavex.bd.entity.EcgUploadRecordItemBean
import com.zenvavex.bd.entity.HospitalSiteBean
import com.zenvavex.bd.entity.HospitalSiteGoodsBean
import com.zenvavex.bd.entity.MarketManualBean
import com.zenvavex.bd.entity.MarketManualDetailBean
import com.zenvavex.bd.entity.MonitorInspectDataBean
import com.zenvavex.bd.entity.MonitoringEcgRecordBean
import com.zenvavex.bd.entity.MonitoringStatisticsBean
import com.zenvavex.bd.entity.OosUploadBean
import com.zenvavex.bd.entity.PatientInfoBean
import com.zenvavex.bd.entity.QrOcrIdBean
import com.zenvavex.bd.entity.ScheduleManagerBean
import com.zenvavex.bd.entity.SignerCredentialBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 该类存放所有网络请求
 */
@JvmSuppressWildcards
interface MainService {

    // 第三方设备 获取心电报告编号
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/patient/equipment/third/upload/ecg")
    fun fetchEcgReportNo(@Body body: RequestBody): Observable<BaseModel<String>>

    // 第三方设备 获取心电报告结果
    @GET("/patient/equipment/third/result")
    fun fetchThirdEcgReportResult(@QueryMap(encoded = true) params: Map<String, String>): Observable<BaseModel<EcgDetailReportBean>>

    /**
     * 获取上传签名
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/doctor/upload/policy")
    fun fetchOssUploadConfig(@Body body: RequestBody): Observable<BaseModel<OosUploadBean>>

    // 解绑设备sn
    @POST("/doctor/equipment/bind/unBind")
    fun unBindEquipmentSn(@Body body: RequestBody): Observable<BaseModel<String>>

    /**
     * 同步获取上传签名
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/doctor/upload/policy")
    fun syncOssUploadConfig(@Body body: RequestBody): Call<BaseModel<SignerCredentialBean>>

    /**
     * 检查应用版本更新
     */
    @GET("/public/update/check")
    fun checkAppVersion(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<BaseAppVersionBean>>

    /**
     * 手机号登录
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/public/login/phone")
    fun login(@Body body: RequestBody): Observable<BaseModel<LoginPhoneBean>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/public/login/logout")
    fun loginOut(): Observable<BaseModel<String>>

    /**
     * 注销账号
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/public/login/unregister")
    fun unregister(): Observable<BaseModel<String>>

    /**
     * 发送验证码
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/public/sms/send")
    fun sendSms(@Body body: RequestBody): Observable<BaseModel<String>>

    /**
     * 医生信息接口
     */
    @GET("/doctor/info")
    fun fetchDoctorInfo(): Observable<BaseModel<DoctorInfoBean>>

    /**
     * 条码信息识别
     */
    @POST("/doctor/ocr/barCode")
    fun queryBarCode(@Body body: RequestBody): Observable<BaseModel<QrOcrIdBean>>

    /**
     * 模糊查询医院或经销商
     */
    @GET("/doctor/hospital")
    fun fetchHospitalList(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<HospitalSiteBean>>

    /**
     * 新增bd客户档案
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/doctor/archives")
    fun createPatientFiles(@Body body: RequestBody): Observable<BaseModel<CreatePatientFilesBean>>

    /**
     * 修改bd客户档案
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/doctor/archives")
    fun modifyPatientFiles(@Body body: RequestBody): Observable<BaseModel<String>>

    /**
     * ocr识别身份证
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/doctor/ocr")
    fun ocrIdInfo(@Body body: RequestBody): Observable<BaseModel<QrOcrIdBean>>

    /**
     * 获取ecg心电仪设备列表
     */
    @GET("/doctor/equipment/state")
    fun fetchEquipmentStateInfo(@QueryMap(encoded = true) paras: Map<String, String>): Observable<BaseModel<EcgDetailBinderBean>>

    /**
     * 修改ecg心电仪内容
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/doctor/equipment/state/{id}")
    fun modifyEcgHttpState(@Path("id") id: String, @Body body: RequestBody): Observable<BaseModel<String>>


    /**
     * 新增设备|设备SN绑定
     */
    @POST("/doctor/equipment/bind")
    fun bindEquipmentSn(@Body body: RequestBody): Observable<BaseModel<String>>


    /**
     * 搜索获取ecg心电仪设备列表
     */
    @GET("/doctor/equipment/ecg")
    fun fetchSearchEcg(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<EcgSearchBean>>

    /**
     * 流转库存查询
     */
    @GET("/admin/stockRecord")
    fun fetchStockDatas(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<String>>

    /**
     * 流转库存发起
     */
    @GET("/doctor/stockInitiate")
    fun fetchStockInitiate(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<String>>

    /**
     * 获取设备统计信息
     */
    @GET("/doctor/equipment/heart")
    fun fetchMonitorRecord(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<EcgMonitorMainItemBean>>

    /**
     * 获取心率列表
     */
    @GET("/doctor/equipment/heartRate")
    fun fetchHeartRateRecord(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<EcgMonitorRecodeBean>>

    /**
     * 获取血糖列表
     */
    @GET("/doctor/equipment/glucose")
    fun fetchBloodGlucoseRecord(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<EcgMonitorRecodeBean>>

    /**
     * 获取上传心电列表
     */
    @GET("/doctor/uploadRecord")
    fun fetchUploadRecord(@QueryMap(encoded = true) paras: Map<String, String>): Observable<BaseModel<EcgUploadRecordBean>>

    /**
     * 获取上传心电列表明细
     */
    @GET("/doctor/uploadRecord/info")
    fun fetchUploadRecordInfo(@QueryMap(encoded = true) paras: Map<String, String>): Observable<BaseModel<EcgUploadRecordIDetailItemBean>>

    /**
     * 获取上传心电明细列表
     */
    @GET("/doctor/uploadRecord/details")
    fun fetchUploadRecordItemDetails(@QueryMap(encoded = true) paras: Map<String, String>): Observable<BaseModel<EcgUploadRecordItemBean>>


    /**
     * 批量获取心电设备状态
     */
    @GET("doctor/equipment/state/batch")
    fun fetchBatchEcgState(@QueryMap(encoded = true) paras: Map<String, String>): Observable<BaseModel<BatchEcgInfoBean>>

    /**
     * 血压
     */
    @GET("/doctor/equipment/bloodPressure")
    fun fetchBloodPressureRecord(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<EcgMonitorRecodeBean>>

    /**
     *下载报告PDF
     */
    @GET
    @Streaming
    fun downloadPdf(@Url url: String): Observable<ResponseBody>


    /**
     * 导出心电异常统计列表
     */
    @GET("/doctor/bd/monitor/{exportType}/export")
    @Streaming
    fun exportExgState(@Path("exportType") exportType: String, @QueryMap(encoded = true) paras: Map<String, String>): Observable<ResponseBody>

    /**
     * 监护模块监测数据统计
     */
    @GET("/doctor/bd/monitor/inspectionData")
    fun fetchBdMonitorInspectData(): Observable<BaseModel<MonitorInspectDataBean>>

    /**
     * 分配模块监测数据统计
     */
    @GET("/doctor/bd/allocation/inspectionData")
    fun fetchBdAllocationInspectData(): Observable<BaseModel<MonitorInspectDataBean>>

    /**
     * BD监护管理
     */
    @GET("/doctor/bd/monitor/{allocationType}")
    fun fetchBdAllocation(@Path("allocationType") allocationType: String, @QueryMap(encoded = true) params: Map<String, String>): Observable<BaseModel<MonitoringEcgRecordBean>>

    /**
     * 监护及异常统计
     */
    @GET("/doctor/bd/monitor/user")
    fun fetchMonitorStatisticsUser(@QueryMap(encoded = true) params: Map<String, String>): Observable<BaseModel<MonitoringStatisticsBean>>

    /**
     * 监护及异常统计
     */
    @GET("/doctor/bd/monitor/hospital")
    fun fetchMonitorStatisticsHospital(@QueryMap(encoded = true) params: Map<String, String>): Observable<BaseModel<MonitoringStatisticsBean>>

    /**
     * 获取bd列表  监护及异常统计
     */
    @GET("/doctor/user/bd")
    fun fetchBdUsers(@QueryMap(encoded = true) params: Map<String, String>): Observable<BaseModel<BdUserBean>>

    /**
     * 导出监护统计列表
     */
    @GET("/doctor/bd/monitor/export")
    @Streaming
    fun fetchMonitorExport(@QueryMap(encoded = true) paras: Map<String, String>): Observable<ResponseBody>

    /**
     * 获取医院及经销商的bd用户列表
     */
    @GET("/doctor/bd/allocation/user")
    fun fetchAllocationUser(@QueryMap(encoded = true) params: Map<String, String>): Observable<BaseModel<String>>

    /**
     * 分配-分配数量统计
     */
    @GET("/doctor/bd/allocation/hospital")
    fun fetchAllocationHospital(@QueryMap(encoded = true) params: Map<String, String>): Observable<BaseModel<DistributionStatisticsBean>>

    /**
     * 分配-导出分配数量列表
     */
    @GET("/doctor/bd/allocation/export")
    fun fetchAllocationExport(@QueryMap(encoded = true) paras: Map<String, String>): Observable<ResponseBody>


    /**
     * 获取分配出库的数据列表
     */
    @GET("/doctor/allocation/selectStock")
    fun fetchAllocationOut(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<HospitalSiteBean>>

    /**
     * 获取分配入库的数据列表
     */
    @GET("/doctor/allocation/in")
    fun fetchAllocationIn(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<HospitalSiteBean>>

    /**
     * 获取分配记录
     */
    @GET("/doctor/allocation/launch")
    fun fetchAllocationRecord(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<DistributionReceiveBean>>

    /**
     * 分配-发起调拨
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/doctor/allocation/launch")
    fun postLaunchDispatch(@Body body: RequestBody): Observable<BaseModel<String>>


    /**
     * 查询分配设备的中转站
     */
    @GET("/doctor/allocation/receive")
    fun fetchAllocationReceive(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<DistributionReceiveBean>>


    @DELETE("/doctor/allocation/{id}")
    fun deleteAllocation(@Path("id") id: String): Observable<BaseModel<String>>

    // 获取指定站点的站内库存详情
    @GET("/doctor/allocation/info/{hospitalId}")
    fun fetchAllocationReceiveGoods(@Path("hospitalId") hospitalId: String): Observable<BaseModel<HospitalSiteGoodsBean>>


    // 分配-接收
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/doctor/allocation/confirm")
    fun postAllocationConfirm(@Body body: RequestBody): Observable<BaseModel<String>>


    /**
     * Asks for the receive count with no query parameters. The payload is typed as String, so a
     * caller that needs a number must parse the wrapped string itself. The path starts with '/',
     * as most paths here do, so Retrofit resolves it from the base URL's host and drops any path
     * the base URL has. The two paths written without a leading slash,
     * doctor/equipment/state/batch and doctor/archives/archivesDoctor, resolve under the base
     * URL's path instead.
     */
    @GET("/doctor/allocation/receive/count")
    fun fetchStockReceiveCount(): Observable<BaseModel<String>>

    /**
     * Requests /doctor/allocation/receiveOwn with no parameters and types the result as
     * DistributionReceiveOwnBean, whereas fetchAllocationReceive takes a query map and yields
     * DistributionReceiveBean. Retrofit chooses the response converter from the declared return
     * type, so changing the bean named here changes how the response body is parsed.
     */
    @GET("/doctor/allocation/receiveOwn")
    fun fetchAllocationReceiveOwn(): Observable<BaseModel<DistributionReceiveOwnBean>>
    /**
     * 注销bd客户档案
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("doctor/archives/archivesDoctor")
    fun resignDoctor(@Body body: RequestBody): Observable<BaseModel<String>>

    /**
     * 获取患者信息
     */
    @GET("/doctor/patient/app")
    fun fetchPatientInfo(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<PatientInfoBean>>

    /**
     * 新增设备状态
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/doctor/equipment/state")
    fun addEquipmentState(@Body body: RequestBody): Observable<BaseModel<String>>


    /**
     * 删除设备状态
     */
    @HTTP(method = "DELETE", path = "/doctor/equipment/state", hasBody = true)
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun deleteEquipmentState(@Body body: RequestBody): Observable<BaseModel<String>>


    /**
     * 获取分配数据
     */
    @GET("/admin/distribution")
    fun fetchDistribution(@QueryMap(encoded = true) params: Map<String, Any>): Observable<BaseModel<DistributionBean>>

    /**
     * 上传人脸识别图片
     */
    @Multipart
    @POST("/doctor/ocr/social")
    fun uploadSocialPng(@Part params: MultipartBody.Part): Observable<BaseModel<QrOcrIdBean>>


    /**
     * 获取最新市场操作手册列表
     */
    @GET("/doctor/manual")
    fun fetchManual(@QueryMap(encoded = true) params: Map<String, String>): Observable<BaseModel<MarketManualBean>>

    /**
     * 获取操作手册详情
     */
    @GET("/doctor/manual/{id}")
    fun fetchManualDetail(@Path("id") id: String): Observable<BaseModel<MarketManualDetailBean>>


    /**
     * 修改已读或未读
     */
    @POST("/doctor/manual/read")
    fun modifyManualRead(@Body body: RequestBody): Observable<BaseModel<String>>


    /**
     * 创建BD工作计划--每天排班
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/doctor/schedule")
    fun createSchedule(@Body body: RequestBody): Observable<BaseModel<String>>

    /**
     * 查询BD工作计划
     */
    @GET("/doctor/schedule")
    fun fetchSchedule(@QueryMap(encoded = true) paras: Map<String, String>): Observable<BaseModel<ScheduleManagerBean>>

    /**
     * 修改BD工作计划
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/doctor/schedule/{id}")
    fun modifySchedule(@Path("id") id: String, @Body body: RequestBody): Observable<BaseModel<String>>

    /**
     * 删除BD工作计划
     */
    @DELETE("/doctor/schedule/{id}")
    fun deleteScheduleRecord(@Path("id") id: String): Observable<BaseModel<String>>

    /**
     * bd账号管理列表
     */
    @GET("/doctor/adminRole")
    fun fetchAdminRole(@QueryMap(encoded = true) paras: Map<String, Any>): Observable<BaseModel<AdminRoleBean>>

    /**
     * bd账号禁用/启用
     */
    @PUT("/doctor/adminRole/disabled/{id}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun putAdminRole(@Path("id") id: String, @Body body: RequestBody): Observable<BaseModel<AdminRoleBean>>

    /**
     * 创建bd平台角色
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/doctor/adminRole")
    fun createPlatformRole(@Body body: RequestBody): Observable<BaseModel<String>>

    /**
     * 获取BD平台角色列表
     */
    @GET("/doctor/adminRole/roleList")
    fun fetchRoleList(): Observable<BaseModel<AdminRoleBean>>

    /**
     * 获取角色信息数量统计
     */
    @GET("/doctor/adminRole/statistics")
    fun fetchAdminRoleStatistics(): Observable<BaseModel<AdminRoleStatisticsBean>>


    // 新增血糖记录
    @POST("/doctor/equipment/glucose")
    fun createBloodGlucoseRecord(@Body body: RequestBody): Observable<BaseModel<String>>

    // 新增血压记录
    @POST("/doctor/equipment/bloodPressure")
    fun createBloodPressure(@Body body: RequestBody): Observable<BaseModel<String>>



}
