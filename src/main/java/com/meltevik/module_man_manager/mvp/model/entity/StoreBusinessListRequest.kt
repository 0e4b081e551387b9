/*
 * Bundles store list query filters: city, districts, name, distance, a sort flag, current location
 * and boundary points, each nullable.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.util.ArrayList

data class StoreBusinessListRequest(
        val city_id: String?,
        val distance: String?,
        val store_name: String?,
        val current_location: DistributorRequestLocation?,
        val is_distance_sort: String?,
        val map_boundary_location: ArrayList<DistributorRequestLocation>?,
        val district_id: List<String>?
)
