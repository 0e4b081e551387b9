/*
 * Tags a DealChange with an itemType for a multi-item adapter; the companion defines three type
 * codes.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiDealInfo(override val itemType: Int, var dealChange: DealChange) : MultiItemEntity {
    companion object {
        const val ITEM_PRESENT: Int = 1
        const val ITEM_PRICE: Int = 2
        const val ITEM_UN_CHANGE: Int = 3
    }
}
