package com.meltevik.module_list.mvp.model.entity

import java.io.Serializable

/**
 * 地图上展示的点，以及属性
 */
data class MapDataInfo(val area_id: String?, val company_id: String?, val company_name: String?,
                       val lat: String?, val level: String?, val lng: String?,
                       val name: String?, val plate_id: String?, val store_id: String?,
                       val store_name: String?, val total: String?, val type: String?) : Serializable
