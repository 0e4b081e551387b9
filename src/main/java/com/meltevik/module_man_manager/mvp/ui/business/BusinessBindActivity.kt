/*
 * Lets the user bind a business lead to a store or an agency by picking the target and attaching
 * three photos, then submitting through the presenter. initData reads the lead id, name and type
 * from intent extras, and it wires throttled click streams that open BindAgencyListActivity
 * (request 4) or the photo picker (requests 1–3). Results return through onActivityResult, which
 * fills the shared fields imgPath1–3 and dcsr_store_id and then asks the presenter whether
 * submitting is allowed. The submit button hands all these fields to mPresenter.uploadImg, and
 * bindSuccess opens BusinessResultActivity with the returned dcsr_id.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerBusinessBindComponent
import com.meltevik.module_man_manager.di.module.BusinessBindModule
import com.meltevik.module_man_manager.mvp.contract.BusinessBindContract
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.meltevik.module_man_manager.mvp.presenter.BusinessBindPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_business_bind.*

class BusinessBindActivity : BaseTakePhotoActivity<BusinessBindPresenter>(), BusinessBindContract.View {
    // Local path of the first photo; it stays empty until a RESULT_OK for request code 1 arrives,
    // and the other two paths follow the same rule for codes 2 and 3.
    private var imgPath1 = ""
    private var imgPath2 = ""
    private var imgPath3 = ""
    // Id of the chosen store or agency; it is set only by the request-4 result and becomes "" when
    // that result carries no storeId.
    private var dcsr_store_id = ""
    private var dcsr_dbo_id = ""
    // Chooses the wording, where "STORE" means store and any other value, including "", means
    // agency; it is also forwarded to the picker and to uploadImg.
    private var dcsr_store_type = ""
    // Builds the Dagger component from the app-wide AppComponent and a BusinessBindModule that
    // holds this view, then injects into this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBusinessBindComponent
                .builder()
                .appComponent(appComponent)
                .businessBindModule(BusinessBindModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_business_bind
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("商机绑定")
        //    设置图片宽高
        val size = (UtilTools.getScreenWidth(this) - UtilTools.dip2px(this, 62)) / 3
        // One LayoutParams instance is shared by all three ImageViews, so they are always the same
        // size.
        val params = RelativeLayout.LayoutParams(size, size)
        findViewById<ImageView>(R.id.ivImg1).layoutParams = params
        findViewById<ImageView>(R.id.ivImg2).layoutParams = params
        findViewById<ImageView>(R.id.ivImg3).layoutParams = params
//        获取 dcsr_dbo_id
        dcsr_dbo_id = intent.extras?.getString("BUNDLE_1") ?: ""
        dcsr_store_type = intent.extras?.getString("BUNDLE_3") ?: ""
        findViewById<TextView>(R.id.tvBusinessName).text = intent.extras?.getString("BUNDLE_2", "")
        findViewById<TextView>(R.id.tvBusinessAddress).text = intent.extras?.getString("address", "")

        // The if-expression sets the labels and also yields the noun used in the tip text below.
        val dcsrStore = if (dcsr_store_type == "STORE") {
            findViewById<TextView>(R.id.tvSelectLabel).text = "选择门店"
            findViewById<TextView>(R.id.tvSelect).text = "选择绑定门店"
            findViewById<TextView>(R.id.tvPicLabel).text = "门店照片"
            "门店"
        } else {
            findViewById<TextView>(R.id.tvSelectLabel).text = "选择机构"
            findViewById<TextView>(R.id.tvSelect).text = "选择绑定机构"
            findViewById<TextView>(R.id.tvPicLabel).text = "机构照片"
            "机构"
        }

        findViewById<TextView>(R.id.tvTips).text =
                "提示：\n1. 绑定商机必须提供${dcsrStore}所在位置当前的门头照、门牌照、室内照，以确认${dcsrStore}信息。" +
                        "\n2.提交后将由你的直接上级进行审核。"
//        selectAgency
        addDisposable(RxView.clicks(findViewById<TextView>(R.id.tvSelect))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                    // Request code 4 must match the branch in onActivityResult that reads storeId
                    // and storeName.
                    startActivityForResult(Intent(ourActivity, BindAgencyListActivity::class.java).apply {
                        this.putExtra("BUNDLE_1", dcsr_dbo_id)
                        this.putExtra("BUNDLE_2", findViewById<TextView>(R.id.tvBusinessName).text.toString())
                        this.putExtra("BUNDLE_3", dcsr_store_type)
                    }, 4)
                })
//        addImg
        addDisposable(RxView.clicks(findViewById<ImageView>(R.id.ivImg1))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                    // tvImg1 becomes VISIBLE only after a photo is stored, so it acts as the "has
                    // photo" flag: a tap previews the stored image, otherwise it opens the picker.
                    if (findViewById<TextView>(R.id.tvImg1).visibility == View.VISIBLE) {
                        PhotoViewFragment().apply {
                            val bundle = Bundle().apply {
                                this.putString("BUNDLE_1", imgPath1)
                            }
                            this.arguments = bundle
                            this.show(supportFragmentManager, "photoDialog")
                        }
                    } else {
                        // The final argument is 1, the same number as the onActivityResult branch
                        // that fills imgPath1.
                        showTakePhoto("", selectList, 1, 1, 1)
                    }
                })
        addDisposable(RxView.clicks(findViewById<ImageView>(R.id.ivImg2))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                    if (findViewById<TextView>(R.id.tvImg2).visibility == View.VISIBLE) {
                        PhotoViewFragment().apply {
                            val bundle = Bundle().apply {
                                this.putString("BUNDLE_1", imgPath2)
                            }
                            this.arguments = bundle
                            this.show(supportFragmentManager, "photoDialog")
                        }
                    } else {
                        showTakePhoto("", selectList, 1, 1, 2)
                    }
                })
        addDisposable(RxView.clicks(findViewById<ImageView>(R.id.ivImg3))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                    if (findViewById<TextView>(R.id.tvImg3).visibility == View.VISIBLE) {
                        PhotoViewFragment().apply {
                            val bundle = Bundle().apply {
                                this.putString("BUNDLE_1", imgPath3)
                            }
                            this.arguments = bundle
                            this.show(supportFragmentManager, "photoDialog")
                        }
                    } else {
                        showTakePhoto("", selectList, 1, 1, 3)
                    }
                })

        // Tapping the overlay text always picks again, which replaces the existing photo for that
        // slot.
        addDisposable(RxView.clicks(findViewById<TextView>(R.id.tvImg1))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                    showTakePhoto("", selectList, 1, 1, 1)
                })
        addDisposable(RxView.clicks(findViewById<TextView>(R.id.tvImg2))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                    showTakePhoto("", selectList, 1, 1, 2)
                })
        addDisposable(RxView.clicks(findViewById<TextView>(R.id.tvImg3))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                    showTakePhoto("", selectList, 1, 1, 3)
                })
        addDisposable(RxView.clicks(findViewById<Button>(R.id.btnSubmit))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                    // The values are sent as they are, even when empty; enabling the button
                    // through isSubmitEnable is the only check on this screen.
                    mPresenter?.uploadImg(dcsr_store_type, dcsr_store_id, dcsr_dbo_id, imgPath1, imgPath2, imgPath3)
                })
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val options = RequestOptions().centerCrop().dontAnimate()
        // Only RESULT_OK is handled, so a cancelled picker leaves every field and view unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        // Only the first path returned by obtainPicture is used, because each slot
                        // holds one image.
                        imgPath1 = obtainPicture(data)[0]
                        findViewById<TextView>(R.id.tvImg1).visibility = View.VISIBLE
                        Glide.with(ourActivity).load(imgPath1)
                                .apply(options)
                                .into(findViewById<ImageView>(R.id.ivImg1))
                    }
                    2 -> {
                        imgPath2 = obtainPicture(data)[0]
                        findViewById<TextView>(R.id.tvImg2).visibility = View.VISIBLE
                        Glide.with(ourActivity).load(imgPath2)
                                .apply(options)
                                .into(findViewById<ImageView>(R.id.ivImg2))
                    }
                    3 -> {
                        imgPath3 = obtainPicture(data)[0]
                        findViewById<TextView>(R.id.tvImg3).visibility = View.VISIBLE
                        Glide.with(ourActivity).load(imgPath3)
                                .apply(options)
                                .into(findViewById<ImageView>(R.id.ivImg3))
                    }
                    4 -> {
                        // A missing storeId becomes "", so isSubmitEnable sees the same value as
                        // it does when nothing was chosen.
                        dcsr_store_id = data?.getStringExtra("storeId") ?: ""
                        findViewById<TextView>(R.id.tvSelect).text = data?.getStringExtra("storeName")
                        findViewById<TextView>(R.id.tvSelect).setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_2C2D31))
                    }
                }
                // Submit state is recomputed after every successful result from any request. If
                // mPresenter is null, the button stays disabled.
                findViewById<Button>(R.id.btnSubmit).isEnabled = mPresenter?.isSubmitEnable(dcsr_store_id, imgPath1, imgPath2, imgPath3) ?: false
            }
        }
    }

    // This activity is not finished here, so it stays on the back stack below the result screen.
    override fun bindSuccess(businessSuccess: BusinessSuccess) {
        startActivity(Intent(ourActivity, BusinessResultActivity::class.java).apply {
            this.putExtra("dcsr_id", businessSuccess.dcsr_id)
            this.putExtra("type", "BINDING")
        })
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    // finish closes the screen when the presenter asks the view to end itself.
    override fun killMyself() {
        finish()
    }
}
