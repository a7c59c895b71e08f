/*
 * Mutable holder of upload parameters; every field starts as an empty string until assigned.
 */
package com.zenvavex.bd.entity

class OosUploadBean {
    var accessId: String = ""
    var endPoint: String = ""
    var expiredAt: String = ""
    var key: String = ""
    var policy: String = ""
    var signature: String = ""
    var bucketName: String = ""
}
