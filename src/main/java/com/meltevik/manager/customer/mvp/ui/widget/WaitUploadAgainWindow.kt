/*
 * Shows a popup that lets the user confirm a customer's deal details before deciding whether to
 * upload proof again. The constructor binds every TextView in the layout and copies the matching
 * fields of a Customer into them. It formats the area and price and picks the label for the
 * house-model row from the title text. The caller sets iWaitUploadAgain after construction; the
 * upload button calls it and then dismisses, while the other button only dismisses.
 */
package com.meltevik.manager.customer.mvp.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.meltevik.commonsdk.bean.Customer
import com.meltevik.manager.customer.R
import com.wuba.wmda.autobury.WmdaAgent

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import razerdp.basepopup.BasePopupWindow

class WaitUploadAgainWindow : BasePopupWindow {

    /**
     * These lateinit fields are all assigned in the constructor, so any code that runs after
     * construction finds them set.
     */
    private lateinit var tv_customer_id: TextView
    private lateinit var tv_customer_name: TextView
    private lateinit var tv_customer_phone: TextView
    private lateinit var tv_true_name: TextView
    private lateinit var tv_true_phone: TextView
    private lateinit var tv_true_loft: TextView
    private lateinit var tv_true_model: TextView
    private lateinit var tv_true_area: TextView
    private lateinit var tv_true_num: TextView
    private lateinit var tv_price_num: TextView
    private lateinit var tv_formats_num: TextView
    private lateinit var tv_true_model_hint: TextView
    private var tvSubmitWait: TextView
    private var tvSubmit: TextView
    /**
     * Nullable callback for the upload button; if it is unset, pressing that button only closes
     * the popup.
     */
    var iWaitUploadAgain: IWaitUploadAgain? = null


    constructor(context: Context,
                customer: Customer,
                title: String
    ) : super(context) {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvSubmitWait = findViewById(R.id.tv_popup_submit_wait)
        tvSubmit = findViewById(R.id.tv_popup_submit)

        tv_customer_id = findViewById(R.id.tv_customer_id)
        tv_customer_name = findViewById(R.id.tv_customer_name)
        tv_customer_phone = findViewById(R.id.tv_customer_phone)
        tv_true_name = findViewById(R.id.tv_true_name)
        tv_true_phone = findViewById(R.id.tv_true_phone)
        tv_true_loft = findViewById(R.id.tv_true_loft)
        tv_true_model = findViewById(R.id.tv_true_model)
        tv_true_area = findViewById(R.id.tv_true_area)
        tv_true_num = findViewById(R.id.tv_true_num)
        tv_price_num = findViewById(R.id.tv_price_num)
        tv_formats_num = findViewById(R.id.tv_formats_num)
        tv_true_model_hint = findViewById(R.id.tv_true_model_hint)
        tv_customer_id.text = customer.customer_id_new
        tv_customer_name.text = customer.customer_name_new
        tv_customer_phone.text = customer.customer_phone
        tv_true_loft.text = customer.project_name_new
        tv_true_model.text = customer.house_type_new
        tv_true_name.text = customer.true_name_new
        var areaNew = customer.area_new
        // The area value and the square-metre unit appear only when the value is non-empty; for
        // example, "89" shows "89㎡", while null or "" shows nothing.
        tv_true_area.text = "${areaNew ?: ""}${if (areaNew.isNullOrEmpty()) "" else "㎡"}"
        tv_true_phone.text = customer.true_phone_new
        tv_true_num.text = customer.house_info_new
        var priceNew = customer.price_new
        // Parsed as a dot-decimal number, then shown with grouping and two decimals.
        // For example, "1234567" becomes "1,234,567.00元". A non-numeric price makes parse throw
        // ParseException.
        tv_price_num.text = if (priceNew.isNullOrEmpty()) "" else DecimalFormat("#,###.00").format(NumberFormat.getNumberInstance(Locale.US).parse(priceNew)) + "元"
        tv_formats_num.text = customer.category_new
        tvTitle.text = title
        // The row label depends on the title: a title containing the subscription word gets the
        // subscription label, and any other title, including an empty one, gets the signing label.
        if (title.contains("认购")){
            tv_true_model_hint.text = "认购户型"
        }else{
            tv_true_model_hint.text = "签约户型"
        }
        // Both button texts are set in code here, which replaces whatever texts the layout
        // defines.
        tvSubmitWait.text = "暂不补传"
        tvSubmit.text ="补传凭证"
        tvSubmitWait.setOnClickListener {
            WmdaAgent.onViewClick(it)
            dismiss()
        }
        // The callback runs before dismiss, so the caller reacts while the popup is still showing.
        tvSubmit.setOnClickListener {
            WmdaAgent.onViewClick(it)
            iWaitUploadAgain?.submit()
            dismiss()
        }
    }

    /**
     * Supplies the layout that the constructor body searches with findViewById.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_upload_again)
    }

    interface IWaitUploadAgain {
        fun submit()
    }
}
