/*
 * Contract for module startup, split into a higher-priority and a lower-priority step that each
 * receive the BaseApplication.
 */
package com.zenvavex.base.base

interface IBaseModuleInit {
    /**
     * 初始化优先级高的组件
     */
    fun onInitAhead(baseApplication: BaseApplication)

    /**
     * 初始化优先级低的组件
     */
    fun onInitLow(baseApplication: BaseApplication)
}
