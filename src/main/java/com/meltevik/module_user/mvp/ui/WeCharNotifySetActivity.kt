/*
 * Screen for choosing which notification types the user receives through WeChat. loadMessageInfo
 * starts the flow, and the presenter answers with showMessageInfo, which builds the list adapter
 * over the received FeatureFilterMessage list. Tapping an item's select icon flips its
 * accept_status in that shared list, while tapping its notice text opens an explanation dialog.
 * Saving collects the tags of every accepted item into a JSON array and sends it to the presenter.
 */
package com.meltevik.module_user.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.R as CommonR
import com.meltevik.commonsdk.bean.FeatureFilterMessage
import com.meltevik.commonsdk.bean.MessageInfo
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.MyDialogOneButton
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_user.R
import com.meltevik.module_user.adapter.WeChatNoticeAdapter
import com.meltevik.module_user.component.WeCharNotifySetComponent
import com.meltevik.module_user.di.provider.WeCharNotifySetModule
import com.meltevik.module_user.mvp.contract.MessageInfoContract
import com.meltevik.module_user.mvp.presenter.WeCharNotifySetPresenter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_we_char_notify_set.*

/**
 * 微信通知设置页面
 */
class WeCharNotifySetActivity : InnerBaseActivity<WeCharNotifySetPresenter>(), MessageInfoContract.View {

    // Refers to the very list the adapter displays, so toggles made here change the adapter's data
    // directly.
    var filterMessages: ArrayList<FeatureFilterMessage> = arrayListOf()
    // Rebuilt on every save; it holds only the tags whose accept_status is 1.
    var messageTags: ArrayList<String> = arrayListOf()
    // Assigned only in showMessageInfo; item clicks come from adapter rows, so the adapter already
    // exists when they fire.
    private lateinit var filterAdapter: WeChatNoticeAdapter
    private var dialog: MyDialogOneButton? = null

    override fun showMessageInfo(messageInfo: MessageInfo) {
        // The cast requires data to actually be an ArrayList of FeatureFilterMessage; any other
        // type throws ClassCastException.
        filterMessages = messageInfo.data as ArrayList<FeatureFilterMessage>
        filterAdapter = WeChatNoticeAdapter(filterMessages)

        recycler_filter?.layoutManager = LinearLayoutManager(ourActivity)
        recycler_filter?.adapter = filterAdapter

    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        WeCharNotifySetComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(WeCharNotifySetModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_we_char_notify_set
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("微信通知设置")
        // Adds a thin line divider between rows, using the shared line colour.
        recycler_filter?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, CommonR.color.line_color))
        recycler_filter.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.iv_select_tag) {
                    // Switches only between 0 and 1; any other status value stays unchanged.
                    if (filterMessages[position].accept_status == 0) {
                        filterMessages[position].accept_status = 1
                    } else if (filterMessages[position].accept_status == 1) {
                        filterMessages[position].accept_status = 0
                    }
                    // Passing the adapter its own list back forces the rows to redraw with the new
                    // status.
                    filterAdapter.setNewData(filterAdapter.data)
                } else if(view.id == R.id.tv_notice){
                    dialog = MyDialogOneButton(ourActivity, R.style.MyDialog)
                    // The dialog title joins the item's name and tip, separated by a full-width
                    // colon.
                    dialog!!.setTitle("${filterMessages[position].message_name}：${filterMessages[position].message_tip}")
                    dialog!!.setYesOnclickListener("知道了", object : MyDialogOneButton.onYesOnclickListener {
                        override fun onYesOnclick() {
                            dialog!!.dismiss()
                        }
                    })
                    dialog!!.show()
                }
            }
        })

        tv_save_we_chat_set.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Example: statuses [1, 0, 1] with tags [a, b, c] produce ["a","c"], which is sent as
            // the JSON text ["a","c"].
            messageTags = filterMessages.filter { it.accept_status == 1 }.map {
                it.message_tag
            } as ArrayList<String>
            mPresenter?.updateNotifySetting(Gson().toJson(messageTags), ourActivity)
        }

        // The answer arrives asynchronously in showMessageInfo; until then the list is empty and
        // the save button sends an empty array.
        mPresenter?.loadMessageInfo()

    }
}
