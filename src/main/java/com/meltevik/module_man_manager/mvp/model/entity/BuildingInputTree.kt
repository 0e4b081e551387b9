/*
 * Holds one contact entry with an Int type and a position string.
 */
package com.meltevik.module_man_manager.mvp.model.entity

/**
 * Only name and telephone are var, so those two can change in place.
 */
data class BuildingInputTree(
    val type: Int?,
    val position: String?,
    var name: String?,
    var telephone: String?
){}
