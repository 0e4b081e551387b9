/*
 * Shows one settlement's detail as a multi-type list and lets the user upload pictures, submit,
 * revoke, request a supplementary invoice or open the payback screens, depending on the current
 * status. initData reads the extras and asks the presenter for data. The presenter answers through
 * getReSettlementDetail, which sets status, the badge and upload row, the options menu and the
 * adapter. Menu actions go through checkSubmit to the presenter's upload calls. Picked images
 * arrive in onActivityResult and are written into both the inherited selectList and an adapter
 * row, and EventBus delete events remove them from both in step.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.showDialog
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.ui.WebActivity
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.app.ReSettlementsStatus
import com.meltevik.manager.customer.di.component.DaggerReSettlementDetailComponent
import com.meltevik.manager.customer.di.module.ReSettlementDetailModule
import com.meltevik.manager.customer.mvp.contract.ReSettlementDetailContract
import com.meltevik.manager.customer.mvp.eventbus.DelRgOrQyImgEvent
import com.meltevik.manager.customer.mvp.eventbus.ReBackMoneyOrderSubmitEvent
import com.meltevik.manager.customer.mvp.eventbus.ReCommonSettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.eventbus.ReWaitingSubmitSettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.model.entity.MultipleReSettlementDetail
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementDetailBean
import com.meltevik.manager.customer.mvp.presenter.ReSettlementDetailPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.MultipleReSettlementDetailAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.wuba.wmda.autobury.WmdaAgent

import java.io.Serializable
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_re_settlement_detail.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Implements the contract's View so the injected presenter can call back into it. It inherits
 * showTakePhoto, selectList and the progress dialog from BaseTakePhotoActivity.
 */
class ReSettlementDetailActivity : BaseTakePhotoActivity<ReSettlementDetailPresenter>(), ReSettlementDetailContract.View {

    /**
     * Last bean delivered by the presenter; it stays null until the first load, so the click
     * handlers read it with safe calls and can put null extras.
     */
    private var detailData: ReSettlementDetailBean? = null

    /**
     * Kept only so onDestroy can pass the same listener back to KeyboardUtil.detach.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var menuItem: MenuItem? = null
    private var mulilAdapter: MultipleReSettlementDetailAdapter? = null
    /**
     * True when the server's can_add_upload_invoice is "1"; in the payback statuses it decides
     * whether the supplementary-invoice menu item is visible.
     */
    private var showUpLoadTickedBtn: Boolean = false
    /**
     * Index into the images list of the adapter row at uploadAdapterPosition. Both stay -1 until
     * the presenter supplies them, and checkSubmit only insists on uploads when this is 0, 1 or 2.
     */
    private var uploadPosition: Int = -1
    private var uploadAdapterPosition: Int = -1
    /**
     * Starts as the BUNDLE_3 extra and is replaced by the server value on each load; it drives the
     * menu, the upload row, the badge and which upload call is made.
     */
    private var status = ""
    /**
     * From the BUNDLE_2 extra. "3" changes the title, and "4" switches the status source to
     * transaction_status and the ll_charge click to the history payback view.
     */
    private var tab: String = ""
    private var settlementId: String = ""
    private var developerId = ""
    /**
     * These invoice fields are filled in checkSubmit from adapter row 2 and passed unchanged to
     * the presenter's uploadImage.
     */
    private var invoiceSubject = ""
    private var invoiceUnit = ""
    private var invoiceNum = ""
    private var invoiceCategory = ""
    private var invoiceUrgency = ""
    private var reason = ""
    private var invoiceTime = ""
    private var backedTime = ""
    private var invoiceNote = ""
    private var urgent = ""
    /**
     * Filled asynchronously by showCreatedOrder; for tab "3" the ll_charge click opens the web
     * page only once this is non-empty.
     */
    private var mSettlementLink: String = ""

