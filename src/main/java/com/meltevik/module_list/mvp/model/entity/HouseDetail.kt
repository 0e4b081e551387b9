/*
 * Mutable holder whose fields all start null and are assigned one at a time after construction.
 */
package com.meltevik.module_list.mvp.model.entity

class HouseDetail {
    var phid: String? = null
    var xunfang_id: String? = null
    var xunfang_name: String? = null
    var phname: String? = null
    var phimg: String? = null
    var phdesc: String? = null
    var ptel: String? = null
    var project_name: String? = null
    var project_id: String? = null
    var phprice: String? = null
    var phremain: String? = null
    /**
     * Stays null until assigned, so readers must handle null separately from an empty list.
     */
    var fang_yuan: ArrayList<FangYuanBean>? = null
}
