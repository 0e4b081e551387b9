/*
 * Paging data: current page, page size and total count, all non-null Ints.
 */
package com.meltevik.commonsdk.bean

data class PageBean(
        val page: Int,
        val pageSize: Int,
        val total: Int
)