    /**
     * Presenter callback after the wait_audit badge click; opens the payback confirmation in
     * "CURRENT" mode for this settlement. A later ReBackMoneyOrderSubmitEvent closes this screen
     * through backMoneySubmit.
     */
    override fun showBackMoney(settlementLink: String) {
        val webTransactionDetail = ArrayList<Any>()
        val intent = Intent(ourActivity, ReBackMoneyOrderSubmitActivity::class.java)
        intent.putExtra("TITLE_INFO", "回款确认单")
        intent.putExtra("WEB_URL", settlementLink)
        intent.putExtra("DOWN_LOAD_URL", "https://api.example/v1/app/inner-manage/constructor-settlement/settlement-transaction/download")
        intent.putExtra("BUNDLE_1", settlementId)
        intent.putExtra("BUNDLE_2", "")
        intent.putExtra("BUNDLE_3", status)
        intent.putExtra("BUNDLE_4", "CURRENT")
        // The cast selects the Serializable overload of putExtra; the list is always empty here.
        intent.putExtra("BUNDLE_5", webTransactionDetail as Serializable)
        intent.putExtra("BUNDLE_6", "")
        startActivity(intent)
    }

    /**
     * Answer to the showCreatedOrder request made in initData.
     */
    override fun showCreatedOrder(settlementLink: String) {
        mSettlementLink = settlementLink
    }

    /**
     * Called after a submit or cancel succeeds. Clearing the selection keeps old pictures from
     * being sent again, and the refresh event goes to the list that matches the status before the
     * reload.
     */
    override fun orderHandle() {
        selectList.clear()
        if (status == ReSettlementsStatus.wait_submit) {
            EventBus.getDefault().post(ReWaitingSubmitSettlementListRefreshEvent("refresh"))
            //刷新待提交列表
        } else {
            //刷新其他列表
            EventBus.getDefault().post(ReCommonSettlementListRefreshEvent(status))
        }
        // Reloading makes getReSettlementDetail run again, which re-reads status and rebuilds the
        // menu.
        mPresenter?.getReSettlementDetail(settlementId, null, null, null, null, null)
    }

    /**
     * Reloads only; unlike orderHandle it posts no list refresh.
     */
    override fun cancelBackMoneyOrder() {
        mPresenter?.getReSettlementDetail(settlementId, null, null, null, null, null)
    }

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    /**
     * For tab "4" status comes from transaction_status, otherwise from invoice_status, and !!
     * throws if that field is null. For example, tab "4" with wait_audit shows the badge with the
     * detail icon, hides the upload row, and the menu then offers only revoke.
     */
    override fun getReSettlementDetail(reSettlementDetailBean: ReSettlementDetailBean, arrayList: kotlin.collections.ArrayList<MultipleReSettlementDetail>, uploadPosition: Int, uploadAdapterPosition: Int) {
        this.status = if (tab != "4") reSettlementDetailBean.invoice_status!! else reSettlementDetailBean.transaction_status!!
        //回款相关状态
        if (status == ReSettlementsStatus.wait_back || status == ReSettlementsStatus.part_back || status == ReSettlementsStatus.back_reject) {
            //待回款状态 半回款状态 流转驳回
            iv_wait_money_back_detail!!.visibility = View.VISIBLE
            iv_wait_money_back_detail!!.setImageResource(com.meltevik.manager.customer.R.mipmap.ic_select_back_money)

        } else if (status == ReSettlementsStatus.wait_audit) {
            //待审核状态
            iv_wait_money_back_detail!!.visibility = View.VISIBLE
            iv_wait_money_back_detail!!.setImageResource(R.mipmap.ic_back_moneny_detail)

        } else {
            //其他状态
            iv_wait_money_back_detail!!.visibility = View.GONE
        }

        // The upload row appears in just three statuses, each with its own button label for the
        // commission settlement sheet, the invoice sheet or the receipt sheet.
        if (status == ReSettlementsStatus.wait_submit) {
            llUpload!!.visibility = View.VISIBLE
            btnUpload.text = "上传佣金结算单"
        } else if (status == ReSettlementsStatus.given_invoice) {
            llUpload!!.visibility = View.VISIBLE
            btnUpload.text = "上传发票单"
        } else if (status == ReSettlementsStatus.wait_receipt) {
            llUpload!!.visibility = View.VISIBLE
            btnUpload.text = "上传回执单"
        } else {
            llUpload!!.visibility = View.GONE
        }

        // These are stored before the adapter is fed, so later clicks and image results see the
        // new positions.
        detailData = reSettlementDetailBean
        this.uploadPosition = uploadPosition
        this.uploadAdapterPosition = uploadAdapterPosition
        //材料的更新
        showUpLoadTickedBtn = reSettlementDetailBean.can_add_upload_invoice == "1"
        // Rebuilds the menu through onCreateOptionsMenu, so status and showUpLoadTickedBtn must
        // already be updated above.
        invalidateOptionsMenu()
        //判断是否显示补传发票按钮

        if (mulilAdapter == null) {
            // The adapter is built once with the tab; later loads only swap the data so the
            // RecyclerView keeps the same adapter.
            mulilAdapter = MultipleReSettlementDetailAdapter(arrayList, tab)
            rv_settlement_detail.adapter = mulilAdapter
        } else {
            mulilAdapter!!.setNewData(arrayList)
        }

    }

