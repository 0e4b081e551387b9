/*
 * Pairs two CityInfo values; only cityInfo can be reassigned after construction.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class CityInfoMultiple(
        val cityTitleAz: CityInfo,
        var cityInfo: CityInfo
)
