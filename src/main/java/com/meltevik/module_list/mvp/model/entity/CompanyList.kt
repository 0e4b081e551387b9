/*
 * Pages Company entries; a plain class, so equality is by reference.
 */
package com.meltevik.module_list.mvp.model.entity

class CompanyList(
        val total: String?,
        val lists: List<Company>?
)
