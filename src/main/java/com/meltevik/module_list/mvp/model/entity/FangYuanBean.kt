/*
 * Plain class of seven nullable String properties that start as null; not a data class, so equals
 * compares identity.
 */
package com.meltevik.module_list.mvp.model.entity

class FangYuanBean {
    var commission: String? = null
    var house_number: String? = null
    var origin_price: String? = null
    var phid: String? = null
    var price: String? = null
    var project_id: String? = null
    var source_id: String? = null
}
