/*
 * Wraps a ReSettlementDetailBean with an itemType code so a multi-item adapter can pick a row
 * layout for each entry.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * imagePosition defaults to 0 when not given.
 */
class MultipleReSettlementDetail(override val itemType: Int, var reSettlementDetailBean: ReSettlementDetailBean, var imagePosition: Int = 0
) : MultiItemEntity {
    companion object {
        const val SETTLEMENT_INFO: Int = 1
        const val DEVELOPER_INFO: Int = 2
        const val RECEIPT_LIST: Int = 3
        const val SETTLEMENT_IMAGES_LIST: Int = 4
        const val DEAL_DETAIL_TAG: Int = 5
        const val TITLE: Int = 6
        const val RECEIPT_MODIFY_INFO: Int = 7
    }
}
