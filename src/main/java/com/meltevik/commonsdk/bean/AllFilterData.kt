/*
 * Holds eleven lists of filter options in one immutable data class, so equals, hashCode, copy and
 * toString work across all eleven lists.
 */
package com.meltevik.commonsdk.bean

/**
 * Every list parameter is non-null, so a category with no options must be passed as an empty list.
 */
data class AllFilterData(val company_type_list: List<CompanyType>,
                         val cooperation_list: List<Cooperation>,
                         val district_list: List<District>,
                         val old_district_list: List<OldDistrict>,
                         val km_list: List<KM>,
                         val operation_state_list: List<OperationState>,
                         val performance_list: List<Performance>,
                         val store_belong_list: List<Belongs>,
                         val project_grade_list: List<BuildingLevel>,
                         val visit_state_list: List<BuildingState>,
                         val project_type_list: List<BuildingKA>)
