package com.meltevik.module_list.mvp.model.entity

/**
 * Immutable header record whose four string fields may each be null.
 */
data class ProjectHeader(val image: String?, val live3dUrl: String?, val title: String?, val desc: String?)
