/*
 * Pairs a resource id with a title, defaulting to -1 and an empty string.
 */
package com.zenvavex.bd.entity

class MineFunctionsBean {
    var resId: Int = -1
    var functionTitle: String = ""
}
