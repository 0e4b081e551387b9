/*
 * Wraps a PerformanceWaitConfirmPreviewInfo with an itemType for a multi-item adapter; the
 * companion names three codes, numbered 1 to 3.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiplePerformanceConfirmPreviewDetail(override val itemType: Int, var performanceConfirmPreviewInfo: PerformanceWaitConfirmPreviewInfo
) : MultiItemEntity {
    companion object {
        const val CUSTOMER_LIST = 1
        const val CONFIRM_DATE = 2
        const val CONFIRM_ORDER_LIST = 3
    }
}
