/*
 * Stores the application from either init phase in mInstance, which throws if read before one has
 * run; a later phase overwrites it.
 */
package com.zenvavex.core.init

import com.zenvavex.base.base.BaseApplication
import com.zenvavex.base.base.IBaseModuleInit

/**
 * 描述　: 基础组件库初始化模块
 */
class CoreInitModule : IBaseModuleInit {

    lateinit var mInstance: BaseApplication

    override fun onInitAhead(baseApplication: BaseApplication) {
        mInstance = baseApplication
    }

    override fun onInitLow(baseApplication: BaseApplication) {
        mInstance = baseApplication
    }

}
