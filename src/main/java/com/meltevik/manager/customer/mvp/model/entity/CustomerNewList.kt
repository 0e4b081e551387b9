/*
 * Pairs an Ancient value with a NewDataFrom value, and either may be null.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class CustomerNewList(val ancient: Ancient?, val new: NewDataFrom?)
