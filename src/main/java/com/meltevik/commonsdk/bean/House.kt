/*
 * Holds one house record as seven read-only strings, all required at construction.
 */
package com.meltevik.commonsdk.bean

data class House(
        val phid: String,
        val phname: String,
        val phimg: String,
        val phdesc: String,
        val phprice: String,
        val phremain: String,
        val phimg_large: String)
