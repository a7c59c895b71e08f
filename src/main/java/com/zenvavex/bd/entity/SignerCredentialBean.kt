/*
 * Holds an access id, key and sign as mutable strings, each starting empty.
 */
package com.zenvavex.bd.entity

class SignerCredentialBean {
    var accessId: String = ""
    var key: String = ""
    var sign: String = ""
}
