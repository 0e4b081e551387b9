package com.meltevik.manager.customer.mvp.model.entity

/**
 * 结算凭证
 */
data class SettlementItem(val isLight: String, val title: String, val images: List<Images>)
