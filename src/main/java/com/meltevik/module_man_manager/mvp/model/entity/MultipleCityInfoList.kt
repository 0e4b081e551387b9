/*
 * Wraps a CityInfoMultiple with an itemType so a multi-type adapter can choose each row's layout.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

//(日出行 多布点)城市布点RecyclerView的ViewHolder的类型标志类
class MultipleCityInfoList constructor(override val itemType: Int,
                                       var cityInfo: CityInfoMultiple) : MultiItemEntity {
    companion object {
        /**
         * The itemType values for this list: 0 is a title row and 1 is a city row.
         */
        const val TITLE_HEAD: Int = 0
        const val CITY_INFO: Int = 1
    }
}
