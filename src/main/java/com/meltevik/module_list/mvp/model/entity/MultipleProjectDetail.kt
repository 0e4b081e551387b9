/*
 * Pairs a nullable project node with an item type that a multi-type list adapter uses to choose
 * the row layout.
 */
package com.meltevik.module_list.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleProjectDetail(override val itemType: Int, var nodeBean: ProjectDetailBean?) : MultiItemEntity {
    /**
     * The values skip four, five and seven, so only these six types exist.
     */
    companion object {
        const val PROJECT_YJ = 1//项目业绩
        const val YJ_PLAN = 2
        const val TEXT_CLICK_WEB = 3//详细加载网页显示
        const val TITLE_HOR_RECYCLE = 6//图片列表等
        const val TEXT_NO_CLICK = 8//简单的文本字段，无可复制内容
        const val SPECIAL_REWARD = 9//特殊奖励
    }
}
