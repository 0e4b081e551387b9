/*
 * Groups Workbench entries into one section under a title and an Int type.
 */
package com.meltevik.manager.mvp.model.entity

data class Category(val type: Int,
                    val workbenchTitle: String,
                    val workbenchList: List<Workbench>)
