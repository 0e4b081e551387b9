/*
 * Holds a list of building entries with count texts; only total_text cannot be null.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class BuildingList(val follow_total_text: String?,
                        val ka_total_text: String?,
                        val lists: List<BuildingInfo>?,
                        val total: String?,
                        val total_text: String)
