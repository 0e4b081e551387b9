/*
 * Collects two photos of a store or institution and submits a closure request for it. Intent
 * extras supply the id, the type, the name and the address. Each image slot opens the photo picker
 * with its own code, 1 or 2, until it holds a photo; after that, tapping the slot previews the
 * photo. onActivityResult stores the returned path, loads it with Glide, and asks the presenter
 * whether submitting is allowed. Submit passes the type, the id and both paths to uploadImg, and
 * closeSuccess then opens BusinessResultActivity with type CLOSE.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerBusinessClosedComponent
import com.meltevik.module_man_manager.di.module.BusinessClosedModule
import com.meltevik.module_man_manager.mvp.contract.BusinessClosedContract
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.meltevik.module_man_manager.mvp.presenter.BusinessClosedPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_business_closed.*
import java.util.concurrent.TimeUnit

class BusinessClosedActivity : BaseTakePhotoActivity<BusinessClosedPresenter>(), BusinessClosedContract.View {

    /**
     * These are the paths of the two picked photos. They stay empty until onActivityResult fills
     * them and are passed as they are to isSubmitEnable and uploadImg.
     */
    private var imgPath1 = ""
    private var imgPath2 = ""
    private var dbo_ajk_crm_store_type = ""
    private var dbo_ajk_crm_store_id = ""


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBusinessClosedComponent
            .builder()
            .appComponent(appComponent)
            .businessClosedModule(BusinessClosedModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_business_closed
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("商机倒闭")
        // Missing extras fall back to empty strings, so a missing type selects the non-store
        // wording below.
        dbo_ajk_crm_store_id = intent.extras?.getString("BUNDLE_1") ?: ""
        dbo_ajk_crm_store_type = intent.extras?.getString("BUNDLE_3") ?: ""
        tvBusinessName.text = intent.extras?.getString("BUNDLE_2", "")
        tvBusinessAddress.text = intent.extras?.getString("address", "")

        // Chooses the noun that is spliced twice into the tips text. The store word is used only
        // when the type is exactly STORE; any other value gives the institution word.
        val storeName = if (dbo_ajk_crm_store_type == "STORE") "门店" else "机构"
        tvTips.text = "提示：\n1. 操作商机倒闭必须提供${storeName}所在位置当前的门头照、门牌照，以确认${storeName}倒闭。\n2.提交后将由你的直接上级进行审核。"

        val screenWidth = UtilTools.getScreenWidth(this)
        // The slot size is the screen width minus 62dp, divided by 3 using integer division. For
        // example, 1080px with a dip2px(62) of 186 gives (1080 - 186) / 3 = 298px per side.
        val imageSize = (screenWidth - UtilTools.dip2px(this, 62)) / 3
        val layoutParams = RelativeLayout.LayoutParams(imageSize, imageSize)
        ivImg1.layoutParams = layoutParams
        ivImg2.layoutParams = layoutParams
        // The two image views share a single params instance, and all three slots end up square
        // with the same side.
        rlImage3.layoutParams = LinearLayout.LayoutParams(imageSize, imageSize)

        addDisposable(RxView.clicks(ivImg1)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // tvImg1 becomes visible only after a photo has been picked, so its visibility
                // marks a filled slot. Tapping a filled slot shows imgPath1 in a preview dialog
                // instead of picking again.
                if (tvImg1.visibility == View.VISIBLE) {
                    val fragment = PhotoViewFragment()
                    fragment.arguments = Bundle().apply {
                        putString("BUNDLE_1", imgPath1)
                    }
                    fragment.show(supportFragmentManager, "photoDialog")
                } else {
                    // The last argument is 1 here and 2 for the second slot, which matches the
                    // request codes handled in onActivityResult.
                    showTakePhoto("", getSelectList(), 1, 1, 1)
                }
            })

        addDisposable(RxView.clicks(ivImg2)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                if (tvImg2.visibility == View.VISIBLE) {
                    val fragment = PhotoViewFragment()
                    fragment.arguments = Bundle().apply {
                        putString("BUNDLE_1", imgPath2)
                    }
                    fragment.show(supportFragmentManager, "photoDialog")
                } else {
                    showTakePhoto("", getSelectList(), 1, 1, 2)
                }

            })

        // Tapping the overlay text always picks a replacement photo, even when the slot is already
        // filled.
        addDisposable(RxView.clicks(tvImg1)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { showTakePhoto("", getSelectList(), 1, 1, 1) })

        addDisposable(RxView.clicks(tvImg2)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { showTakePhoto("", getSelectList(), 1, 1, 2) })

        // Throttling drops a second tap made within two seconds, so a double tap does not start a
        // second upload.
        addDisposable(RxView.clicks(btnSubmit)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                mPresenter?.apply {
                    uploadImg(dbo_ajk_crm_store_type, dbo_ajk_crm_store_id, imgPath1, imgPath2)
                }
            })
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val options = RequestOptions()
            .centerCrop()
            .dontAnimate()
        // A cancelled pick changes nothing, so any earlier photo and the current button state are
        // kept.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // Only the first returned path is used, because each pick is requested for a
                    // single photo.
                    imgPath1 = obtainPicture(data)[0]
                    tvImg1.visibility = View.VISIBLE

                    Glide.with(getOurActivity())
                        .load(imgPath1)
                        .apply(options)
                        .into(ivImg1)
                }
                2 -> {
                    imgPath2 = obtainPicture(data)[0]
                    tvImg2.visibility = View.VISIBLE

                    Glide.with(getOurActivity())
                        .load(imgPath2)
                        .apply(options)
                        .into(ivImg2)
                }
            }
            // The enabled state is re-evaluated after every successful pick. Without a presenter
            // the button stays disabled.
            btnSubmit.isEnabled = mPresenter?.isSubmitEnable(imgPath1, imgPath2) ?: false
        }
    }

    /**
     * This screen is not finished here. The result screen reads dcsr_id, and it reads type CLOSE
     * to choose its title and what it passes on to the approval details.
     */
    override fun closeSuccess(businessSuccess: BusinessSuccess) {
        startActivity(Intent(getOurActivity(), BusinessResultActivity::class.java)
            .apply {
                putExtra("dcsr_id", businessSuccess.dcsr_id)
                putExtra("type", "CLOSE")
            })
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun killMyself() {
        finish()
    }


}
