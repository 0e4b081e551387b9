/*
 * Nullable project detail record whose title and content2 alone can be reassigned.
 */
package com.meltevik.module_list.mvp.model.entity

/**
 * The list field is star-projected, so its element type is unknown to readers.
 */
data class ProjectDetailBean(var title: String?, val list: ArrayList<*>?, val titleDesc: String?, val content1: String?, var content2: String?, val content3: String?, val youXiaoBaoBei: String?)
