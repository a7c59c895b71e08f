package com.zenvavex.bd.config

import com.zenvavex.bd.entity.QrOcrIdBean

/**
 * 主模块常量
 */
object MainConstants {
    /**
     * 二维码扫描后的OCR ID
     */
    var mQrOcrIdBean: QrOcrIdBean? = null
}
