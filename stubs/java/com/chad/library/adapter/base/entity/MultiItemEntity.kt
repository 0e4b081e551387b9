// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base.entity.MultiItemEntity): an item that names its view type (Kotlin, so that Kotlin items can override it with `val itemType`).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
