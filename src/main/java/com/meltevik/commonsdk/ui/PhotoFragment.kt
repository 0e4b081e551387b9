/*
 * Shows a single image that Glide loads from the URL passed as "BUNDLE_1" in the arguments, using
 * the shared placeholder while loading and on error. A tap closes the host activity. A long press
 * opens a one-item dialog whose item downloads the same URL into a gallery file through
 * DownloadUtil. On success, a what=0 message carrying the file path goes to MyHandler, which
 * registers the file with the gallery and shows a toast. mHandler is created in initData, so this
 * path works only after initData has run.
 */
package com.meltevik.commonsdk.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.utils.DownloadUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.fragment_photo.*
import java.io.File
import java.lang.ref.WeakReference

class PhotoFragment : InnerBaseFragment<IPresenter>() {

    private var mHandler: MyHandler? = null

    /**
     * Keeps only a weak reference, so a pending message does not keep a destroyed fragment alive.
     * If the fragment is already gone, the message is dropped. The no-argument Handler binds to
     * the Looper of the thread that creates it.
     */
    private class MyHandler(photoFragment: PhotoFragment) : Handler() {
        private var mFragmentReference: WeakReference<PhotoFragment>? = WeakReference(photoFragment)
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            val photoFragment: PhotoFragment = mFragmentReference?.get() ?: return
            // Only what == 0, the save-success message, is handled. Any other value is ignored.
            when (msg?.what) {
                0 -> {
                    val filePath = msg.obj.toString()
                    // When the fragment is detached, context is null and neither the gallery
                    // update nor the toast happens.
                    photoFragment.context?.let {
                        UtilTools.notifyGallery(it, File(filePath))
                        Toast.makeText(it, "图片保存至：$filePath", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mHandler = MyHandler(this)
        // The URL is null if the arguments lack the key.
        val url = arguments?.getString("BUNDLE_1")
        val option = RequestOptions().placeholder(R.mipmap.place_img_larger)
                .error(R.mipmap.place_img_larger)
        Glide.with(ourActivity).setDefaultRequestOptions(option).load(url).into(iv_photo_large)
        iv_photo_large.setOnClickListener {
            ourActivity.finish()
        }
        iv_photo_large.setOnLongClickListener {
            val builder = AlertDialog.Builder(ourActivity)
            builder.setItems(arrayOf("保存图片"), DialogInterface.OnClickListener { dialog, which ->
                val file = UtilTools.getGalleryPathFile(ourActivity)
                // The success callback only sends a message, so the gallery update and toast run
                // on mHandler's looper thread whichever thread DownloadUtil reports on.
                DownloadUtil.get().download(url, file, object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess() {
                        val message = Message()
                        message.what = 0
                        message.obj = file.path
                        mHandler?.sendMessage(message)
                    }

                    // Progress is not shown.
                    override fun onDownloading(progress: Int) {
                    }

                    // A failed download gives the user no feedback.
                    override fun onDownloadFailed() {
                    }
                })
            })
            builder.create().show()
            // Returning true consumes the long press, so the tap listener that finishes the
            // activity does not also fire.
            true
        }
    }

    override fun setData(data: Any?) {

    }
}
