package com.zenvavex.base.base

import android.app.Application
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvavex.base.configs.ModuleConfig

/**
 * Application base: keeps the instance, sets up toasts, the logger and the lists' refresh header
 * and footer, then runs the init modules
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
        // every list's pull-to-refresh header and load-more footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        val modules = ModuleConfig.MODULE_INIT_NAMES.map {
            Class.forName(it).getDeclaredConstructor().newInstance() as IBaseModuleInit
        }
        modules.forEach { it.onInitAhead(this) }
        modules.forEach { it.onInitLow(this) }
    }
}
