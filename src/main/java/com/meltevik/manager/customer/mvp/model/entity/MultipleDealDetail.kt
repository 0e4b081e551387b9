/*
 * Wraps a nullable DealDetail with an itemType code for a multi-item adapter; indexDealInfo
 * defaults to -1.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleDealDetail(override val itemType: Int, var indexDealInfo: Int = -1, var dealDetail: DealDetail?
) : MultiItemEntity {
    companion object {
        const val LOG: Int = 2
        const val REASON: Int = 1
        const val DEAL: Int = 0
    }
}
