package com.meltevik.commonsdk.bean

/**
 * The city the user works in (get-user-city). city_is_open reads false when the server leaves it
 * out.
 */
data class UserCityInfo(val user_city_id: String?, val city_is_open: Boolean)
