/*
 * Extends the zxing capture fragment and wires two image buttons: ivBack records the click with
 * WmdaAgent and finishes the host activity, and ivAlbum records the click and forwards it to the
 * IAlum callback.
 */
package com.meltevik.manager.customer.mvp.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.meltevik.manager.customer.R
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.wuba.wmda.autobury.WmdaAgent

class ScanFragment : CaptureFragment() {
    /**
     * The host assigns this; while it is null, album taps are still recorded but do nothing else.
     */
    var iAlum: IAlum? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            WmdaAgent.onViewClick(it)
            activity?.finish()
        }
        view.findViewById<ImageView>(R.id.ivAlbum).setOnClickListener {
            WmdaAgent.onViewClick(it)
            iAlum?.openAlum()
        }
    }

    interface IAlum {
        fun openAlum()
    }
}
