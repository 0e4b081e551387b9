/*
 * Wraps a SettlementDelInfo with an itemType code so a multi-item adapter can pick each entry's
 * row layout.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleSettlementDetail(override val itemType: Int, var settlementDelInfo: SettlementDelInfo, var imagePosition: Int = 0
) : MultiItemEntity {
    companion object {
        const val SETTLEMENT_INFO: Int = 1
        const val DEVELOPER_INFO: Int = 2
        const val RECEIPT_LIST: Int = 3
        const val SETTLEMENT_IMAGES_LIST: Int = 4
        const val DEAL_DETAIL_TAG: Int = 5
        /**
         * With no TITLE code here, RECEIPT_MODIFY_INFO is 6, unlike 7 in the re-settlement
         * wrapper.
         */
        const val RECEIPT_MODIFY_INFO: Int = 6
    }
}
