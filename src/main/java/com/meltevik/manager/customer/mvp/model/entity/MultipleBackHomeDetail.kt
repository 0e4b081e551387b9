/*
 * Wraps a nullable BackHomeDetailInfo with an itemType code for a multi-item list adapter.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * index stays -1 unless given.
 */
class MultipleBackHomeDetail(override val itemType: Int, var index: Int = -1, var backHomeDetail: BackHomeDetailInfo?
) : MultiItemEntity {
    companion object {
        const val LOG: Int = 2
        const val REASON: Int = 1
        const val DEAL: Int = 0
    }
}
