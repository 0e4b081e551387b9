package com.meltevik.module_list.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One detail object may be wrapped several times, once per item type, to fill the five row kinds.
 */
class MultipleCompanyDetail(override val itemType: Int, var companyDetail: CompanyDetail?) : MultiItemEntity {
    companion object {
        const val DESC = 1//描述
        const val COMPANY_YJ = 2//公司业绩
        const val MONTH_TREND = 3//月度趋势
        const val COMMISSION_CONDITION = 4//提佣条件
        const val BASE_INFO = 5//基本信息
    }
}
