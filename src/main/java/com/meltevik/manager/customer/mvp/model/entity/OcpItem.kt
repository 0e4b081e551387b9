/*
 * Pairs a nullable node with a date that stays reassignable; Java-serializable.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.io.Serializable

data class OcpItem(val node: String?, var date: String?) : Serializable
