/*
 * Wraps a nullable, mutable list of Buildings, so callers must handle null.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class BuildingsData(val data: MutableList<Buildings>?)
