/*
 * Immutable record of seven nullable strings, with generated value equality, hashing and copy.
 */
package com.meltevik.module_list.mvp.model.entity

data class House(val phid: String?, val phname: String?, val phimg: String?,
                 val phdesc: String?, val phprice: String?, val phremain: String?,
                 val phimg_large: String?)
