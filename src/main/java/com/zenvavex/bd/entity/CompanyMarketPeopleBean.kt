/*
 * Mutable record for one company marketing person; every field except workType has an empty-string
 * default.
 */
package com.zenvavex.bd.entity

import com.zenvavex.bd.type.CompanyMarketPeopleType

data class CompanyMarketPeopleBean(
    var name: String = "",
    var workType: CompanyMarketPeopleType,
    var workTimeType: String = "",
    var alias: String = "",
    var id: String = ""
)
