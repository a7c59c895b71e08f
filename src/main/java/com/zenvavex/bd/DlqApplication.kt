/*
 * Stores itself in the companion instance during onCreate and installs ExceptionCrashHandler.
 * getSinoAuth starts MulticriteriaSDKManager initialization and authentication.
 */
package com.zenvavex.bd

import com.zenvavex.base.base.BaseApplication
import com.zenvavex.bd.utils.ExceptionCrashHandler
import com.sinocare.multicriteriasdk.MulticriteriaSDKManager

/**
 * 应用入口，用于初始化app相关配置
 */
class DlqApplication : BaseApplication() {
    companion object {
        lateinit var instance: DlqApplication
    }

    var isSinoAuto = false
    override fun onCreate() {
        super.onCreate()
        instance = this
        ExceptionCrashHandler.getInstance().init(this)
    }

    /**
     * Returns true only if the callback has already reported status code 10000 by the time
     * initAndAuthentication returns; otherwise it returns false.
     */
    fun getSinoAuth(): Boolean {
        var isAuto = false
        MulticriteriaSDKManager.initAndAuthentication(
            this
        ) { status ->
            if (status.code == 10000) {
                isAuto = true
            }
        }
        return isAuto
    }

    private fun initGlucose() {
    }

}
