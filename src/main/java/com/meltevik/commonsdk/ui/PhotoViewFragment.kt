/*
 * Shows one image full-screen in a dialog. The image comes from the "BUNDLE_1" argument and is
 * loaded by Glide into a zoomable PhotoView. Tapping the image or the close icon dismisses the
 * dialog. When "BUNDLE_2" is non-empty, a long press asks for storage permission and then shows a
 * popup. Its first item downloads the same "BUNDLE_1" source into a gallery file, and MyHandler
 * then refreshes the gallery and shows a toast. The status bar turns black in onCreate and goes
 * back to white in onDismiss.
 */
package com.meltevik.commonsdk.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.utils.DownloadUtil
import com.meltevik.commonsdk.utils.MyToast
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop
import com.meltevik.commonsdk.widgets.decoration.CallItemDecoration
import com.github.chrisbanes.photoview.PhotoView
import com.jess.arms.utils.ArmsUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wuba.wmda.autobury.WmdaAgent
import io.reactivex.functions.Consumer
import java.io.File
import java.lang.ref.WeakReference

class PhotoViewFragment : DialogFragment() {
    /**
     * Popup entries in display order: position 0 starts the save in showTakePhoto, and every other
     * position does nothing.
     */
    private val takePhotoArray: Array<String> = arrayOf("保存图片", "取消")

    private var takePhotoPop: Bottom2TopNoTitlePop? = null
    /**
     * Created in onActivityCreated, before any long press can happen, so the download success
     * callback always has a handler to post to.
     */
    private var mHandler: MyHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
        // Paired with onDismiss, which sets the status bar back to white.
        StatusBarUtil.setStatusBarColor(activity as AppCompatActivity, R.color.black)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain the photo_view and iv_close views that onActivityCreated looks
        // up.
        return inflater!!.inflate(R.layout.fragment_photo_view, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mHandler = MyHandler(this@PhotoViewFragment)
        // Built once for each onActivityCreated and reused by every long press; showTakePhoto
        // attaches the selection listener later.
        takePhotoPop = Bottom2TopNoTitlePop(activity!!, takePhotoArray.toCollection(ArrayList<String>()), CallItemDecoration(activity!!))

        if (activity == null) {
            dismiss()
        } else {
            // Placeholder and error use the same image, so a slow load and a failed load look the
            // same.
            val options = RequestOptions()
                    .placeholder(R.mipmap.place_img_larger)
                    .error(R.mipmap.place_img_larger)

            // Loads the "BUNDLE_1" argument, which is the same value the save option later
            // downloads.
            Glide.with(activity!!).setDefaultRequestOptions(options)
                    .asBitmap()
                    .load(arguments?.getString("BUNDLE_1"))
                    .into(requireView().findViewById<PhotoView>(R.id.photo_view)!!)

            requireView().findViewById<PhotoView>(R.id.photo_view).setOnClickListener {
                WmdaAgent.onViewClick(it)
                dismiss()
            }

            // The close icon and the long-press save are only enabled when "BUNDLE_2" is present
            // and non-empty.
            if (arguments?.getString("BUNDLE_2")?.isNotEmpty() == true) {
                requireView().findViewById<ImageView>(R.id.iv_close).setImageDrawable(resources.getDrawable(R.mipmap.dkt_navbar_icon_close_white))

                requireView().findViewById<PhotoView>(R.id.photo_view).setOnLongClickListener {
                    showTakePhoto()
                    // Returning true consumes the long press, so the tap listener that dismisses
                    // the dialog does not also fire.
                    return@setOnLongClickListener true
                }
            }

            requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                WmdaAgent.onViewClick(it)
                dismiss()
            }
        }

        // These listeners are set after the branch, so tapping either view dismisses the dialog
        // whichever branch ran.
        requireView().findViewById<PhotoView>(R.id.photo_view).setOnClickListener {
            WmdaAgent.onViewClick(it)
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            WmdaAgent.onViewClick(it)
            dismiss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        StatusBarUtil.setStatusBarColor(activity as AppCompatActivity, R.color.white)
    }

    fun showTakePhoto() {
        // The subscriber receives whether the read-storage permission was granted.
        RxPermissions(this@PhotoViewFragment)
                .request(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(t: Boolean?) {
                        if (t!!) {
                            // The listener is set again on every grant and replaces the previous
                            // one.
                            takePhotoPop?.setIBottom2TopSelect(object : Bottom2TopNoTitlePop.IBottom2TopSelect {
                                override fun selectItem(position: Int) {
                                    if (position == 0) {
                                        val saveFile = UtilTools.getGalleryPathFile(activity!!)
                                        // Only success is reported: the saved path goes to
                                        // mHandler as a message with what 0. Progress and failure
                                        // callbacks show nothing.
                                        DownloadUtil.get().download(arguments?.getString("BUNDLE_1"), saveFile, object : DownloadUtil.OnDownloadListener {
                                            override fun onDownloadSuccess() {
                                                val msg = Message()
                                                msg.what = 0
                                                msg.obj = saveFile.path
                                                mHandler?.sendMessage(msg)
                                            }

                                            override fun onDownloading(progress: Int) {
                                            }

                                            override fun onDownloadFailed() {
                                            }
                                        })
                                    }

                                }

                            })

                            takePhotoPop?.showPopupWindow()
                        } else {
                            // When permission is denied, a toast is shown and no popup opens.
                            ArmsUtils.makeText(context, "拍照权限被拒绝，无法使用拍照功能")
                        }
                    }
                })
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the thread
     * running onActivityCreated. The weak reference lets a pending message outlive the fragment
     * without keeping it alive.
     */
    class MyHandler(photoViewFragment: PhotoViewFragment) : Handler() {
        private var mFragmentReference: WeakReference<PhotoViewFragment>? = null

        init {
            mFragmentReference = WeakReference(photoViewFragment)
        }

        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            var fragment: PhotoViewFragment? = null
            if (mFragmentReference != null) {
                fragment = mFragmentReference!!.get()
            }
            // If the fragment has already been collected, the message is dropped.
            if (fragment == null) {
                return
            }
            // Only what 0 is handled; its obj carries the saved file path as a string.
            if (msg != null && msg.what == 0) {
                val picPath = msg.obj.toString()
                // With no context (for example after detach), neither the gallery notification nor
                // the toast happens.
                fragment.context?.let {
                    UtilTools.notifyGallery(it, File(picPath))
                    MyToast.showToast(it, "保存成功 ")
                }
            }
        }
    }
}
