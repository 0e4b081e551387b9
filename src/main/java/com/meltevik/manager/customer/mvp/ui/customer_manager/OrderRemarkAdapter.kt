/*
 * Binds one remark row inside an order step's nested list: the created_at date always, then either
 * the remark text or, when the text is null or empty, the remark image in its place.
 * OrderDetailAdapter fills this adapter with the step's remarks and shares its activity for
 * showing images.
 */
package com.meltevik.manager.customer.mvp.ui.customer_manager

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.OrderDetailRemark

/**客户管理-案场-详情   评价列表 */
class OrderRemarkAdapter(data: ArrayList<OrderDetailRemark>, private val mActivity: AppCompatActivity)
    : BaseModelAdapter<OrderDetailRemark>(R.layout.item_order_remark, data) {
    override fun convert(helper: BaseViewHolder?, item: OrderDetailRemark) {
        super.convert(helper, item)
        helper?.setText(R.id.tvOrderRemarkDate, item.created_at)
            ?.setText(R.id.tvOrderRemarkDesc, item.text)
            ?.setGone(R.id.tvOrderRemarkDesc, !item.text.isNullOrEmpty())
            ?.setGone(R.id.ivOrderRemark, item.text.isNullOrEmpty())
        // Only the first image is loaded, and a tap shows that one URL in a PhotoViewFragment
        // dialog on mActivity's fragment manager under "BUNDLE_1"; with a null or empty list no
        // image is loaded and no listener is set.
        item.image?.let { images ->
            if (images.isNotEmpty()) {
                Glide.with(mContext)
                    .setDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.ic_place_square_120).error(R.mipmap.ic_place_square_120).centerCrop())
                    .asBitmap()
                    .load(images[0])
                    .into(helper?.getView<ImageView>(R.id.ivOrderRemark)!!)
                helper.getView<ImageView>(R.id.ivOrderRemark).setOnClickListener {
                    val fragment = PhotoViewFragment()
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_1", images[0])
                    fragment.arguments = bundle
                    fragment.show(mActivity.supportFragmentManager, "photoDialog")
                }
            }
        }
    }
}
