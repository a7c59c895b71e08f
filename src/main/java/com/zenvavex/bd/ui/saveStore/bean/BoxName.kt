/*
 * Mutable box model holding a display name and whether its list row is highlighted.
 */
package com.zenvavex.bd.ui.saveStore.bean

class BoxName {
    var name: String = ""
    var select: Boolean = false
}
