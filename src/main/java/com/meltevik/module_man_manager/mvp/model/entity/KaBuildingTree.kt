/*
 * Bottom level of the tree, stored in KaCityBuilding.contact_list, carrying project id and name.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class KaBuildingTree(
    var name: String?,
    val position: String?,
    var project_id: String?,
    var project_name: String?,
    var telephone: String?,
    val type: String?
)
