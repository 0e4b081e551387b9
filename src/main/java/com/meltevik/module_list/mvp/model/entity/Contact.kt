package com.meltevik.module_list.mvp.model.entity

/**
 * Every field may be null, including name and phone, so check before use.
 */
data class Contact(
        val duty: String?,//身份
        val key: String?,//标记
        val name: String?,//姓名
        val phone: String?//电话
)
