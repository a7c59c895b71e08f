/*
 * A plain mutable holder for an app version record; every string defaults to empty and versionCode
 * to 0.
 */
package com.zenvavex.base.entity

class BaseAppVersionBean {
    var versionCode = 0

    var code: String = ""
    var appType: String = ""
    var createTime: String = ""
    var deviceType: String = ""
    var id: String = ""
    var updateLog: String = ""
    var updateTime: String = ""
    var url: String = ""
    var versionString: String = ""
}