    /**
     * Dagger builds the presenter with this activity as its view through the module.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerReSettlementDetailComponent
                .builder()
                .appComponent(appComponent)
                .reSettlementDetailModule(ReSettlementDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_re_settlement_detail
    }

    /**
     * The extras must be read first, because the status extra picks the first request: wait_submit
     * fetches ticker info instead of the detail.
     */
    override fun initData(savedInstanceState: Bundle?) {
        settlementId = intent.extras?.getString("BUNDLE_1") ?: ""
        tab = intent.extras?.getString("BUNDLE_2") ?: ""
        //  现在的参数
        status = intent.extras?.getString("BUNDLE_3") ?: ""
        // toolBar的设定
        if (tab == "3") title = "回执详情" else title = "结算单详情"
        // Fetches the settlement link asynchronously; the result arrives in showCreatedOrder.
        mPresenter?.showCreatedOrder(settlementId)
        rv_settlement_detail.layoutManager = LinearLayoutManager(this)
        if (status == ReSettlementsStatus.wait_submit) {
            mPresenter?.getTickerInfo(settlementId)
        } else {
            mPresenter?.getReSettlementDetail(settlementId, null, null, null, null, null)
        }

        // Opens the picker with the current selection and a limit of 9.
        btnUpload.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            // With 9 pictures already chosen the tap is ignored; onActivityResult also switches
            // the button background at that count.
            if (selectList.size >= 9) {
                return@setOnClickListener
            }
            showTakePhoto("选择图片", selectList, 2, 9)
        }

        // Payback statuses open the payback detail with project data. In wait_audit the presenter
        // is asked, and it calls back showBackMoney. In other statuses the badge is hidden anyway.
        iv_wait_money_back_detail.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            if (status == ReSettlementsStatus.wait_back
                    || status == ReSettlementsStatus.part_back
                    || status == ReSettlementsStatus.back_reject) {
                val intent = Intent(ourActivity, ReBackMoneyDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", detailData?.project_name)
                intent.putExtra("BUNDLE_2", detailData?.project_id)
                intent.putExtra("BUNDLE_3", detailData?.settlement_id)
                intent.putExtra("BUNDLE_4", status)
                startActivity(intent)
            } else if (status == ReSettlementsStatus.wait_audit) {
                mPresenter?.showBackMoney(settlementId)
            }

        }

