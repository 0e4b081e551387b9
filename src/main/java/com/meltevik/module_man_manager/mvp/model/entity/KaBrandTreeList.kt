/*
 * Top level of a three-level tree: nullable fields plus KaCityBuilding children in city_list.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class KaBrandTreeList(
    val city_list: ArrayList<KaCityBuilding>?,
    var name: String?,
    val position: String?,
    var telephone: String?,
    val type: String?

)
