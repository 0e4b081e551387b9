/*
 * Pairs a string total with a nullable ArrayList of BuildingInputTree entries.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.util.ArrayList

/**
 * Nothing here ties total to the size of lists.
 */
data class BuildingInputTreeList(
    val total: String?,
    val lists: ArrayList<BuildingInputTree>?
){}
