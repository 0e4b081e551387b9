/*
 * Immutable filter option carrying an id alongside filter_id and filter_name, all non-null
 * Strings.
 */
package com.meltevik.commonsdk.bean

data class BuildingKA(val id: String, val filter_id: String, val filter_name: String)
