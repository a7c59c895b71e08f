/*
 * Holds the fully qualified class names of the application's init modules, gathered in
 * MODULE_INIT_NAMES in the order BASE_INIT, then HTTP_INIT.
 */
package com.zenvavex.base.configs

class ModuleConfig {
    companion object {
        //Application依赖的模块名字

        const val BASE_INIT = "com.zenvavex.base.init.BaseInitModule"

        const val HTTP_INIT = "com.zenvavex.http.init.HttpInitModule"


        /**
         * ============================
         * 模块注册
         * ============================
         */
        val MODULE_INIT_NAMES = arrayOf(
            BASE_INIT,
            HTTP_INIT
        )
    }
}
