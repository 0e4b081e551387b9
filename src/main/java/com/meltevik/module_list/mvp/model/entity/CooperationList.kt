/*
 * Pages CooperationProjects with filter options; district and hezuo are typed ArrayList, so unlike
 * featureFilter they can be edited in place.
 */
package com.meltevik.module_list.mvp.model.entity

import com.meltevik.commonsdk.bean.FeatureFilter

data class CooperationList(
        val total: String?,
        val total_text: String?,
        val lists: List<CooperationProjects>?,
        val featureFilter: List<FeatureFilter>?,
        val district: ArrayList<FeatureFilter>?,
        val hezuo: ArrayList<FeatureFilter>?
)
