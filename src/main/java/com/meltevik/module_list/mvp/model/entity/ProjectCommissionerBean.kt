/*
 * Mutable value pair; editing it changes its hash and equality.
 */
package com.meltevik.module_list.mvp.model.entity

data class ProjectCommissionerBean(var cellphone: String?, var name: String?)
