/*
 * Immutable related-project record in which every field is nullable, so readers must handle absent
 * values.
 */
package com.meltevik.module_list.mvp.model.entity

/**
 * Four fixed project_label slots sit beside project_tags, a list of non-null strings that may
 * itself be null.
 */
data class Related(val project_id: String?,
                   val project_name: String?,
                   val xunfang_id: String?,
                   val xunfang_name: String?,
                   val ptel: String?,
                   val project_image: String?,
                   val cur_price: String?,
                   val district: String?,
                   val project_label1: String?,
                   val project_label2: String?,
                   val project_label3: String?,
                   val project_label4: String?,
                   val project_tags: List<String>?,
                   val live3d: String?)
