/*
 * Pairs a reassignable list of image strings with two nullable text fields.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class Images(val isLight: String?, val title: String?, var images: ArrayList<String>)
