/*
 * Module init hook for the http module; both onInitAhead and onInitLow only store the given
 * application in mInstance.
 */
package com.zenvavex.http.init

import com.zenvavex.base.base.BaseApplication
import com.zenvavex.base.base.IBaseModuleInit

class HttpInitModule : IBaseModuleInit {
    lateinit var mInstance: BaseApplication
    override fun onInitAhead(baseApplication: BaseApplication) {
        mInstance = baseApplication
    }

    override fun onInitLow(baseApplication: BaseApplication) {
        mInstance = baseApplication
    }


}
