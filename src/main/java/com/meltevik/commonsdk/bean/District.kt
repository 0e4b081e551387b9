/*
 * Holds a district and its plates; equality also compares the mutable isCheck flag.
 */
package com.meltevik.commonsdk.bean

data class District(
        val id: String,
        val wuba_region_id: String,
        val name: String,
        var isCheck: Boolean = false,
        val plate_list: MutableList<Plate>)
