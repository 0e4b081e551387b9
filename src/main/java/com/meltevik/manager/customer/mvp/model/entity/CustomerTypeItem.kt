/*
 * Data holder pairing a customer type's read-only id and name with a date that can be reassigned.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class CustomerTypeItem(val id: String?,
                            val name: String?,
                            var date:String?)
