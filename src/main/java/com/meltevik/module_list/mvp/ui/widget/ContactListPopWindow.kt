/*
 * Shows a popup list of contacts that slides up from the bottom. Tapping a contact closes the
 * popup, requests the call permission and then opens a confirmation dialog. If the user confirms,
 * the dialog places or dials the call and runs the caller's callback. Clicks reach the popup
 * through the adapter's child-click mechanism. So only views registered in convert, here
 * tv_contact_info, start this path.
 */
package com.meltevik.module_list.mvp.ui.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.MaxHeightLinearLayoutManager
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.Contact
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wuba.wmda.autobury.WmdaAgent
import razerdp.basepopup.BasePopupWindow

/**
 * T is unconstrained, but the click handler casts a tapped row to Contact. The list is therefore
 * expected to hold Contact items. method runs only after the user confirms a call in the dialog.
 */
class ContactListPopWindow<T> constructor(context: Context, data: ArrayList<T>, method: () -> Unit) : BasePopupWindow(context) {

    private var contactAdapter: ContactListAdapter<T>? = null

    init {
        setBackPressEnable(true)
        setAlignBackground(false)
        val recyclerView: RecyclerView = findViewById(R.id.recycler_contact_list)
        val cancelBtn: Button = findViewById(R.id.btn_cancel)
        recyclerView.layoutManager = MaxHeightLinearLayoutManager(context, UtilTools.dip2px(context, 380f))
        contactAdapter = ContactListAdapter(data)
        recyclerView.adapter = contactAdapter
        recyclerView.addItemDecoration(CustomerDividerItemDecoration(context, 0.5f, 15f, R.color.fontColor_D9DBE0))

        // The position indexes the adapter's data directly. The popup is dismissed before the
        // permission request starts.
        recyclerView.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, childView: View, position: Int) {
                val contact = adapter.data[position] as Contact
                dismiss()
                callPhone(context, contact.phone, method)
            }
        })

        // The cancel button just closes the popup, with no call and no callback.
        cancelBtn.setOnClickListener {
            WmdaAgent.onViewClick(it)
            dismiss()
        }

    }

    class ContactListAdapter<T>(data: ArrayList<T>) :
            BaseModelAdapter<T>(R.layout.item_contact_list, data) {
        /**
         * Rows whose item is not a Contact get no text and no click registration.
         */
        override fun convert(helper: BaseViewHolder?, item: T) {
            super.convert(helper, item)
            if (item is Contact) {
                // A separator appears only when both parts are non-empty. Duty "A" with name "B"
                // gives "A: B". An empty duty with name "B" gives just "B".
                if (item.duty == "" || item.name == "") {
                    helper?.setText(R.id.tv_contact_info, item.duty + item.name)
                } else {
                    helper?.setText(R.id.tv_contact_info, item.duty + ": " + item.name)
                }
                // This registration is what lets the OnItemChildClickListener in init fire for
                // this row.
                helper?.addOnClickListener(R.id.tv_contact_info)
            }
        }

    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_contact_list_pop)
    }

    override fun onCreateShowAnimation(): Animation? {
        // The y values are fractions of the popup's own height. 1 to 0 slides it up from fully
        // below over 500 ms, and dismissal reverses this.
        return getTranslateVerticalAnimation(1F, 0F, 500)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return getTranslateVerticalAnimation(0F, 1F, 500)
    }

    @SuppressLint("CheckResult")
    fun callPhone(callContent: Context, phoneNo: String?, method: () -> Unit) {
        // The context must be a FragmentActivity, because RxPermissions needs one. Any other
        // context makes this cast throw.
        val activity: FragmentActivity = callContent as FragmentActivity
        val rxPermission = RxPermissions(activity)
        rxPermission.request(Manifest.permission.CALL_PHONE)
                .subscribe {
                    // Both outcomes lead to the confirmation dialog. A denial only adds a toast
                    // first.
                    if (it) {
                        call(callContent, phoneNo, method)
                    } else {
                        Toast.makeText(context, "用户已拒绝拨打电话权限", Toast.LENGTH_SHORT).show()
                        call(callContent, phoneNo, method)
                    }
                }
    }

    /**
     * The positive button first tries ACTION_CALL. If starting that activity throws, it retries
     * with ACTION_DIAL, which opens the dialer with the number filled in. It then closes the
     * dialog and runs method. The negative button only closes the dialog, so method is not run.
     */
    private fun call(context: Context, phoneNo: String?, method: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("确认拨打  $phoneNo  吗？")
        builder.setTitle("提示")
        builder.setPositiveButton("拨打",
                DialogInterface.OnClickListener { dialog, which ->
                    WmdaAgent.onDialogClick(dialog, which)
                    val intent = Intent()
                    try {
                        intent.action = Intent.ACTION_CALL
                        intent.data = Uri.parse("tel:$phoneNo")
                        context.startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        intent.action = Intent.ACTION_DIAL
                        intent.data = Uri.parse("tel:$phoneNo")
                        context.startActivity(intent)
                    }
                    dialog.cancel()
                    // method runs after the call or dial activity has been started. It runs on
                    // either path through the try block.
                    method()
                })
        builder.setNegativeButton("取消",
                DialogInterface.OnClickListener { dialog, which ->
                    WmdaAgent.onDialogClick(dialog, which)
                    dialog.cancel()
                })
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
