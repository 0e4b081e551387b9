/*
 * Describes one project by area, plate, city and district names and ids, plus grade, type, brand,
 * visit and follow-up fields.
 */
package com.meltevik.module_man_manager.mvp.model.entity

/**
 * Every field is a nullable String, so callers must null-check and convert any id or grade
 * themselves.
 */
data class BuildingInfo(
    val area: String?,
    val area_id: String?,
    val city_name: String?,
    val plate: String?,
    val plate_id: String?,
    val project_grade: String?,
    val project_id: String?,
    val project_name: String?,
    val recent_visit: String?,
    val type: String?,
    val visit_state: String?,
    val district: String?,
    val follow_people: String?,
    val brand_id: String?,
    val brand_name: String?,
    val visit_people: String?
)
