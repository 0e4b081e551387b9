/*
 * Shows the detail of one house item. initData reads the title and ids from the launching Intent,
 * inflates and binds a header view, then asks the presenter for the detail using the stored user
 * token. setData receives a HouseDetail and uses it to fill the header, load its image with Glide,
 * store the contact and project fields, and put the fang_yuan list into a HouseAdapter whose
 * RecyclerView shows the header on top. Tapping the header image opens PhotoActivity with that
 * single image. The header views must be bound in initData before setData runs, and the adapter
 * exists only after the first setData call.
 */
package com.meltevik.module_list.mvp.ui.project

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerPrefeerentialDetailComponent
import com.meltevik.module_list.di.module.PrefeerentialDetailModule
import com.meltevik.module_list.mvp.contract.PrefeerentialDetailContract
import com.meltevik.module_list.mvp.model.entity.HouseDetail
import com.meltevik.module_list.mvp.presenter.PrefeerentialDetailPresenter
import com.meltevik.module_list.mvp.ui.adapter.HouseAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import java.util.ArrayList

class PreferentialDetailActivity : BaseActivity<PrefeerentialDetailPresenter>(), PrefeerentialDetailContract.View {

    /**
     * Both ids come from the launching Intent as BUNDLE_2 and BUNDLE_3 and are passed with token
     * to the presenter's houseDetail request.
     */
    private lateinit var projectId: String
    private lateinit var phId: String
    private lateinit var token: String
    /**
     * Stays null until the first setData call; later calls reuse it through setNewData.
     */
    private var houseAdapter: HouseAdapter? = null
    /**
     * Contact and project values copied from the HouseDetail on each setData call.
     */
    private var phoneNo: String? = null
    private var phoneDes: String? = null
    private var project_id: String? = null//项目ID
    private var project_name: String? = null//项目名称
    /**
     * HeadView
     */
    private lateinit var headView: View
    /**
     * These are bound from headView in initData. setData writes to them, so reaching setData
     * before initData would throw an uninitialized lateinit error.
     */
    private lateinit var iv_house_detail: ImageView
    private lateinit var tv_house_name: TextView
    private lateinit var tv_house_price: TextView
    private lateinit var tv_house_desc: TextView
    private lateinit var tv_pj_sale: TextView//在售
    private lateinit var view_div: View

    override fun setData(houseDetail: HouseDetail) {
        val options = RequestOptions()
            .placeholder(R.mipmap.banner_img_place)
            .error(R.mipmap.banner_img_place)
            .centerCrop()
            .dontAnimate()
        // The placeholder shows while the image loads and also stands in when the image URL fails.
        Glide.with(ourActivity).load(houseDetail.phimg).apply(options).into(iv_house_detail)
        tv_house_name.text = houseDetail.phname
        tv_house_price.text = houseDetail.phprice
        tv_house_desc.text = houseDetail.phdesc
        // The !! throws if the detail has no fang_yuan list. An empty list only hides the on-sale
        // label and the divider, and the adapter below is still built with that empty list.
        val fang_yuan = houseDetail.fang_yuan!!
        if (fang_yuan.isEmpty()) {
            tv_pj_sale.visibility = View.GONE
            view_div.visibility = View.GONE
        }
        tv_pj_sale.text = houseDetail.phremain
        phoneDes = houseDetail.xunfang_name
        phoneNo = houseDetail.ptel
        project_id = houseDetail.project_id
        project_name = houseDetail.project_name
        // The first result builds the adapter; later results replace its data in place.
        if (houseAdapter == null) {
            houseAdapter = HouseAdapter(houseDetail.fang_yuan!!)
        } else {
            houseAdapter?.setNewData(houseDetail.fang_yuan)
        }
        initRecyclerView()

        // The listener is set again on each setData call, so the viewer always gets the latest
        // detail's image, description and name.
        iv_house_detail.setOnClickListener {
            WmdaAgent.onViewClick(it)
            //           start 2 big photo
            val photos = ArrayList<PhotoBean>()
            photos.add(PhotoBean().apply {
                imgUrl = houseDetail.phimg
                desc = houseDetail.phdesc
                name = houseDetail.phname
            })
            val bundle = Bundle()
            bundle.putInt("BUNDLE_2", 0)
            bundle.putSerializable("BUNDLE_1", photos)
            val intent = Intent(ourActivity, PhotoActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Builds the Dagger component from the app-wide component and a module that wraps this view,
     * then injects this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPrefeerentialDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .prefeerentialDetailModule(PrefeerentialDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_prefeerential_detail //设置View
    }

    /**
     * The header is inflated and its views are bound before the request goes out, so setData finds
     * them ready.
     */
    override fun initData(bundle: Bundle?) {
        val title: String = intent.getStringExtra("BUNDLE_1")
        setTitle(title)
        projectId = intent.getStringExtra("BUNDLE_2")
        phId = intent.getStringExtra("BUNDLE_3")
        val userInfo = ManagerApplication.getOurInstance().userInfo
        // With no stored user the token is an empty string, and the request is still sent.
        token = userInfo?.token ?: ""
        // Inflated with no parent, the header appears only once initRecyclerView adds it to the
        // adapter.
        headView = LayoutInflater.from(ourActivity).inflate(R.layout.head_view_house_detail, null)
        iv_house_detail = headView.findViewById(R.id.iv_house_detail)
        tv_house_name = headView.findViewById(R.id.tv_house_name)
        tv_house_price = headView.findViewById(R.id.tv_house_price)
        tv_house_desc = headView.findViewById(R.id.tv_house_desc)
        tv_pj_sale = headView.findViewById(R.id.tv_pj_sale)//在售
        view_div = headView.findViewById(R.id.view_div)//分割view
        mPresenter?.houseDetail(projectId, phId, token)
    }

    /**
     * Loading is shown as the base activity's progress dialog.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Called from setData after houseAdapter is assigned, so the adapter attached here is not
     * null, and the header is added to it.
     */
    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_preferential_detail)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = houseAdapter
        houseAdapter?.addHeaderView(headView)
    }
}
