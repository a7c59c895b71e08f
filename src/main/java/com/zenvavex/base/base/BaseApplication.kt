package com.zenvavex.base.base

import android.app.Application
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.zenvavex.base.configs.ModuleConfig

/**
 * Application base: keeps the instance, sets up toasts and the logger, then runs the init modules
 * that ModuleConfig.MODULE_INIT_NAMES names, first every onInitAhead, then every onInitLow.
 */
open class BaseApplication : Application() {
    companion object {
        lateinit var mInstance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        ToastUtils.init(this)
        Logger.addLogAdapter(AndroidLogAdapter())
        val modules = ModuleConfig.MODULE_INIT_NAMES.map {
            Class.forName(it).getDeclaredConstructor().newInstance() as IBaseModuleInit
        }
        modules.forEach { it.onInitAhead(this) }
        modules.forEach { it.onInitLow(this) }
    }
}
