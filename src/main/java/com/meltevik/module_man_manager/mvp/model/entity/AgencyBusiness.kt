package com.meltevik.module_man_manager.mvp.model.entity

import java.util.ArrayList

/**
 * 经纪门店列表相关实体
 */
data class AgencyBusiness(
        val count: String?,
        val data: ArrayList<AgencyBusinessBean>?)
