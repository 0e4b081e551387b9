/*
 * Pairs a nullable search_id with its search_name string.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class SaleControlSearch( val search_id: String?,
                         val search_name: String?)
