/*
 * Remark entry holding text, a creation time string and image strings, all nullable.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class OrderDetailRemark(val text: String?,
                             val created_at: String?,
                             val image: List<String>?)
