/*
 * Holds a by_date list of Ints plus two text strings.
 */
package com.meltevik.commonsdk.bean

data class TradingData(val by_date: List<Int>, val text: String, val average_text: String)
