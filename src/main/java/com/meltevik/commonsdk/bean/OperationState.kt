/*
 * Filter entry with id, name and a selected value stored as String.
 */
package com.meltevik.commonsdk.bean

data class OperationState(val filter_id: String, val filter_name: String, val selected: String)
