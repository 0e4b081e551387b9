/*
 * Groups a list of ProjectDynamicBean entries with FeatureFilter labels and a PageBean; each part
 * may be null.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.PageBean

data class ProjectDynamic(
        val filter_label: List<FeatureFilter>?,
        val list: List<ProjectDynamicBean>?,
        val page: PageBean?
)
