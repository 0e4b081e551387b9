package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.TextView
import androidx.core.content.b_2
import com.chad.library.adapter.base.d_2
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import java.util.ArrayList

class SingleSelectAdapter(data: ArrayList<SingleSelectInfo>) : BaseModelAdapter<SingleSelectInfo>(R.layout.item_search_project, data) {

    override fun convert(holder: d_2?, item: SingleSelectInfo) {
        super.convert(holder, item)
        holder?.a(R.id.tv_search_by_project, item.data_name)?.eX(R.id.tv_search_by_project)

        val tvSearch = holder?.eZ(R.id.tv_search_by_project) as TextView?
        if (item.isCheck) {
            tvSearch?.setCompoundDrawablesWithIntrinsicBounds(b_2.h(mContext, R.mipmap.ic_single_select), null, null, null)
        } else {
            tvSearch?.setCompoundDrawablesWithIntrinsicBounds(b_2.h(mContext, R.mipmap.ic_single_no_select), null, null, null)
        }
    }
}
