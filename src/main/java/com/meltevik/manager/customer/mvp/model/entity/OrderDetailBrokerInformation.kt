/*
 * Read-only holder for an order's broker and distributor details; every field is nullable, so
 * missing values stay null.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * equals, hashCode and copy all cover the six fields.
 */
data class OrderDetailBrokerInformation(val at_work: String?,
                                        val broker_name: String?,
                                        val broker_telephone: String?,
                                        val distributor_name: String?,
                                        val distributor_store_name: String?,
                                        val distributor_type: String?)