        // Only taps on ll_charge inside list items are handled.
        rv_settlement_detail.addOnItemTouchListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener() {

            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                when (view?.id) {
                    R.id.ll_charge -> {
                        //跳转去哪里
                        if (tab == "1" || tab == "2" || (tab == "3" && mSettlementLink.isNotEmpty()) && tab != "4") {
                            val intent = Intent(ourActivity, WebActivity::class.java)
                            intent.putExtra("TITLE_INFO", detailData?.project_name + "项目对账结算单")
                            intent.putExtra("DOWN_LOAD_URL", "https://api.example/v1/app/inner-manage/constructor-settlement/settlement/download")
                            intent.putExtra("BUNDLE_1", "下载佣金结算单")
                            intent.putExtra("WEB_URL", mSettlementLink)
                            intent.putExtra("BUNDLE_2", status)
                            intent.putExtra("BUNDLE_3", "POST_DOWNLOAD")
                            intent.putExtra("BUNDLE_4", detailData?.settlement_id)
                            startActivity(intent)
                        } else if (tab == "4") {
                            val webTransactionDetail = ArrayList<Any>()
                            //历史回款单查看
                            val intent = Intent(ourActivity, ReBackMoneyOrderSubmitActivity::class.java)
                            intent.putExtra("TITLE_INFO", "回款确认单")
                            intent.putExtra("DOWN_LOAD_URL", "https://api.example/v1/app/inner-manage/constructor-settlement/settlement-transaction/download")
                            intent.putExtra("WEB_URL", detailData?.has_history_transaction)
                            intent.putExtra("BUNDLE_1", settlementId)
                            intent.putExtra("BUNDLE_2", "")
                            intent.putExtra("BUNDLE_3", status)
                            intent.putExtra("BUNDLE_4", "HISTORY")
                            intent.putExtra("BUNDLE_5", webTransactionDetail as Serializable)
                            intent.putExtra("BUNDLE_6", "")
                            startActivity(intent)
                        }
                    }
                }
            }
        })
        // A shown keyboard makes the panel visible, and a hidden keyboard hides both the panel and
        // the keyboard.
        globalLayoutListener = KeyboardUtil.attach(this, panel_root) { showing -> if (showing) panel_root.visibility = View.VISIBLE else cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(panel_root) }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {

    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun killMyself() {
        finish()
    }


    /**
     * Nothing is inflated while status is empty, so the toolbar has no items until a status is
     * known.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (status.isNotEmpty()) {
            menuInflater.inflate(R.menu.menu_toolbar_right, menu)
            // !! throws if the menu is null.
            menuItem = menu?.findItem(R.id.menu_submit)!!
            if (status == ReSettlementsStatus.wait_submit) {
                //待提交
                menu?.findItem(R.id.menu_cancel)?.title = "撤销"
                menu?.findItem(R.id.menu_cancel)?.isVisible = true
                menu?.findItem(R.id.menu_submit)?.title = "提交"
                menu?.findItem(R.id.menu_submit)?.isVisible = true
            } else if (status == ReSettlementsStatus.wait_receipt ||
                    status == ReSettlementsStatus.given_invoice) {
                //等待回执提交、主动上传发票单
                menu?.findItem(R.id.menu_cancel)?.isVisible = false
                menu?.findItem(R.id.menu_submit)?.title = "提交"
                menu?.findItem(R.id.menu_submit)?.isVisible = true
            } else if (status == ReSettlementsStatus.wait_audit) {
                //待审核
                menu?.findItem(R.id.menu_cancel)?.isVisible = true
                menu?.findItem(R.id.menu_cancel)?.title = "撤销"
                menu?.findItem(R.id.menu_submit)?.isVisible = false
            } else if (status == ReSettlementsStatus.all_back
                    || status == ReSettlementsStatus.wait_back
                    || status == ReSettlementsStatus.part_back) {
                //待回款、部分回款、完全回款
                menu?.findItem(R.id.menu_cancel)?.isVisible = false
                menu?.findItem(R.id.menu_submit)?.title = "补传发票"
                // Shown only when the server allows a supplementary invoice.
                menu?.findItem(R.id.menu_submit)?.isVisible = showUpLoadTickedBtn
            } else {
                //其他
                menu?.findItem(R.id.menu_cancel)?.isVisible = false
                menu?.findItem(R.id.menu_submit)?.isVisible = false
            }
        }
        // Returning true lets the menu show whenever it was inflated.
        return true
    }

    /**
     * Submit is dispatched by its title, because the same menu_submit item carries either "补传发票"
     * or "提交" depending on status.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == R.id.menu_submit) {
            when (item.title.toString().trim()) {
                "补传发票" -> showDialog(ourActivity, "", "请确认是否操作补传发票？", "确认", { mPresenter?.reUploadTicket(settlementId) }, "取消", {})
                "提交" -> {
                    //第一步，判断是否有开发商ID
                    status.let {
                        // In wait_submit the developer id is taken from the constructor list in
                        // adapter row 1 through the presenter; otherwise it is detailData's bc_id.
                        // An empty result stops checkSubmit.
                        developerId = if (status == ReSettlementsStatus.wait_submit) {
                            val constructors = mulilAdapter?.data?.get(1)?.reSettlementDetailBean?.constructor
                            mPresenter?.getSelectDeveloperId(constructors) ?: ""
                        } else
                            detailData?.bc_id ?: ""
                    }
                    checkSubmit(developerId)
                }
            }
        } else if (item != null && item.itemId == R.id.menu_cancel) {
            // wait_audit revokes the payback request; every other status revokes the commission
            // request.
            if (status == ReSettlementsStatus.wait_audit) {
                showDialog(ourActivity, "", "确认撤销回款申请吗？", "确认", { mPresenter?.cancelBackMoney(settlementId, status) }, "取消", {})
            } else {
                showDialog(ourActivity, "", "确认撤销结佣申请吗？", "确认", { mPresenter?.cancelSubmit(settlementId, "", status) }, "取消", {})
            }
        }
        return super.onOptionsItemSelected(item)
    }


    //在提交之前进行判断是否有开发商ID以及开票信息是否填写完整
    private fun checkSubmit(developerId: String) {

        // Without a developer id nothing is submitted; the dialog only informs the user.
        if (developerId.isEmpty()) {
            showDialog(ourActivity, "", "请联系数据专员，补充关联项目所属开发商信息后提交", "确认", { }, "", {})
            return
        } else {
            // Invoice details are checked only when adapter row 1 has constructors. Row 2 holds
            // the invoice inputs, and any empty required field stops with a toast.
            val listOfConstructor = mulilAdapter?.data?.get(1)?.reSettlementDetailBean?.constructor
            if (!listOfConstructor.isNullOrEmpty()) {
                val reSettlementDetailBean = mulilAdapter?.data?.get(2)?.reSettlementDetailBean
                if (reSettlementDetailBean?.invoice_subject.isNullOrEmpty()
                        || reSettlementDetailBean?.invoice_unit.isNullOrEmpty()
                        || reSettlementDetailBean?.invoice_num.isNullOrEmpty()
                        || reSettlementDetailBean?.invoice_category.isNullOrEmpty()
                        || reSettlementDetailBean?.invoice_urgency.isNullOrEmpty()
                        || reSettlementDetailBean?.invoice_predict_transaction_date.isNullOrEmpty()
                        || reSettlementDetailBean?.invoice_note.isNullOrEmpty()
                ) {
                    //开票信息没有填写完整，提示
                    Toast.makeText(ourActivity, "开票信息填写不完整，请填写完整后提交", Toast.LENGTH_SHORT).show()
                    return
                }
                // Urgency reason and predicted invoice date are not required, yet they are copied
                // too, with null becoming "".
                invoiceSubject = reSettlementDetailBean?.invoice_subject ?: ""
                invoiceUnit = reSettlementDetailBean?.invoice_unit ?: ""
                invoiceNum = reSettlementDetailBean?.invoice_num ?: ""
                invoiceCategory = reSettlementDetailBean?.invoice_category ?: ""
                invoiceUrgency = reSettlementDetailBean?.invoice_urgency ?: ""
                reason = reSettlementDetailBean?.invoice_urgency_reason ?: ""
                invoiceTime = reSettlementDetailBean?.invoice_predict_date ?: ""
                backedTime = reSettlementDetailBean?.invoice_predict_transaction_date ?: ""
                invoiceNote = reSettlementDetailBean?.invoice_note ?: ""
                urgent = reSettlementDetailBean?.invoice_urgency ?: ""
            }
        }
        // Missing pictures block submission only when uploadPosition is 0, 1 or 2, and confirming
        // opens the picker. For example, with -1 the flow continues to the next check.
        if (selectList.isEmpty()) {
            if (uploadPosition == 0 || uploadPosition == 1 || uploadPosition == 2) {
                showDialog(ourActivity, "", "请上传材料后提交", "确认", { showTakePhoto("选择图片", selectList, 2, 9) }, "", {})
                return
            }
        }
        // Both a developer id and pictures are needed. With no pictures and uploadPosition outside
        // 0–2, the method ends without any dialog.
        if (developerId.isNotEmpty() && selectList.isNotEmpty()) {
            val message = "确定继续么？"
            showDialog(ourActivity, "", message, "确定", {
                // Only three statuses map to an upload. Confirming in any other status does
                // nothing.
                if (status == ReSettlementsStatus.wait_submit) {
                    //待提交
                    mPresenter?.uploadImage(picImages, settlementId, status, developerId, invoiceSubject, invoiceUnit, invoiceNum, invoiceCategory, urgent, reason, invoiceTime, backedTime, invoiceNote)
                } else if (status == ReSettlementsStatus.given_invoice) {
                    //已开票上传发票单
                    mPresenter?.uploadOnlyImage(settlementId, "INVOICE_UPLOAD", picImages)
                } else if (status == ReSettlementsStatus.wait_receipt) {
                    //等待回执提交
                    mPresenter?.uploadOnlyImage(settlementId, "RECEIPT_UPLOAD", picImages)
                }
            }, "取消", {})
        }
    }

    /**
     * Picture paths from the last pick. They are sent to the upload calls and written into the
     * adapter row.
     */
    private var picImages: ArrayList<String> = arrayListOf()

    /**
     * Each pick replaces the whole selection, since the picker gets selectList as its starting
     * set; results for other requests or cancellations are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            picImages = obtainPicture(data)
            selectList = java.util.ArrayList(PictureSelector.obtainMultipleResult(data))
            if (selectList.size >= 9) {
                btnUpload.background = ourActivity.resources.getDrawable(R.mipmap.confirm)
            }
            if (mulilAdapter?.data != null) {
                // The paths go into images[uploadPosition] of row uploadAdapterPosition, and only
                // that row is redrawn.
                if (mulilAdapter!!.data[uploadAdapterPosition].reSettlementDetailBean.images != null) {
                    mulilAdapter!!.data[uploadAdapterPosition].reSettlementDetailBean.images!![uploadPosition].images = picImages
                    mulilAdapter?.notifyItemChanged(uploadAdapterPosition)
                }
            }

        }

    }

    /**
     * Removes the same childPosition from selectList and from the row's images so the two lists
     * stay aligned. The button background is reset once fewer than 9 remain.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun ondelRgOrQyImgEvent(delRgOrQyImgEvent: DelRgOrQyImgEvent) {
        selectList.removeAt(delRgOrQyImgEvent.childPosition)
        if (mulilAdapter?.data!![uploadAdapterPosition].reSettlementDetailBean.images != null) {
            mulilAdapter?.data!![uploadAdapterPosition].reSettlementDetailBean.images!![uploadPosition]?.images?.removeAt(delRgOrQyImgEvent.childPosition)
        }
        mulilAdapter?.notifyItemChanged(uploadAdapterPosition)
        if (selectList.size < 9) {
            btnUpload.setBackground(ourActivity.resources.getDrawable(R.drawable.bg_5a85fc_conner))
            btnUpload.setBackground(ourActivity.resources.getDrawable(R.mipmap.confirm_))
        }

    }

    /**
     * The payback confirmation was submitted, so this detail screen closes.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun backMoneySubmit(backMoneyOrderSubmitEvent: ReBackMoneyOrderSubmitEvent) {
        this.finish()
    }

    /**
     * Detaches the keyboard layout listener that initData attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtil.detach(ourActivity, globalLayoutListener)
    }
}
