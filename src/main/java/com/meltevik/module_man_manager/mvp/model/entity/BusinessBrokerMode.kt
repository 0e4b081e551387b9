/*
 * Groups broker info under paid and un_paid, and either may be null.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class BusinessBrokerMode(val paid: BusinessBrokerInfo?, val un_paid: BusinessBrokerInfo?)
