/*
 * Middle level of the tree, listed in KaBrandTreeList.city_list, with city fields and
 * KaBuildingTree children in contact_list.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class KaCityBuilding(
    var city_id: String?,
    var city_name: String?,
    val contact_list: ArrayList<KaBuildingTree>?,
    var name: String?,
    val position: String?,
    var telephone: String?,
    val type: String?
)
