/*
 * Wraps visit records: total may be null, but the ArrayList may not.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class BuildingVisitRecordList(val total: String?,
                                   val lists: ArrayList<BuildingVisitRecord>)
