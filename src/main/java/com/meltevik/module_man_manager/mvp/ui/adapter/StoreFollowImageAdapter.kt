/*
 * Shows titled groups of images, each row holding a nested three-column grid backed by a new
 * StoreFollowItemAdapter built from that group's URL list. Tapping an image in a grid turns the
 * whole group into PhotoBean entries with empty desc and name, then opens PhotoActivity with the
 * list and the tapped position.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.commonsdk.widgets.decoration.SuperOffsetDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.ImagesTitle
import java.util.ArrayList

class StoreFollowImageAdapter(data: ArrayList<ImagesTitle>) : BaseModelAdapter<ImagesTitle>(R.layout.item_follow_image_layout, data) {
    /**
     * Reassigned on every bind, so it refers only to the grid of the most recently bound row.
     */
    private lateinit var followitemAdapter: StoreFollowItemAdapter

    override fun convert(holder: BaseViewHolder?, item: ImagesTitle) {
        super.convert(holder, item)
        holder?.setText(R.id.tv_item_image_title, item.title)
        val recyclerView = holder?.getView(R.id.rv_item_images) as RecyclerView?
        val mLayoutManager =
                GridLayoutManager(mContext, 3)
        recyclerView?.layoutManager = mLayoutManager
        // Holders are reused, so old decorations are removed first; otherwise each rebind would
        // add another spacing decoration and the gaps would grow.
        recyclerView?.let { while (it.itemDecorationCount > 0) it.removeItemDecorationAt(0) }
        recyclerView?.addItemDecoration(SuperOffsetDecoration.Builder(mLayoutManager, mContext)
                .setPrimarySpace(10f)
                .setSecondarySpace(10f)
                .setPrimaryEdgeSpace(0f)
                .setSecondaryEdgeSpace(15f)
                .build())
        followitemAdapter = StoreFollowItemAdapter(item.images)
        recyclerView?.adapter = followitemAdapter
        goBigPicture(followitemAdapter, item.images)
    }

    private fun goBigPicture(adapter: StoreFollowItemAdapter, images: List<String>) {
        // The listener closes over this group's images, so position indexes into the same list the
        // grid shows.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val iterator = images.iterator()
            val imagesUrl = arrayListOf<PhotoBean>().run {
                iterator.forEach {
                    this.add(PhotoBean().apply {
                        desc = ""
                        imgUrl = it
                        name = ""
                    })
                }
                this
            }
            mContext.startActivity(Intent(mContext, PhotoActivity::class.java).apply {
                // BUNDLE_1 carries the full list and BUNDLE_2 the tapped index within it.
                this.putExtra("BUNDLE_1", imagesUrl)
                this.putExtra("BUNDLE_2", position)
            })
        }
    }
}
