/*
 * Initializes base libraries through the IBaseModuleInit hooks. onInitAhead registers the LoadSir
 * state callbacks, with loading as the default, and then initializes MMKV. onInitLow only stores
 * the application.
 */
package com.zenvavex.base.init

import com.zenvavex.base.base.BaseApplication
import com.zenvavex.base.base.IBaseModuleInit
import com.zenvavex.base.loadsir.EmptyCallback
import com.zenvavex.base.loadsir.ErrorCallback
import com.zenvavex.base.loadsir.LoadingCallback
import com.zenvavex.base.loadsir.TimeoutCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV

/**
 * 基础模块初始化
 */
class BaseInitModule : IBaseModuleInit {

    /**
     * Set by either hook; reading it before one has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInstance: BaseApplication

    override fun onInitAhead(baseApplication: BaseApplication) {
        mInstance = baseApplication
        // 界面加载管理 ’初始化‘
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())//错误
            .addCallback(LoadingCallback())//加载
            .addCallback(EmptyCallback())//空
            .addCallback(TimeoutCallback())
            .setDefaultCallback(LoadingCallback::class.java)//设置默认加载状态页
            .commit()

        // Relies on mInstance being assigned at the top of this method, so that assignment must
        // stay first.
        MMKV.initialize(mInstance)
    }


    override fun onInitLow(baseApplication: BaseApplication) {
        mInstance = baseApplication
    }
}
