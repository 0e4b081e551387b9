/*
 * Holds the typed search text together with recent city searches.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class SearchCityMultiple(
    /**
     *当前用户输入的内容
     */
    var searchInfo: String,
    /**
     * 最近搜索城市
     */
    var citySearchHistory: ArrayList<String>
)
