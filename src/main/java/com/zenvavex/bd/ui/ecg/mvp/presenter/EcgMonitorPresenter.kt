/*
 * Drives the ECG monitoring screen: it loads a paged list of monitor records, optionally filtered
 * by keyword, and resolves a patient from an ID number found in one of three ways. The ID can come
 * from a scanned code, from a photo uploaded for recognition, or from a photo uploaded to object
 * storage and then recognised by its remote path. Every route ends in fetchPatientInfo, which
 * closes the loading dialog opened by the entry call and hands the ID result and patient info to
 * the view. resignDoctor then signs patients by user id.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.config.MainConstants
import com.zenvavex.bd.entity.EcgMonitorMainItemBean
import com.zenvavex.bd.entity.OosUploadBean
import com.zenvavex.bd.entity.PatientInfoBean
import com.zenvavex.bd.entity.QrOcrIdBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.type.AliUpType
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgMonitorView
import com.zenvavex.bd.utils.oss.OssManager
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.hjq.toast.ToastUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

class EcgMonitorPresenter : BasePresenter<IEcgMonitorView>() {
    /**
     * Uses the page, pageSize and isFirst() members inherited from BasePresenter, so callers set
     * the page there before calling; the loading view is shown only when isFirst() reports true.
     */
    fun fetchMonitorList() {
        val params = mutableMapOf<String, Any>()
        if (isFirst()) {
            view?.showLoading()
        }
        params["page"] = page
        params["pageSize"] = pageSize
        // An empty keyword is left out of the request entirely rather than sent as an empty
        // filter.
        if (keyWord.isNotEmpty()) {
            params["keyWord"] = keyWord
        }
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchMonitorRecord(params),
            object : ResponseListener<EcgMonitorMainItemBean> {
                override fun onSuccess(t: EcgMonitorMainItemBean) {
                    // Only page 1 can turn into the empty state; a later page with no elements is
                    // still passed to the view, which can then detect the end of the list.
                    if (page == 1) {
                        if (t.elements.isNotEmpty()) {
                            view?.onFetchMonitorListRecordSuccess(t)
                        } else {
                            view?.showEmpty("")
                        }
                    } else {
                        view?.onFetchMonitorListRecordSuccess(t)
                    }
                }

                override fun onSuccess() {
                }

                // On error the view gets the error code as well as the message, so it can reset
                // its own list state.
                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                    view?.onFetchMonitorListRecordFail(code, err)
                }
            })
    }

    /**
     * Read by fetchMonitorList on every call; set it before requesting page 1 of a new search.
     */
    var keyWord = ""

    /**
     * Opens a loading dialog that stays up until fetchPatientInfo finishes or this request fails.
     */
    fun queryQrBar(qrCode: String) {
        view?.showLoadingDialog("请求中")
        val params = mutableMapOf<String, Any>()
        params["checkNum"] = qrCode
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .queryBarCode(HttpUtils.createRequestBody(params)), object : ResponseListener<QrOcrIdBean> {
            override fun onSuccess(t: QrOcrIdBean) {
                // Only a result with a non-null idCard is kept in the shared
                // MainConstants.mQrOcrIdBean and carried on to the patient lookup.
                if (t.idCard != null) {
                    MainConstants.mQrOcrIdBean = t
                    fetchPatientInfo(t)
                } else {
                    view?.showFailure("数据错误")
                    view?.hideLoadingDialog()
                }
            }

            override fun onSuccess() {
            }

            override fun onError(code: String, err: String) {
                view?.showFailure(err)
                view?.hideLoadingDialog()
            }
        })
    }

    /**
     * Final step of every ID route, searching by the ID number as keyWord; it hides the dialog on
     * both outcomes and passes the original ID result to the view with the patient info.
     */
    fun fetchPatientInfo(idCardBean: QrOcrIdBean) {
        val params = mutableMapOf<String, Any>()
        params["keyWord"] = idCardBean.idCard
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchPatientInfo(params),
            object : ResponseListener<PatientInfoBean> {
                override fun onSuccess(t: PatientInfoBean) {
                    view?.hideLoadingDialog()
                    view?.onFetchPatientInfoSuccess(idCardBean, t)
                }

                override fun onSuccess() {
                }

                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                    view?.hideLoadingDialog()
                }
            })
    }

    /**
     * Sends the image straight to recognition as a multipart part, unlike the object storage route
     * through fetchOssUploadConfig.
     */
    fun uploadSocialFile(targetFile: File) {
        view?.showLoadingDialog("上传中")
        val requestBody = targetFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartBody = MultipartBody.Part.createFormData("imageFile", targetFile.name, requestBody)
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).uploadSocialPng(multipartBody),
            object : ResponseListener<QrOcrIdBean> {
                override fun onSuccess(t: QrOcrIdBean) {
                    // Using orEmpty() means both a null and an empty idCard count as a failed
                    // recognition.
                    if (t.idCard.orEmpty().isNotEmpty()) {
                        fetchPatientInfo(t)
                    } else {
                        view?.showFailure("识别错误")
                        view?.hideLoadingDialog()
                    }
                }

                override fun onSuccess() {
                }

                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                    view?.hideLoadingDialog()
                }
            })
    }

    /**
     * Unlike the other routes, this passes the recognition result to fetchPatientInfo without
     * checking idCard.
     */
    fun ocrIdCard(imageUrl: String) {
        val params = mutableMapOf<String, Any>()
        params["imageUrl"] = imageUrl
        params["ocrSideType"] = "FACE"
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .ocrIdInfo(HttpUtils.createRequestBody(params)), object : ResponseListener<QrOcrIdBean> {
            override fun onSuccess(t: QrOcrIdBean) {
                fetchPatientInfo(t)
            }

            override fun onSuccess() {
            }

            override fun onError(code: String, err: String) {
                view?.showFailure(err)
                view?.hideLoadingDialog()
            }
        })
    }

    /**
     * First step of the object storage route: it gets upload credentials, then startUploadFile
     * sends the file and ocrIdCard recognises it by its remote path.
     */
    fun fetchOssUploadConfig(path: String, aliUpType: AliUpType) {
        view?.showLoadingDialog("")
        val params = mutableMapOf<String, Any>()
        params["doctorUpload"] = aliUpType.type
        params["signContent"] = "android"
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .fetchOssUploadConfig(HttpUtils.createRequestBody(params)), object : ResponseListener<OosUploadBean> {
            override fun onSuccess(t: OosUploadBean) {
                // The loading dialog opened above stays up across the upload.
                startUploadFile(t, path)
            }

            override fun onSuccess() {
            }

            override fun onError(code: String, err: String) {
                view?.showFailure(err)
                view?.hideLoadingDialog()
            }
        })
    }

    /**
     * The upload is always built with AliUpType.OCR, whatever type was sent in the config request.
     * On success the dialog closes before ocrIdCard runs, so that recognition call and the patient
     * lookup after it run with no dialog shown.
     */
    fun startUploadFile(uploadBean: OosUploadBean, path: String) {
        // oos上传
        OssManager(uploadBean, AliUpType.OCR, object : OssManager.OnUploadListener {
            override fun onSuccess(localFilePath: String, ossFilePath: String, requestId: String) {
                view?.hideLoadingDialog()
                ocrIdCard(ossFilePath)
            }

            override fun onFailure(failReason: String, requestId: String) {
                view?.hideLoadingDialog()
                ToastUtils.show("上传失败")
            }

            override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {
            }
        }).upload(path, path)
    }

    /**
     * The single patient id is wrapped in a list because the request field takes a list of ids.
     */
    fun resignDoctor(patientUserId: String, id: QrOcrIdBean) {
        view?.showLoadingDialog("签约中")
        val params = mutableMapOf<String, Any>()
        val idList = mutableListOf<String>()
        idList.add(patientUserId)
        params["patientUserIds"] = idList
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .resignDoctor(HttpUtils.createRequestBody(params)), object : ResponseListener<String> {
            // The typed success callback only closes the dialog; the view is told of the signing
            // only through the no-argument onSuccess below.
            override fun onSuccess(t: String) {
                view?.hideLoadingDialog()
            }

            override fun onSuccess() {
                view?.hideLoadingDialog()
                view?.onResignDoctorSuccess(id)
            }

            override fun onError(code: String, err: String) {
                view?.showFailure(err)
                view?.hideLoadingDialog()
            }
        })
    }

}
