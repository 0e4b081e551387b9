/*
 * Holds evidence content strings and a context string, both nullable.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class Evidence(val content: List<String>?, val context: String?)
