/*
 * Wraps a nullable list of CustomerTypeItem entries.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.util.ArrayList

/**
 * A java.util.ArrayList can still be changed in place even though the property is val.
 */
data class CustomerType(
        val data: ArrayList<CustomerTypeItem>?
)
