/*
 * Immutable filter option with an id, a name and a selected value kept as a String.
 */
package com.meltevik.commonsdk.bean

data class Belongs(val filter_id: String, val filter_name: String, val selected: String)
