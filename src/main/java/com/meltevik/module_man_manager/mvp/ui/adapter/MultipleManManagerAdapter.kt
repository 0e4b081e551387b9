/*
 * Shows a staff list with three row kinds keyed by the MultipleManManager constants: department,
 * team and person, where department rows are the sticky headers reported by isStick. Person rows
 * show name, role, an optional divider, a forward arrow when forward is "1", and a circle-cropped
 * avatar loaded with Glide, and they report taps on rl_man_manager as child clicks.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.MultipleManManager
import com.meltevik.module_man_manager.mvp.ui.widget.StickHeaderInterface

class MultipleManManagerAdapter(list: ArrayList<MultipleManManager>)
    : BaseMultiItemQuickAdapter<MultipleManManager, BaseViewHolder>(list), StickHeaderInterface {
    init {
        addItemType(MultipleManManager.deptItem, R.layout.item_man_manager_dept)
        addItemType(MultipleManManager.teamItem, R.layout.item_man_manager_team)
        addItemType(MultipleManManager.personItem, R.layout.item_man_manager)
    }

    /**
     * An out-of-range position is caught and reported as not sticky.
     */
    override fun isStick(position: Int): Boolean {
        return try {
            data[position].itemType == MultipleManManager.deptItem
        } catch (e: Exception) {
            false
        }

    }

    override fun convert(helper: BaseViewHolder?, manager: MultipleManManager?) {
        when (helper?.itemViewType) {
            MultipleManManager.deptItem -> {
                helper.setText(R.id.tv_man_manager_dept, manager?.content?.man_title)
                        ?.setText(R.id.tv_man_manager_dept_desc, manager?.content?.man_title_desc)
            }
            MultipleManManager.teamItem -> {
                // Concatenating two nullable strings writes any null part as "null", so a missing
                // description shows the title followed by "null".
                helper.setText(R.id.tv_man_manager_team,manager?.content?.man_title + manager?.content?.man_title_desc)
            }
            MultipleManManager.personItem -> {
                // The divider shows only when has_line is true and is removed otherwise, while
                // setVisible only makes the arrow invisible, so its space stays.
                helper.setText(R.id.tv_name, manager?.content?.username)
                        ?.setText(R.id.tv_label, manager?.content?.role_str)
                        ?.setGone(R.id.view_line, manager?.content?.has_line?:false)
                        ?.setVisible(R.id.ivNextArrow, manager?.content?.forward == "1")
                        ?.addOnClickListener(R.id.rl_man_manager)
                val options = RequestOptions()
                        .placeholder(R.mipmap.avatar)
                        .error(R.mipmap.avatar)
                        .circleCrop()
                // The default avatar shows while the image loads and stays if the load fails.
                Glide.with(mContext).load(manager?.content?.avatar).apply(options).into(helper.getView<ImageView>(R.id.iv_avatar))
            }
        }
    }
}
