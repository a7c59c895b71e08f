/*
 * Pairs a reference title with its URL; both default to empty.
 */
package com.zenvavex.bd.entity

class DiseaseReferenceBean(
    var title: String = "",
    var url: String = ""
)
