/*
 * Carries a nullable preview settlement link and its settlement id.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReApplyPreviewBean(
        var settlement_link: String?,//预览
        var settlement_id: String?
)
