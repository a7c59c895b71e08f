package com.zenvavex.base.type

/**
 * The app kind sent to the server (header appType, login body); this app is the BD one.
 */
enum class AppType {
    BD
}
