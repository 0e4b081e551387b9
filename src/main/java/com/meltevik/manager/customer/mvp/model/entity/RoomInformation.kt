/*
 * Immutable record of one room's details; every value, including price and area, is a nullable
 * string.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class RoomInformation(
        val room_building_format: String?,
        val room_model: String?,
        val room_number: String?,
        val room_price: String?,
        val room_square_meters: String?
)
