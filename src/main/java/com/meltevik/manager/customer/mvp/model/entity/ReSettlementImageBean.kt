/*
 * Pairs a nullable list of image strings with a title and an isLight string.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReSettlementImageBean(var images: ArrayList<String>?,
                                 var isLight: String?,
                                 var title: String?)
