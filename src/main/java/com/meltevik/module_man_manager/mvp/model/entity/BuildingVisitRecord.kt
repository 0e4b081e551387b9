/*
 * Describes one visit record; every field, even visit_total, is a nullable string and needs a null
 * check before use.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class BuildingVisitRecord(val create_time: String?,
                               val record: String?,
                               val status: String?,
                               val visit_total: String?,
                               val be_visitor: String?,
                               val visitor: String?)
