/*
 * Lists customers awaiting verification in a swipe-refresh list and lets each row be called,
 * copied, shared, marked valid or marked invalid. Loads go through getData, using the filters
 * stored by refreshData and the MID argument read in setData, and results come back through
 * getList. Row actions set isAdapterClick so that showLoading shows a progress dialog only for
 * them. They also record invalid_position so invalid can drop that row later. Marking a row
 * invalid takes two steps: the reason screen is opened for a result, and onActivityResult sends
 * the reason with the stored customer id.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.utils.ClipboardUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.decoration.CallItemDecoration
import com.meltevik.commonsdk.wechat.ShareContent
import com.meltevik.commonsdk.wechat.SharePlatform
import com.meltevik.commonsdk.wechat.SocialShareUtils
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCustomerVerifyListComponet
import com.meltevik.manager.customer.di.module.CustomerVerifyListModule
import com.meltevik.manager.customer.mvp.contract.CustomerVerifyListContract
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.meltevik.manager.customer.mvp.model.entity.CustomerVerify
import com.meltevik.manager.customer.mvp.presenter.CustomerVerifyListPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.CustomerVerifyAdapter
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CustomerVerifyFragment : BaseSwipeRecyclerFragment<CustomerVerify, CustomerVerifyListPresenter>(), CustomerVerifyListContract.View {

    /**
     * Set in setData from the MID argument, or empty when absent; getData asserts it non-null, so
     * setData must run before the first load.
     */
    private var mid: String? = null
    /**
     * True only between a row action and the next hideLoading; it decides whether showLoading
     * shows a progress dialog.
     */
    private var isAdapterClick: Boolean = false
    /**
     * Options of the phone popup; their order is the index order checked in selectItem: 0 calls, 1
     * copies, 2 does nothing.
     */
    val callData = ArrayList<String>()
    /**
     * Set by both the valid and the invalid actions; stays -1 until a row is clicked.
     */
    private var invalid_position = -1//点击无效的位置
    private var invalidCustomerId = ""//点击了那个客户无效
    /**
     * Filters passed to the presenter in getData; they stay empty until refreshData supplies them.
     */
    private var projectId =""
    private var startDate =""
    private var endDate = ""

    companion object {
        fun newInstance(): CustomerVerifyFragment {
            return CustomerVerifyFragment()
        }
    }

    override fun getList(list: ArrayList<CustomerVerify>) {
        // The first result creates the adapter with the empty-state text and image; later results
        // go to refreshAdapter instead of building a new adapter.
        if (baseModelAdapter == null) {
            getAdapter(CustomerVerifyAdapter(list), "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(list)
        }
    }

    override fun invalid() {
        // Removes the row recorded by the last valid or invalid click. The size check skips the
        // removal when the list now has that many rows or fewer, e.g. position 5 with only 5 rows
        // left.
        if(invalid_position<this.baseModelAdapter?.data?.size?: 0){
            this.baseModelAdapter?.remove(invalid_position)
        }
    }

    override fun isNewOrder(isHave: Boolean, customerId: String, orderId: String) {
        // The customer id goes in BUNDLE_1, with empty BUNDLE_2 and BUNDLE_3; orderId is added
        // only when isHave is true, so otherwise the detail screen gets no order extra.
        var intent = Intent(ourActivity, CustomerDetailActivity::class.java)
        intent.putExtra("BUNDLE_2", "")
        intent.putExtra("BUNDLE_1", customerId)
        intent.putExtra("BUNDLE_3", "")
        if (isHave) {
            intent.putExtra("orderId", orderId)
        }
        startActivity(intent)
    }

    override fun showLoading() {
       // List loads show only the swipe indicator; the dialog is for row actions, which set
       // isAdapterClick first.
       if(isAdapterClick)  showProgressDialog()
    }

    override fun hideLoading() {
        hideSwipeRefresh()
        dismissProgressDialog()
        // Resets the flag so that the next list load does not show the dialog.
        isAdapterClick = false
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity,message,Toast.LENGTH_SHORT).show()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCustomerVerifyListComponet
                .builder()
                .appComponent(appComponent)
                .customerVerifyListModule(CustomerVerifyListModule(this))
                .build()
                .inject(this)
    }

    override fun setData(data: Any?) {
        callData.add("呼叫")
        callData.add("复制号码")
        callData.add("取消")

        mid = arguments?.getString("MID", "")?:""

        getRecycler()?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg))
        this.getRecycler()?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The row item is taken from the adapter data at the clicked position; the when
                // below picks the action by the clicked child view's id.
                val verifyListData = adapter?.data!![position] as CustomerVerify
                when {
                    view?.id == R.id.tv_customer_phone -> {
                        // The popup appears only when the switch is "1"; any other value,
                        // including null, leaves the tap without effect.
                        if (TextUtils.equals(verifyListData.customer_phone_switch, "1")) {
                            val bottom2TopPop = Bottom2TopNoTitlePop(ourActivity, callData, CallItemDecoration(ourActivity))
                            bottom2TopPop.iBottom2TopSelect = object : Bottom2TopNoTitlePop.IBottom2TopSelect {
                                override fun selectItem(position: Int) {
                                    if (position == 0) {
                                        UtilTools.callPhoneNoDialog(ourActivity, verifyListData.customer_phone)
                                    } else if (position == 1) {
                                        ClipboardUtil.copyToClipboard(ourActivity, verifyListData.customer_phone)
                                    }
                                }
                            }
                            bottom2TopPop.showPopupWindow()
                        }
                    }
                    view?.id == R.id.tv_jjr_phone -> {
                        // Same popup for the broker number, gated by broker_phone_switch instead.
                        if (TextUtils.equals(verifyListData.broker_phone_switch, "1")) {
                            val bottom2TopPop = Bottom2TopNoTitlePop(ourActivity, callData, CallItemDecoration(ourActivity))
                            bottom2TopPop.iBottom2TopSelect = object : Bottom2TopNoTitlePop.IBottom2TopSelect {
                                override fun selectItem(position: Int) {
                                    if (position == 0) {
                                        UtilTools.callPhoneNoDialog(ourActivity, verifyListData.broker_phone)
                                    } else if (position == 1) {
                                        ClipboardUtil.copyToClipboard(ourActivity, verifyListData.broker_phone)
                                    }
                                }
                            }
                            bottom2TopPop.showPopupWindow()
                        }
                    }
                    view?.id == R.id.tv_copy -> {
                        // Copies the row's clipboard text, then shares the same text to WeChat,
                        // using an empty string when it is null. Every share callback is empty, so
                        // the outcome is not reported.
                        ClipboardUtil.copyToClipboard(ourActivity, verifyListData.clipboard)
                        val content = ShareContent(SharePlatform.WeChat, verifyListData.clipboard ?: "")
                        SocialShareUtils.share(ourActivity, content, object : SocialShareUtils.ShareListener {
                            override fun onStart() {

                            }

                            override fun onFailed() {

                            }

                            override fun onCancel() {

                            }

                            override fun onSuccess() {

                            }

                        })
                    }
                    view?.id == R.id.llVain -> {
                        //无效
                        invalid_position = position
                        invalidCustomerId = verifyListData.customer_id ?: ""
                        var intent = Intent(ourActivity,InputAndSubmitActivity::class.java)
                        intent.putExtra("TITLE_INFO", "无效原因")
                        intent.putExtra("BUNDLE_1", "请输入无效原因")
                        intent.putExtra("BUNDLE_2", "原因描述")
                        // Request code 0 is the one onActivityResult checks.
                        startActivityForResult(intent,0)
                    }
                    view?.id == R.id.llValid -> {
                        //有效
                        isAdapterClick = true
                        invalid_position =position
                        mPresenter?.applyChange(verifyListData.customer_id?:"","1")
                    }
                    view?.id == R.id.ll_content -> {
                        mPresenter?.isNewOrder(verifyListData.customer_id ?: "")
                    }
                }
            }
        })
    }


    /**
     * Any CustomerDetail posted on the event bus reloads the list on the main thread; the event's
     * content is not read.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun getCustomerDetail(customerDetail: CustomerDetail) {
        refreshLayout?.autoRefresh()
    }

    override fun getData() {
        // The page number is sent as text together with the stored filters and mid.
        mPresenter?.auditingCustomer(projectId, page.toString(), mid!!,startDate,endDate)
    }

    override fun killMyself() {
    }

    override fun launchActivity(intent: Intent) {
    }

    /**
     * Stores the filters used by getData, then reloads through the refresh layout. If a refresh is
     * already running, its request is cancelled and the new one is sent directly.
     */
    fun refreshData(projectId: String, startDate: String, endDate: String) {
        this.projectId = projectId
        this.startDate =startDate
        this.endDate =endDate
        if (refreshLayout?.state == RefreshState.Refreshing) {
            mPresenter?.unDispose()
            getData()
        } else {
            refreshLayout?.autoRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reason screen sets result data only on submit, so backing out gives null data and
        // nothing is sent; resultCode itself is not checked.
        if(data==null)return
        if(requestCode==0){
            // The reason comes back in BUNDLE_1 and is sent with the customer id saved on the
            // invalid click.
            isAdapterClick = true
            mPresenter?.invalidCustomer(invalidCustomerId,data.getStringExtra("BUNDLE_1"))
        }
    }
}
