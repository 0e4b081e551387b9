/*
 * Plain holder of broker contact and distributor names, each nullable.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class BrokerInformation(
        val broker_name: String?,
        val broker_telephone: String?,
        val distributor_name: String?,
        val ds_name: String?
)
