/*
 * Read-only bundle of nullable values: a mutable Yt list, name and phone strings, two date
 * strings, subscribe_limit and DealHouseInfo entries.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class PreApply (

		val category: MutableList<Yt>?,
		val true_name: String?,
		val true_phone: String?,
		val rengou_date: String?,
		val qianyue_date: String?,
		val subscribe_limit: Int?,
		val list: List<DealHouseInfo>?
)
