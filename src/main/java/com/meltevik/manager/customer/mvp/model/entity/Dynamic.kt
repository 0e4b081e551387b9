/*
 * Holds a label with its flow strings and remarks, all nullable.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class Dynamic(val label: String?, val flow: List<String>?, val remarks: List<Remark>?)
