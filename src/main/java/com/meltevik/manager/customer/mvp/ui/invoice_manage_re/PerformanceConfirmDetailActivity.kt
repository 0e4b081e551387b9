/*
 * Shows one performance confirmation by the submit id passed in "BUNDLE_1". It has a header of
 * summary fields and an attached photo, and its order rows go below in a list. initData binds the
 * header views and sets up the list before it asks the presenter for the detail.
 * getConfirmOrderDetail then fills the header, collects the photo URLs for the full-screen viewer,
 * and builds or refreshes the adapter. A tap on the thumbnail opens PhotoActivity only after at
 * least one photo URL has arrived.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerPerformanceConfirmDetailComponent
import com.meltevik.manager.customer.di.module.PerformanceConfirmDetailModule
import com.meltevik.manager.customer.mvp.contract.PerformanceConfirmDetailContract
import com.meltevik.manager.customer.mvp.model.entity.PerformanceConfirmDetailInfo
import com.meltevik.manager.customer.mvp.presenter.PerformanceConfirmDetailPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.PerformanceConfirmDetailAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.activity_performance_confirm_detail.*
import java.io.Serializable

/**
 * 业绩确认单详情页面
 */
class PerformanceConfirmDetailActivity : InnerBaseActivity<PerformanceConfirmDetailPresenter>(), PerformanceConfirmDetailContract.View {
    /**
     * Built on the first response whose order_list is not null; until then the list has no
     * adapter.
     */
    private var performanceConfirmDetailAdapter: PerformanceConfirmDetailAdapter? = null
    private lateinit var tvConfirmOrderNumber: TextView
    private lateinit var tvConfirmPrice: TextView
    private lateinit var tvConfirmDate: TextView
    private lateinit var tvCount: TextView
    private lateinit var tvSubmitDate: TextView
    private lateinit var ivConfirmOrder: ImageView
    private lateinit var headerView: View
    /**
     * An empty id is still sent to the presenter if the extra is absent, because getString falls
     * back to "".
     */
    private var submitID: String = ""
    /**
     * Filled by getConfirmOrderDetail and read by the thumbnail click; each response appends to
     * it.
     */
    val listPhotoBean = arrayListOf<PhotoBean>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPerformanceConfirmDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .performanceConfirmDetailModule(PerformanceConfirmDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_performance_confirm_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("确认单详情")
        submitID = intent.extras.getString("BUNDLE_1", "")
        // Inflated with no parent, so it is only attached when it is added to the adapter as a
        // header.
        headerView = View.inflate(ourActivity, R.layout.header_performance_confirm_detail, null)
        headerView.apply {
            tvConfirmOrderNumber = findViewById(R.id.tvConfirmOrderNumber)
            tvConfirmPrice = findViewById(R.id.tvConfirmPrice)
            tvConfirmDate = findViewById(R.id.tvConfirmDate)
            tvCount = findViewById(R.id.tvCount)
            tvSubmitDate = findViewById(R.id.tvSubmitDate)
            ivConfirmOrder = findViewById(R.id.ivConfirmOrder)
        }

        recyclerPerformanceConfirmDetail.layoutManager = LinearLayoutManager(ourActivity)
        // The last argument must match the tag set on the header layout in getConfirmOrderDetail,
        // so change both together.
        recyclerPerformanceConfirmDetail.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f
                , 15f, R.color.color_bg, 1, "performanceConfirmDetailHeader"))
        // This runs after the lateinit header views are assigned, because the response writes
        // straight into them.
        mPresenter?.getConfirmOrderDetail(submitID)

        ivConfirmOrder.setOnClickListener {
            // Until a response with photo URLs arrives, the list is empty and the tap does
            // nothing.
            if (listPhotoBean.isNotEmpty()) {
                val intent = Intent(ourActivity, PhotoActivity::class.java)
                // Cast to Serializable so putExtra uses its Serializable overload for the list.
                intent.putExtra("BUNDLE_1", listPhotoBean as Serializable)
                startActivity(intent)
            }
        }
    }


    override fun showLoading() {
    }

    override fun hideLoading() {

    }


    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun getConfirmOrderDetail(data: PerformanceConfirmDetailInfo) {
        tvConfirmOrderNumber.text = data.submit_id
        // A missing amount leaves the text null, which clears the view.
        tvConfirmPrice.text = data.confirm_amount?.formatPrice()
        tvConfirmDate.text = data.confirm_at
        tvSubmitDate.text = data.created_at

        data.confirm_fu_id_list?.apply {
            // With no URLs, the thumbnail and the count keep their previous contents.
            if (isNotEmpty()) {
                forEach {
                    listPhotoBean.add(PhotoBean().apply {
                        desc = ""
                        imgUrl = it
                        name = ""
                    })
                }
                get(0).let {
                    val options = RequestOptions()
                            .placeholder(R.mipmap.ic_place_square_120)
                            .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(4, 0)))
                            .error(R.mipmap.ic_place_square_120)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)

                    Glide.with(this@PerformanceConfirmDetailActivity)
                            .load(it)
                            .apply(options)
                            .into(ivConfirmOrder)
                }
                // Counts this response's URLs, not the accumulated photo list.
                tvCount.text = size.toString()
            }
        }

        // If the first response has a null order_list, the adapter stays null and the header is
        // never attached, so the next response tries to build it again.
        performanceConfirmDetailAdapter.apply {
            if (this == null) {
                performanceConfirmDetailAdapter = data.order_list?.let { PerformanceConfirmDetailAdapter(it) }
                performanceConfirmDetailAdapter?.addHeaderView(headerView)
                // This tag is the one the divider decoration was given in initData.
                performanceConfirmDetailAdapter?.headerLayout?.tag = "performanceConfirmDetailHeader"
                performanceConfirmDetailAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
                recyclerPerformanceConfirmDetail.adapter = performanceConfirmDetailAdapter
            } else {
                // Later responses only replace the rows; the header and empty view stay attached.
                performanceConfirmDetailAdapter?.setNewData(data.order_list)
            }
        }
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
