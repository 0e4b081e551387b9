/*
 * Only isCheck is mutable, defaulting to false, and it counts in equals and hashCode.
 */
package com.meltevik.commonsdk.bean

data class Plate(val id: String, val name: String, val pid: String, val wuba_region_id: String, var isCheck: Boolean = false)
