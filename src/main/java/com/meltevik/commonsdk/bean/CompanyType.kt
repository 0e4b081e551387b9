/*
 * Holds one company type filter option: its id, name and selected value.
 */
package com.meltevik.commonsdk.bean

/**
 * All three fields are non-null strings, including selected.
 */
data class CompanyType(
        val filter_id: String,
        val filter_name: String,
        val selected: String
)
