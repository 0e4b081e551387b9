/*
 * Pairs a count, kept as a string, with a nullable broker list.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class BusinessBrokerInfo(val count: String?, val data: List<BusinessBrokerBean>?)
