/*
 * Pairs a nullable broker detail with an item type, which a multi-type list adapter reads to pick
 * each row's layout.
 */
package com.meltevik.module_list.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleBrokerDetail(override val itemType: Int, var brokerDetail: BrokerDetail?) : MultiItemEntity {
    companion object {
        const val DESC = 1//描述
        const val SRORE_LABLE = 2//职业评分
        const val PERFORMANCE_LABLE = 3//贡献业绩
        const val MONTH_TREND = 4//月度趋势
    }
}
