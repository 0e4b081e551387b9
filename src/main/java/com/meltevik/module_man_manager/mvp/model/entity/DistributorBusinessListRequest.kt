/*
 * Groups the filters for a distributor list query: city, distance, name, distance-sort flag and
 * locations.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.util.ArrayList

/**
 * Every field is nullable, so each filter may be passed as null.
 */
data class DistributorBusinessListRequest(
        val city_id: String?,
        val distance: String?,
        val distributor_name: String?,
        val current_location: DistributorRequestLocation?,
        val is_distance_sort: String?,
        val map_boundary_location: ArrayList<DistributorRequestLocation>?
)
