/*
 * Renders single-select options, each a name with a left-side drawable that reflects the item's
 * isCheck flag, and registers taps on the name as child clicks.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import java.util.ArrayList

class SingleSelectAdapter(data: ArrayList<SingleSelectInfo>) : BaseModelAdapter<SingleSelectInfo>(R.layout.item_search_project, data) {

    override fun convert(holder: BaseViewHolder?, item: SingleSelectInfo) {
        super.convert(holder, item)
        holder?.setText(R.id.tv_search_by_project, item.data_name)?.addOnClickListener(R.id.tv_search_by_project)

        val tvSearch = holder?.getView(R.id.tv_search_by_project) as TextView?
        if (item.isCheck) {
            tvSearch?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_single_select), null, null, null)
        } else {
            tvSearch?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_single_no_select), null, null, null)
        }
    }
}
