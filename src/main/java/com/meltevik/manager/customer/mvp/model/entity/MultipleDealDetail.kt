package com.meltevik.manager.customer.mvp.model.entity

import com.chad.library.adapter.base.entity.b_2

/**
 * indexDealInfo defaults to -1 and dealDetail may be null; type values match
 * MultipleBackHomeDetail.
 */
class MultipleDealDetail(override val itemType: Int, var indexDealInfo: Int = -1, var dealDetail: DealDetail?
) : b_2 {
    companion object {
        const val LOG: Int = 2
        const val REASON: Int = 1
        const val DEAL: Int = 0
    }
}
