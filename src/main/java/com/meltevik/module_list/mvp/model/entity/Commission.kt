/*
 * Holds a commission's money, name and status as plain non-null strings.
 */
package com.meltevik.module_list.mvp.model.entity

data class Commission(val money: String, val name: String, val status: String)
