/*
 * Holds one broker's name and store, both as nullable strings.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class BusinessBrokerBean(val broker_name: String?, val store: String?)
