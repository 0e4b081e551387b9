/*
 * Scans QR codes, either live from a hosted ScanFragment or from an image picked in the gallery.
 * initData sets the layout and a transparent status bar, then wires the fragment to
 * analyzeCallback and to an album hook that opens the gallery. A picked image is decoded through
 * the same callback. Success and failure both end in scanSuccess, which returns the text and
 * closes the screen.
 */
package com.meltevik.manager.customer.mvp.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.manager.customer.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.luck.picture.lib.config.PictureConfig
import com.uuzuche.lib_zxing.activity.CodeUtils

@SuppressLint("Registered")
/**
 * @description : 二维码扫描
 */
class ScanCodeActivity : BaseTakePhotoActivity<IPresenter>() {
    private lateinit var captureFragment: ScanFragment

    private val analyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            scanSuccess(result)
        }

        override fun onAnalyzeFailed() {
            scanSuccess("")
        }
    }

    /**
     * Each start resets the window to fully opaque.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        val lp = window.attributes
        lp.alpha = 1F
        window.attributes = lp
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * No layout id is returned here because initData calls setContentView itself.
     */
    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_scan_code)
        // 设置透明状态栏
        StatusBarUtil.statusLightMode(this, false)
        StatusBarUtil.setStatusBarColor(this, R.color.transparent)
        captureFragment = ScanFragment()
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera)
        //二维码扫描结果回调
        captureFragment.apply {
            setAnalyzeCallback(analyzeCallback)
            iAlum = object : ScanFragment.IAlum {
                override fun openAlum() {
                    showGallery(PictureConfig.CHOOSE_REQUEST)
                }
            }
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_my_container, captureFragment)
                .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked image is decoded.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == PictureConfig.CHOOSE_REQUEST && !obtainPicture(data).isEmpty()) {
            scanImage(obtainPicture(data)[0])
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment's callback is cleared so it no longer reports into a destroyed activity.
        captureFragment.setAnalyzeCallback(null)
    }

    /**
     * 解析图片
     */
    private fun scanImage(path: String) {
        // An exception during decoding is swallowed, so the screen stays open without setting a
        // result.
        try {
            CodeUtils.analyzeBitmap(path, analyzeCallback)
        } catch (e: Exception) {

        }
    }

    /**
     * 结果回传
     */
    private fun scanSuccess(code: String) {
        // A failed decode also returns RESULT_OK, so callers tell it apart only by an empty
        // result_string.
        val resultIntent = Intent()
        val bundle = Bundle()
        bundle.putInt("result_type", 1)
        bundle.putString("result_string", code)
        resultIntent.putExtras(bundle)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
