/*
 * Immutable pair of overdue status and tag text; both may be null.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class SubscribeOverDue(
        val overdue_subscribe_workflow_status: String?,//逾期流程状态
        val overdue_tag_desc: String?//当前逾期标签说明
)
