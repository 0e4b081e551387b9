/*
 * Shows the details of one store follow-up record. initData reads three required string extras,
 * builds a RecyclerView whose header view holds the text rows, and asks the presenter for the
 * record using those extras. The presenter replies through onStoreSignDetailResult, which fills
 * the header, loads photo groups into the adapter for mode "1", and hides rows whose values are
 * empty. A no-network state offers a retry that repeats the same request, and the other View
 * callbacks map onto the progress dialog, toasts, ArmsUtils and finish.
 */
package com.meltevik.module_man_manager.mvp.ui.outside_ranking

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ext.changeAimString
import com.meltevik.commonsdk.ext.setSpannableString
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerStoreFollowDetailComponent
import com.meltevik.module_man_manager.di.module.StoreFollowDetailModule
import com.meltevik.module_man_manager.mvp.contract.StoreFollowDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.ImagesTitle
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowDetailInfo
import com.meltevik.module_man_manager.mvp.presenter.StoreFollowDetailPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.StoreFollowImageAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

class StoreFollowDetailActivity:BaseActivity<StoreFollowDetailPresenter>(),StoreFollowDetailContract.View{
    /**
     * signId, visitMode and accountId are set once from the intent in initData and reused
     * unchanged for the first request and every retry.
     */
    private var signId=""
    //签到方式（1：上门拜访、2：普通跟进、3：电话跟进）
    private var visitMode=""
    private var accountId=""
    /**
     * The same list instance is given to the adapter at construction and passed again to
     * setNewData, so edits to it are what the adapter shows.
     */
    private lateinit var imagesTitles:ArrayList<ImagesTitle>
    private lateinit var followImageAdapter:StoreFollowImageAdapter
    /**
     * These header views are assigned only in initData; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var llGoneVisitStore:LinearLayout
    private lateinit var tvVisitStore:TextView
    private lateinit var llGoneVisitStoreAddress:LinearLayout
    private lateinit var tvVisitStoreAddress:TextView
    private lateinit var llGoneVisitTimeArrive:LinearLayout
    private lateinit var tvVisitTimeArrive:TextView
    private lateinit var llGoneVisitAddressArrive:LinearLayout
    private lateinit var tvVisitAddressArrive:TextView
    private lateinit var llGoneVisitTimeLeave:LinearLayout
    private lateinit var tvVisitTimeLeave:TextView
    private lateinit var llGoneVisitAddressLeave:LinearLayout
    private lateinit var tvVisitAddressLeave:TextView
    private lateinit var llGoneVisitAim:LinearLayout
    private lateinit var tvVisitAim:TextView
    private lateinit var llGoneVisitType:LinearLayout
    private lateinit var tvVisitType:TextView
    private lateinit var llGoneVisitObject:LinearLayout
    private lateinit var tvVisitObject:TextView
    private lateinit var llGoneVisitDetail:LinearLayout
    private lateinit var tvVisitDetail:TextView
    /**
     * Hidden for modes "2" and "3"; nothing in this class makes it visible again.
     */
    private lateinit var llVisitStoreWillGone:LinearLayout
    private lateinit var multiple_status_view: MultipleStatusView

