package com.meltevik.manager.customer.mvp.model.entity

/**
 * @Describe 生成PDF json
 */
data class SettCreate(var pdf_url: String)
