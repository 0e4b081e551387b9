/*
 * Binds visit-ranking rows with the account name, a count taken from bfcs, the rank and a
 * circle-cropped avatar. Ranks 1 to 3 show a gold, silver or bronze cup and an orange count, while
 * other ranks show the rank number and a grey count.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.splitString
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.OutsideRankingSelfInfo

/**
 * @desc 外拓拜访排行榜
 */
class OutsideRankingAdapter(data: ArrayList<OutsideRankingSelfInfo>) : BaseModelAdapter<OutsideRankingSelfInfo>(R.layout.item_outside_ranking, data) {
    override fun convert(helper: BaseViewHolder?, item: OutsideRankingSelfInfo) {
        super.convert(helper, item)
        helper
                ?.setText(R.id.tv_outside_name, item.account_name)
                ?.setText(R.id.tv_outside_count, item.bfcs?.splitString("拜访", 1)?.splitString("次", 0))
                ?.setText(R.id.tv_outside_rank, item.index)
        val image = helper?.getView<ImageView>(R.id.iv_outside_image)
        val requestOptions = RequestOptions().placeholder(R.mipmap.avatar).error(R.mipmap.avatar).transform(MultiTransformation(CircleCrop()))
        // The !! throws if helper was null, and the avatar resource stands in while loading and on
        // error.
        Glide.with(this.mContext).setDefaultRequestOptions(requestOptions).asBitmap().load(item.avatar).into(image!!)
        // A null index falls to the else branch, and a non-numeric one makes toInt throw. Each
        // branch sets both visibilities and the colour because rows are recycled.
        when (item.index?.toInt()) {
            1 -> setCup(helper, R.mipmap.cup_man_gold)
            2 -> setCup(helper, R.mipmap.cup_man_silver)
            3 -> setCup(helper, R.mipmap.cup_man_bronze)
            else -> {
                helper?.setTextColor(R.id.tv_outside_count, mContext.resources.getColor(R.color.fontColor_4C556E))
                helper?.setGone(R.id.tv_outside_rank, true)
                helper?.setGone(R.id.iv_ranking_cup, false)
            }
        }
    }

    private fun setCup(helper: BaseViewHolder?, cup: Int) {
        helper?.setTextColor(R.id.tv_outside_count, mContext.resources.getColor(R.color.fontColor_FE894A))
        helper?.setGone(R.id.tv_outside_rank, false)
        helper?.setGone(R.id.iv_ranking_cup, true)
        helper?.setImageResource(R.id.iv_ranking_cup, cup)
    }
}