    /**
     * Swaps the content for the no-network layout, whose retry listener is registered in initData.
     */
    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    /**
     * Builds the Dagger component with a module bound to this view and injects this activity,
     * which must happen before initData calls mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreFollowDetailComponent
            .builder()
            .appComponent(appComponent)
            .storeFollowDetailModule(StoreFollowDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_store_follow_detail
    }

    override fun initData(bundle: Bundle?) {
        multiple_status_view=findViewById(R.id.multiple_status_view)
        setTitle("跟进详情")
        // The !! operators throw NullPointerException when an extra is absent, so the screen
        // requires BUNDLE_1, BUNDLE_2 and BUNDLE_3.
        signId=intent.getStringExtra("BUNDLE_1")!!
        visitMode=intent.getStringExtra("BUNDLE_2")!!
        accountId=intent.getStringExtra("BUNDLE_3")!!
        imagesTitles= arrayListOf()
        // The adapter is created before the header is inflated, so addHeaderView below has a
        // target.
        followImageAdapter= StoreFollowImageAdapter(imagesTitles)
        findViewById<RecyclerView>(R.id.recycler_images).run {
            layoutManager= LinearLayoutManager(ourActivity)
            adapter= followImageAdapter
        }
        //顶部视图
        LayoutInflater.from(ourActivity).inflate(R.layout.head_visit_detail,null,false).run {
            llGoneVisitStore=this.findViewById(R.id.ll_gone_visit_store)
            tvVisitStore=this.findViewById(R.id.tv_visit_store)
            llGoneVisitStoreAddress=this.findViewById(R.id.ll_gone_visit_store_address)
            tvVisitStoreAddress=this.findViewById(R.id.tv_visit_store_address)
            llGoneVisitTimeArrive=this.findViewById(R.id.ll_gone_visit_time_arrive)
            tvVisitTimeArrive=this.findViewById(R.id.tv_visit_time_arrive)
            llGoneVisitAddressArrive=this.findViewById(R.id.ll_gone_visit_address_arrive)
            tvVisitAddressArrive=this.findViewById(R.id.tv_visit_address_arrive)
            llGoneVisitTimeLeave=this.findViewById(R.id.ll_gone_visit_time_leave)
            tvVisitTimeLeave=this.findViewById(R.id.tv_visit_time_leave)
            llGoneVisitAddressLeave=this.findViewById(R.id.ll_gone_visit_address_leave)
            tvVisitAddressLeave=this.findViewById(R.id.tv_visit_address_leave)
            llGoneVisitAim=this.findViewById(R.id.ll_gone_visit_aim)
            tvVisitAim=this.findViewById(R.id.tv_visit_aim)
            llGoneVisitType=this.findViewById(R.id.ll_gone_visit_type)
            tvVisitType=this.findViewById(R.id.tv_visit_type)
            llGoneVisitObject=this.findViewById(R.id.ll_gone_visit_object)
            tvVisitObject=this.findViewById(R.id.tv_visit_object)
            llGoneVisitDetail=this.findViewById(R.id.ll_gone_visit_detail)
            tvVisitDetail=this.findViewById(R.id.tv_visit_detail)
            llVisitStoreWillGone=this.findViewById(R.id.ll_visit_store_will_gone)
            followImageAdapter.addHeaderView(this)
        }
        // Issued only after every header view is bound, because the result callback writes into
        // all of them.
        mPresenter?.signDetail(signId,visitMode,accountId)
        // The retry resends the same three values; WmdaAgent receives the click before the
        // request.
        multiple_status_view.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            mPresenter?.signDetail(signId,visitMode,accountId)
        }
    }

    /**
     * Branches on the intent's visitMode for photos and container visibility, then on
     * data.visit_mode for the type label, so the two sources can disagree.
     */
    @SuppressLint("SetTextI18n")
    override fun onStoreSignDetailResult(data: StoreFollowDetailInfo) {
        multiple_status_view.showContent()
        when(visitMode){
            //上门拜访
            "1"->{
                // arrive_images is added whenever non-null, even if empty, while leave_images is
                // added only when it has elements; e.g. arrive [a], leave [] gives one group
                // titled "到店照片".
                data.arrive_images?.let { imagesTitles.add(ImagesTitle("到店照片",it)) }
                data.leave_images?.apply {
                    if (size==0){}
                    else imagesTitles.add(ImagesTitle("离店照片",this))
                }
                // Called after the adds; in this mode the list is appended to without clearing, so
                // any groups already in it stay.
                followImageAdapter.setNewData(imagesTitles)
                tvVisitTimeArrive.text=data.arrive_time
                tvVisitAddressArrive.text=data.arrive_address
                tvVisitTimeLeave.text=data.leave_time
                tvVisitAddressLeave.text=data.leave_address
                // Posted 100 ms later on the current thread's looper, so the list is scrolled back
                // to position 0, the header, after the new data has been set.
                Handler().postDelayed({
                    findViewById<RecyclerView>(R.id.recycler_images).scrollToPosition(0)
                },100)
            }
            //普通跟进
            "2"->{
                // Modes "2" and "3" show no photos: the list is emptied, the adapter refreshed and
                // the container hidden.
                imagesTitles.clear()
                followImageAdapter.setNewData(imagesTitles)
                llVisitStoreWillGone.visibility=View.GONE
            }
            //电话跟进
            "3"->{
                imagesTitles.clear()
                followImageAdapter.setNewData(imagesTitles)
                llVisitStoreWillGone.visibility=View.GONE
            }
        }
        tvVisitStore.text=data.store_name
        tvVisitStoreAddress.text=data.store_address
        // toString() runs even when visit_label is null, in which case changeAimString receives
        // the text "null".
        tvVisitAim.text=data.visit_label.toString().changeAimString()
        // Values other than "1" to "3" leave the type label as it was and the container's
        // visibility unchanged.
        when(data.visit_mode){
            "1"-> tvVisitType.text="上门拜访"
            "2"-> {
                tvVisitType.text="普通跟进"
                llVisitStoreWillGone.visibility=View.GONE
            }
            "3"-> {
                tvVisitType.text="电话跟进"
                llVisitStoreWillGone.visibility=View.GONE
            }
        }
        // User name followed by the job name in full-width parentheses; e.g. user "A" and job "B"
        // give "A（B）", a null job gives "A", both null give "".
        tvVisitObject.text="${data.visit_user ?: ""}${data.job_name?.let { "（$it）" } ?: ""}"
        tvVisitDetail.text=data.record
        // For daofang_label "0" to "3", an icon resource and the store name plus a trailing space
        // are passed to setSpannableString for tvVisitStore; other values leave the plain text set
        // above.
        when(data.daofang_label){
            "0"->setSpannableString(
                ourActivity,
                R.mipmap.icon_new_store,
                "${data.store_name} "
                ,tvVisitStore
            )
            "1"->setSpannableString(
                ourActivity,
                R.mipmap.icon_visit_high,
                "${data.store_name} "
                ,tvVisitStore
            )
            "2"->setSpannableString(
                ourActivity,
                R.mipmap.icon_visit_normal,
                "${data.store_name} "
                ,tvVisitStore
            )
            "3"->setSpannableString(
                ourActivity,
                R.mipmap.icon_visit_low,
                "${data.store_name} "
                ,tvVisitStore
            )
        }

        // Applies the same pattern for rengou_label on the same TextView, running after the
        // daofang_label call.
        when(data.rengou_label){
            "0"->setSpannableString(
                ourActivity,
                R.mipmap.icon_no_register,
                "${data.store_name} "
                ,tvVisitStore
            )
            "1"->setSpannableString(
                ourActivity,
                R.mipmap.icon_subscription_high,
                "${data.store_name} "
                ,tvVisitStore
            )
            "2"->setSpannableString(
                ourActivity,
                R.mipmap.icon_subscription_normal,
                "${data.store_name} "
                ,tvVisitStore
            )
            "3"->setSpannableString(
                ourActivity,
                R.mipmap.icon_subscription_low,
                "${data.store_name} "
                ,tvVisitStore
            )
        }

        //处理空数据
        data.store_name?.let { emptyCheck(it, llGoneVisitStore) }
        // Only non-null values are checked, so a null field skips the check and its row keeps its
        // current visibility.
        data.store_address?.let { emptyCheck(it, llGoneVisitStoreAddress) }
        data.arrive_time?.let { emptyCheck(it, llGoneVisitTimeArrive) }
        data.arrive_address?.let { emptyCheck(it, llGoneVisitAddressArrive) }
        data.leave_time?.let { emptyCheck(it, llGoneVisitTimeLeave) }
        data.leave_address?.let { emptyCheck(it, llGoneVisitAddressLeave) }
        data.visit_label?.let { emptyCheck(it,llGoneVisitAim) }
        data.visit_mode?.let { emptyCheck(it,llGoneVisitType) }
        data.visit_user?.let { emptyCheck(it,llGoneVisitObject) }
        data.record?.let { emptyCheck(it,llGoneVisitDetail) }
    }

    /**
     * Sets every passed view to GONE when value is an empty String or an empty ArrayList; other
     * types and non-empty values are ignored, and it never sets VISIBLE.
     */
    private fun emptyCheck(value:Any,vararg views:View){
        if(value is ArrayList<*>){
            if(value.size==0){
                views.forEach {
                    it.visibility=View.GONE
                }
            }
        }
        if(value is String){
            if(value==""){
                views.forEach {
                    it.visibility=View.GONE
                }
            }
        }
    }

    /**
     * Presenter loading states map onto the base activity's progress dialog.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    /**
     * Presenter messages are shown as short toasts.
     */
    override fun showMessage(message: String) {
        Toast.makeText(ourActivity,message,Toast.LENGTH_SHORT).show()
    }

    /**
     * Navigation requested by the presenter goes through ArmsUtils.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Closing on the presenter's request simply finishes this activity.
     */
    override fun killMyself() {
        finish()
    }
}
