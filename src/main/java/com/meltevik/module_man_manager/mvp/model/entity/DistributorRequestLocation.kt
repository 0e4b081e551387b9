/*
 * Holds lat and lng as non-null strings, so both must be supplied.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class DistributorRequestLocation(
        val lat: String,
        val lng: String
)
