/*
 * Pairs a role name with its list of categories in an immutable value.
 */
package com.meltevik.manager.mvp.model.entity

data class WorkbenchInfo(val roleName:String,val categoryList:List<Category>)
