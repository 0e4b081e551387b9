/*
 * Lets the user pick images as supplementary evidence for a customer and submit them through the
 * presenter. initData reads the customer id and title from the intent, sets up a three-column grid
 * that stays hidden until the first pick, and wires throttled clicks for the pick row and the
 * confirm button. Picker results arrive in onActivityResult, which replaces imageData and creates
 * or refreshes AddRgQyAdapter. A delete in the grid removes the same index from imageData and
 * selectList. Confirm refuses an empty list and otherwise hands imageData and customerId to
 * uploadImage, while the View methods show loading, toasts and close the screen.
 */
package com.meltevik.manager.customer.mvp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerUpLoadAgainEvidenceComponent
import com.meltevik.manager.customer.di.module.UpLoadAgainEvidenceModule
import com.meltevik.manager.customer.mvp.contract.UpLoadAgainEvidenceContract
import com.meltevik.manager.customer.mvp.presenter.UpLoadAgainEvidencePresenter
import com.meltevik.manager.customer.mvp.ui.adapter.AddRgQyAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_up_load_again_evidence.*

class UpLoadAgainEvidenceActivity :
        BaseTakePhotoActivity<UpLoadAgainEvidencePresenter>(), UpLoadAgainEvidenceContract.View {
    private var dktProgressDialog: DktProgressDialog? = null//加载进度条
    private var addRgQyAdapter: AddRgQyAdapter? = null
    private var customerId = ""
    private var titleIntent = ""
    // Paths of the chosen images in display order; this list is passed to the adapter and to
    // uploadImage, and is kept index-aligned with selectList.
    private var imageData = arrayListOf<String>()

    override fun noNetViewShow() {
        //无网
        multiple_status_view.showNoNetwork()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUpLoadAgainEvidenceComponent
                .builder()
                .appComponent(appComponent)
                .upLoadAgainEvidenceModule(UpLoadAgainEvidenceModule(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_up_load_again_evidence
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both extras are read into non-null Strings, so the launching intent must carry BUNDLE_1
        // (the customer id) and BUNDLE_2 (the title shown in tv_title_Intent).
        customerId = intent.getStringExtra("BUNDLE_1")
        titleIntent = intent.getStringExtra("BUNDLE_2")
        setTitle("补传凭证")
        (findViewById<TextView>(R.id.tv_title_Intent)).text = titleIntent
        // Grid spacing of 4dp converted to pixels; the grid itself stays GONE until
        // onActivityResult creates the adapter.
        val marginDecoration = ThreeItemLRNoDecoration(UtilTools.dip2px(this, 4f))
        rv_df_ticket.addItemDecoration(marginDecoration)
        rv_df_ticket.layoutManager = GridLayoutManager(this, 3)
        rv_df_ticket.visibility = View.GONE
        rv_df_ticket.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    R.id.iv_delete -> {
                        // The same position is removed from both lists, so imageData and
                        // selectList must stay aligned one-to-one; e.g. deleting position 1 of
                        // three images leaves two in each list.
                        imageData.removeAt(position)
                        selectList.removeAt(position)
                        addRgQyAdapter?.setNewData(imageData)
                    }
                }
            }

        })
        ///补传凭证
        addDisposable(RxView.clicks(findViewById<LinearLayout>(R.id.ll_df_ticket)).throttleFirst(2,
                TimeUnit.SECONDS).subscribe {
            // throttleFirst lets only the first click in each 2-second window through, and the
            // picker opens only while fewer than nine images are held.
            if (imageData.size < 9) {
                startPhoto()
            }
        })
        addDisposable(RxView.clicks(findViewById<Button>(R.id.btn_sure)).throttleFirst(2,
                TimeUnit.SECONDS).subscribe {
            // Submission needs at least one image; the presenter receives the image list and the
            // customer id together.
            if (imageData.isEmpty()) {
                showMessage("请上传补传凭证")
            } else {
                mPresenter?.uploadImage(imageData, customerId)
            }
        })
    }

    private fun startPhoto() {
        showTakePhoto("选择图片", selectList, 2, 9)
    }

    /**
     * 图片选择回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    selectList = ArrayList(PictureSelector.obtainMultipleResult(data))
                    if (imageData.size == 9) {
                        return
                    }
                    // The pick result replaces imageData instead of appending to it; e.g. holding
                    // two images and getting four back from obtainPicture leaves four.
                    imageData.clear()
                    imageData.addAll(obtainPicture(data))
                    // The first result creates the adapter and reveals the grid; later results
                    // only push the new data into the existing adapter.
                    if (addRgQyAdapter == null) {
                        rv_df_ticket.visibility = View.VISIBLE
                        addRgQyAdapter = AddRgQyAdapter(imageData)
                        rv_df_ticket.adapter = addRgQyAdapter
                    } else {
                        addRgQyAdapter?.setNewData(imageData)
                    }
                }
            }
        }
    }


    override fun showLoading() {
        // The dialog is built once and reused; the back key can cancel it but a touch outside
        // cannot.
        if (dktProgressDialog == null) {
            dktProgressDialog = DktProgressDialog(getOurActivity(), R.style.Theme_dkt_loading)
            dktProgressDialog?.setCancelable(true)
            dktProgressDialog?.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog?.show()
    }

    override fun hideLoading() {
        dktProgressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
