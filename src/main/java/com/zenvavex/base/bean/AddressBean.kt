/*
 * Holds a tree of districts, where each entry carries a selection flag and nests its own list of
 * child districts.
 */
package com.zenvavex.base.bean

class AddressBean {
    var districts: List<Districts> = ArrayList()

    class Districts {
        var isSelect = false
        var citycode = ""
        var adcode = ""
        var name = ""
        var center = ""
        var level = ""
        var districts: List<Districts> = ArrayList()
    }
}
