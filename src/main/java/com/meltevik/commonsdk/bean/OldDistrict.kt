/*
 * Pairs a filter id with its name; neither may be null.
 */
package com.meltevik.commonsdk.bean

data class OldDistrict(val filter_id: String, val filter_name: String)
