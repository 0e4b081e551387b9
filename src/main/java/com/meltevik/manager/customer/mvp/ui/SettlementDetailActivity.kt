/*
 * Shows one settlement order's detail screen: it loads the order through the presenter, draws the
 * status-dependent title, banner, upload bar and menu action, and lets the user attach images,
 * submit invoice data, cancel, or open the back-money pages. initData reads order, tab, mid and
 * status from the intent extras and calls getSettlementDetail. The presenter answers through
 * settlementDelInfo with the entity, the adapter rows and two upload indices, which are stored and
 * rendered. invalidateOptionsMenu then rebuilds the menu from the new status. Picked images go
 * into selectList, picImages and the adapter row addressed by
 * uploadAdapterPosition/uploadPosition, and checkSubmit validates the developer, the invoice row
 * and the images before uploadImage is called.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.showDialog
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.ui.WebActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerSettlementDetailComponent
import com.meltevik.manager.customer.di.module.SettlementDetailModule
import com.meltevik.manager.customer.mvp.contract.SettlementDetailContract
import com.meltevik.manager.customer.mvp.eventbus.BackMoneyOrderSubmitEvent
import com.meltevik.manager.customer.mvp.eventbus.DelRgOrQyImgEvent
import com.meltevik.manager.customer.mvp.eventbus.SettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.model.entity.DeveloperInfo
import com.meltevik.manager.customer.mvp.model.entity.MultipleSettlementDetail
import com.meltevik.manager.customer.mvp.model.entity.SettlementDelInfo
import com.meltevik.manager.customer.mvp.presenter.SettlementDetailPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.MultipleSettlementDetailAdapter
import com.meltevik.manager.customer.mvp.ui.invoice_manage.BackMoneyDetailActivity
import com.meltevik.manager.customer.mvp.ui.invoice_manage.BackMoneyOrderSubmitActivity
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_settlement_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.net.URLEncoder

class SettlementDetailActivity : BaseTakePhotoActivity<SettlementDetailPresenter>(), View.OnClickListener, SettlementDetailContract.View {

    /**
     * Assigned in onCreateOptionsMenu and read in onPrepareOptionsMenu, which Android only calls
     * after the menu has been created.
     */
    private lateinit var menuItem: MenuItem
    /**
     * Stays null until the presenter first delivers the detail; the menu and click handlers read
     * ids, names and URLs from it.
     */
    private var detailData: SettlementDelInfo? = null
    /**
     * Kept only so onDestroy can detach the same listener that KeyboardUtil.attach returned.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var mulilAdapter: MultipleSettlementDetailAdapter? = null
    /**
     * Order key from extra BUNDLE_1; it is passed to every presenter call on this screen.
     */
    private lateinit var order: String
    /**
     * Status code string, first seeded from extra BUNDLE_3 and then replaced by each loaded
     * detail; title, banner, upload bar and menu action all branch on it.
     */
    private var status = ""
    private var pdf_url = ""
    private var mid = ""
    private var tab = ""
    /**
     * Set from the detail's developer, or else from the first entry of its developers list;
     * recomputed again when "提交" is chosen.
     */
    private var developerId = ""

    /**
     * Turned false once any ticket carries both an invoice number and code, which hides the "补传发票"
     * menu action for statuses 41, 43 and 44; nothing in this class sets it back to true.
     */
    private var showUpLoadTickedBtn = true
    /**
     * Invoice fields copied from adapter row 2 in checkSubmit and passed unchanged to uploadImage.
     */
    private var invoiceContent = ""
    private var invoiceEntity = ""
    private var invoiceNum = ""
    private var invoiceType = ""
    private var reason = ""
    private var invoiceTime = ""
    private var backedTime = ""
    private var remark = ""
    private var urgent = ""
    /**
     * Image-list index inside a row and the adapter row index, both -1 until settlementDelInfo
     * supplies them; picked and deleted images are written through these two indices.
     */
    private var uploadPosition = -1
    private var uploadAdapterPosition = -1
    /**
     * Paths extracted from the picker result; these are what uploadImage sends, while selectList
     * holds the picker's own result objects.
     */
    private var picImages = ArrayList<String>()

    /**
     * After a back-money cancel, reload the detail with the current order, mid and status.
     */
    override fun cancelBackMoneyOrder() {
        mPresenter?.getSettlementDetail(order, mid, status)
    }

    /**
     * Tells the list screen to refresh, drops the current picks so they are not sent again, then
     * reloads this detail.
     */
    override fun orderHandle() {
        EventBus.getDefault().post(SettlementListRefreshEvent("refresh"))
        selectList.clear()
        mPresenter?.getSettlementDetail(order, mid, status)
    }

    override fun noNetViewShow() {
        multipleStatusView.showNoNetwork()
    }

    /**
     * Developer resolution: a non-empty developer string wins. Otherwise the first entry of
     * developers is marked selected and supplies developerId, and all other entries are
     * deselected. If both are empty, developerId keeps its previous value.
     */
    override fun settlementDelInfo(data: SettlementDelInfo, arrayList: java.util.ArrayList<MultipleSettlementDetail>, uploadPosition: Int, uploadAdapterPosition: Int) {
        this.uploadPosition = uploadPosition
        this.uploadAdapterPosition = uploadAdapterPosition
        val developer: String? = data.developer
        if (developer.isNullOrEmpty()) {
            val developers: List<DeveloperInfo>? = data.developers
            if (developers.isNullOrEmpty()) {
            } else {
                developers?.forEachIndexed { index, developerInfo ->
                    if (index == 0) {
                        developerInfo.isSelect = true
                        developerId = developerInfo.developer_id ?: ""
                    } else {
                        developerInfo.isSelect = false
                    }
                }
            }
        } else {
            developerId = developer ?: ""
        }

        // return@forEach only skips to the next ticket, so the whole list is scanned; one ticket
        // with both fields is enough to set the flag false.
        data.tickets?.forEach { tickets ->
            if (!tickets.invoice_number.isNullOrEmpty() && !tickets.invoice_code.isNullOrEmpty()) {
                showUpLoadTickedBtn = false
                return@forEach
            }
        }

        status = data.status ?: ""
        detailData = data
        pdf_url = data.pdf_url ?: ""
        // Statuses 4–6 get the receipt title. Statuses 41–45 get the settlement title and have the
        // ticket upload bar hidden.
        if (status == "4" || status == "5" || status == "6") {
            tvToolBar.text = "回执详情"
        } else if (status == "41" || status == "42" || status == "43" || status == "44" || status == "45") {
            llUploadTicket.visibility = View.GONE
            tvToolBar.text = "结算单详情"
        }

        // Banner image per back-money status; taps on it are handled in onClick with the same
        // 41/43/45 versus 42 split.
        when (status) {
            "41", "43", "45" -> {
                iv_wait_money_back_detail.visibility = View.VISIBLE
                iv_wait_money_back_detail.setImageResource(R.mipmap.ic_wait_money_back_detail)
            }
            "42" -> {
                iv_wait_money_back_detail.visibility = View.VISIBLE
                iv_wait_money_back_detail.setImageResource(R.mipmap.ic_back_moneny_detail)
            }
            else -> {
                iv_wait_money_back_detail.visibility = View.GONE
            }
        }

        // The removal layout is shown only for status 1.
        if (status != "1") {
            layout_order_list_remove.visibility = View.GONE
        } else {
            layout_order_list_remove.visibility = View.VISIBLE
        }

        // These checks run after the 41–45 branch and only touch statuses 4, 5 and 6; for example,
        // status 5 shows the bar, relabels the button and swaps its background.
        if (status == "4") {
            llUploadTicket.visibility = View.VISIBLE
            btnUploadTicket.text = "上传发票单"
        }

        if (status == "5") {
            llUploadTicket.visibility = View.VISIBLE
            btnUploadTicket.text = "上传发票回执单"
            btnUploadTicket.background = getOurActivity().resources.getDrawable(R.mipmap.confirm_)
        }

        if (status == "6") {
            llUploadTicket.visibility = View.GONE
        }

        // Forces onCreateOptionsMenu to run again so the menu title follows the status just
        // loaded.
        invalidateOptionsMenu()

        // The adapter is built once with tab; later loads only swap its data, so the RecyclerView
        // keeps the same adapter instance.
        if (mulilAdapter == null) {
            mulilAdapter = MultipleSettlementDetailAdapter(arrayList, tab)
            rv_settlement_detail.adapter = mulilAdapter
        } else {
            mulilAdapter?.setNewData(arrayList)
        }
    }

    /**
     * Maps status to the menu title, for example 42 → "撤销". Other statuses keep the title from the
     * menu resource. onOptionsItemSelected dispatches on this exact text, so the strings must
     * match there.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        menuItem = menu?.findItem(R.id.menu_submit)!!

        when (status) {
            "1", "4", "5" -> menuItem.title = "提交"
            "41", "43", "44" -> menuItem.title = "补传发票"
            "42" -> menuItem.title = "撤销"
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // For example, status 43 with showUpLoadTickedBtn false hides the item, and statuses 6 and
        // 45 always hide it.
        menuItem.isVisible = status == "1" || status == "4" || status == "5" || status == "42" || ((status == "41" || status == "43" || status == "44") && showUpLoadTickedBtn)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Reads the extras before the first request, because getSettlementDetail needs order, mid and
     * status.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("结算单详情")
        order = intent.extras?.getString("BUNDLE_1") ?: ""
        tab = intent.extras?.getString("BUNDLE_2", "") ?: ""
        mid = intent.extras?.getString("MID", "") ?: ""
        btnUpload.setOnClickListener(this)
        btnUploadTicket.setOnClickListener(this)
        btn_cancel.setOnClickListener(this)
        iv_wait_money_back_detail.setOnClickListener(this)
        rv_settlement_detail.layoutManager = LinearLayoutManager(this)
        // Retry repeats the same request with whatever status is current at that moment.
        multipleStatusView.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            mPresenter?.getSettlementDetail(order, mid, status)
        }

        // The initial status from BUNDLE_3 goes into the first request; settlementDelInfo later
        // overwrites it with the server's value.
        status = intent.extras?.getString("BUNDLE_3", "") ?: ""
        mPresenter?.getSettlementDetail(order, mid, status)

        // Only rl_charge children react. Tabs 1–3 open the statement in WebActivity, and tab 4
        // opens the back-money confirmation with query=2.
        rv_settlement_detail.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (view?.id == R.id.rl_charge) {
                    if (tab == "1" || tab == "2" || tab == "3") {
                        val settlementSheetIntent = Intent(getOurActivity(), WebActivity::class.java)
                        // Builds a form-encoded POST body of token, pid, order, timestamp and
                        // signature, where the signature is computed over an empty map.
                        settlementSheetIntent.putExtra("POST_BODY", "token=" + URLEncoder.encode(ManagerApplication.ourInstance.userInfo!!.token, "UTF-8") +
                                "&pid=" + URLEncoder.encode(detailData!!.project_id, "UTF-8") +
                                "&order=" + URLEncoder.encode(detailData!!.order_number, "UTF-8") +
                                "&timestamp=" + URLEncoder.encode(UtilTools.getTime(), "UTF-8") +
                                "&signature=" + URLEncoder.encode(UtilTools.getSignature(HashMap<String, String>()), "UTF-8"))
                        settlementSheetIntent.putExtra("TITLE_INFO", detailData?.project_name + "项目对账结算单")
                        settlementSheetIntent.putExtra("DOWN_LOAD_URL", detailData?.pdf_url)
                        settlementSheetIntent.putExtra("BUNDLE_1", "下载佣金结算单")
                        settlementSheetIntent.putExtra("WEB_URL", "https://api.example/settlement/ticket")
                        settlementSheetIntent.putExtra("IS_POST", true)
                        // Forwards the current status so the opened page receives it as BUNDLE_2.
                        settlementSheetIntent.putExtra("BUNDLE_2", status)
                        startActivity(settlementSheetIntent)
                    } else if (tab == "4") {
                        val intent = Intent(getOurActivity(), BackMoneyOrderSubmitActivity::class.java)
                        intent.putExtra("POST_BODY", "token=" + URLEncoder.encode(ManagerApplication.ourInstance.userInfo!!.token, "UTF-8") +
                                "&order=" + URLEncoder.encode(detailData!!.order_number, "UTF-8") +
                                "&query=2" +
                                "&timestamp=" + URLEncoder.encode(UtilTools.getTime(), "UTF-8") +
                                "&signature=" + URLEncoder.encode(UtilTools.getSignature(HashMap<String, String>()), "UTF-8"))
                        intent.putExtra("TITLE_INFO", "回款确认单")
                        intent.putExtra("DOWN_LOAD_URL", detailData?.history_back_url)
                        intent.putExtra("WEB_URL", "https://api.example/settlement/backTicket")
                        intent.putExtra("IS_POST", true)
                        intent.putExtra("BUNDLE_1", order)
                        intent.putExtra("BUNDLE_2", "")
                        intent.putExtra("BUNDLE_3", "")
                        // BUNDLE_4 is "2" on this path and "1" on the banner path in onClick,
                        // matching the query value sent in each POST body.
                        intent.putExtra("BUNDLE_4", "2")
                        intent.putExtra("BUNDLE_5", status)
                        startActivity(intent)
                    }
                }
            }
        })

        // The panel is shown while the soft keyboard is up, and the panel and keyboard are hidden
        // together when it goes down.
        globalLayoutListener = KeyboardUtil.attach(this, panel_root, object : KeyboardUtil.OnKeyboardShowingListener {
            override fun onKeyboardShowing(isShowing: Boolean) {
                if (isShowing) {
                    panel_root.visibility = View.VISIBLE
                } else {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panel_root)
                }
            }
        })
    }

    /**
     * Builds the Dagger component with this activity as the contract view and injects the
     * presenter into mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettlementDetailComponent
                .builder()
                .appComponent(appComponent)
                .settlementDetailModule(SettlementDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_settlement_detail

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
    }

    /**
     * Both upload buttons open the same picker, capped at 9 images; a full selection returns
     * before the picker opens.
     */
    override fun onClick(v: View) {
        WmdaAgent.onViewClick(v)
        when (v.id) {
            R.id.btnUpload -> {
                if (selectList.size >= 9) return
                showTakePhoto("选择图片", selectList, 2, 9)
            }

            R.id.btnUploadTicket -> {
                if (selectList.size >= 9) return
                showTakePhoto("选择图片", selectList, 2, 9)
            }

            // After confirmation, cancellation is only requested when the network is on; otherwise
            // a message is shown instead.
            R.id.btn_cancel -> {
                showDialog(getOurActivity(), "", "确认撤销结佣申请吗？", "确认", {
                    if (!UtilTools.isNetWorkON(getOurActivity())) {
                        showMessage("网络不可用")
                        return@showDialog
                    }
                    mPresenter?.getSettlementCancel(order)
                }, "取消", {

                })
            }

            R.id.iv_wait_money_back_detail -> {
                // Statuses 41, 43 and 45 open the back-money detail page. Status 42 opens the
                // confirmation page with query=1 and the current back-money URL.
                if (status == "41" || status == "43" || status == "45") {
                    val intent = Intent(getOurActivity(), BackMoneyDetailActivity::class.java)
                    intent.putExtra("BUNDLE_1", detailData?.project_name)
                    intent.putExtra("BUNDLE_2", detailData?.project_id)
                    intent.putExtra("BUNDLE_3", detailData?.order_number)
                    intent.putExtra("BUNDLE_4", status)
                    intent.putExtra("DOWN_LOAD_URL", detailData?.pdf_url)
                    startActivity(intent)
                } else if (status == "42") {
                    val intent = Intent(getOurActivity(), BackMoneyOrderSubmitActivity::class.java)
                    intent.putExtra("WEB_URL", "https://api.example/settlement/backTicket")
                    intent.putExtra("POST_BODY", "token=" + URLEncoder.encode(ManagerApplication.ourInstance.userInfo!!.token, "UTF-8") +
                            "&order=" + order +
                            "&query=1" +
                            "&timestamp=" + URLEncoder.encode(UtilTools.getTime(), "UTF-8") +
                            "&signature=" + URLEncoder.encode(UtilTools.getSignature(HashMap<String, String>()), "UTF-8"))
                    intent.putExtra("IS_POST", true)
                    intent.putExtra("TITLE_INFO", "回款确认单")
                    intent.putExtra("BUNDLE_1", order)
                    intent.putExtra("BUNDLE_2", "")
                    intent.putExtra("BUNDLE_3", "")
                    intent.putExtra("BUNDLE_4", "1")
                    intent.putExtra("BUNDLE_5", status)
                    intent.putExtra("DOWN_LOAD_URL", detailData?.cur_back_url)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Handles only a successful picker result. The new result replaces picImages and selectList
     * rather than adding to them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    picImages = intent.obtainPicture()
                    selectList = ArrayList(PictureSelector.obtainMultipleResult(intent))
                    // At 9 picks, both upload buttons switch to their full-state backgrounds;
                    // ondelRgOrQyImgEvent switches them back.
                    if (selectList.size >= 9) {
                        btnUpload.background = getOurActivity().resources.getDrawable(R.drawable.bg_c8d0e8_conner)
                        btnUploadTicket.background = getOurActivity().resources.getDrawable(R.mipmap.confirm)
                    }

                    // Writes the picked paths into image slot uploadPosition of row
                    // uploadAdapterPosition and redraws only that row.
                    if (mulilAdapter?.data != null) {
                        if (mulilAdapter!!.data!![uploadAdapterPosition].settlementDelInfo.images != null) {
                            val images = mulilAdapter?.data!![uploadAdapterPosition].settlementDelInfo.images!![uploadPosition]
                            images.images = picImages
                            mulilAdapter?.notifyItemChanged(uploadAdapterPosition)
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == R.id.menu_submit) {
            // Dispatch is by title text; the else branch covers any other title, which for status
            // 42 is "撤销".
            when (item.title.toString().trim()) {
                "提交" -> {
                    // let ignores its argument here; the when re-reads developer, and if it is
                    // empty the presenter picks the id from adapter row 1's developers.
                    developerId = detailData?.developer.let {
                        when {
                            !detailData?.developer.isNullOrEmpty() -> detailData?.developer ?: ""
                            else -> {
                                mPresenter?.getSelectDeveloperId(mulilAdapter?.data?.get(1)?.settlementDelInfo?.developers) ?: ""
                            }
                        }
                    }
                    checkSubmit(developerId)
                }

                "补传发票" -> {
                    showDialog(getOurActivity(), "", "请确认是否操作补传发票？", "确认", {
                        mPresenter?.reBackStatus(order)
                    }, "取消", {
                    })
                }

                else -> {
                    showDialog(getOurActivity(), "", "确认撤销回款申请吗？", "确认", {
                        // The cancel request is only sent when the detail carries a previous back
                        // status.
                        detailData?.prev_back_status?.let { prev_back_status ->
                            mPresenter?.cancelSubmit(order, prev_back_status)
                        }
                    }, "取消", {

                    })
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Validation order: the developer must be non-empty. Then, when row 1 lists developers, row
     * 2's invoice fields must be filled. Then images must be picked. Each failed step shows a
     * message and stops.
     */
    private fun checkSubmit(developer: String) {
        if (developer.isEmpty()) {
            showDialog(getOurActivity(), "", "请联系数据专员，补充关联项目所属开发商信息后提交", "确认", {

            }, "", {

            })
            return
        }

        if (!mulilAdapter?.data?.get(1)?.settlementDelInfo?.developers.isNullOrEmpty()) {

            val infoData = mulilAdapter?.data?.get(2)?.settlementDelInfo

            // urgent_reason and predict_date are copied below but are not required by this check.
            if (!infoData?.content.isNullOrEmpty() && !infoData?.entity.isNullOrEmpty() && !infoData?.num.isNullOrEmpty() &&
                    !infoData?.kind.isNullOrEmpty() &&
                    !infoData?.urgent_state.isNullOrEmpty() &&
                    !infoData?.predict_backDate.isNullOrEmpty() && !infoData?.remark.isNullOrEmpty()) {
                invoiceContent = infoData?.content ?: ""
                invoiceEntity = infoData?.entity ?: ""
                invoiceNum = infoData?.num ?: ""
                invoiceType = infoData?.kind ?: ""
                urgent = infoData?.urgent_state ?: ""
                reason = infoData?.urgent_reason ?: ""
                invoiceTime = infoData?.predict_date ?: ""
                backedTime = infoData?.predict_backDate ?: ""
                remark = infoData?.remark ?: ""
            } else {
                Toast.makeText(getOurActivity(), "开票信息填写不完整，请填写完整后提交", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // No material picked yet: ask for it before submitting
        if (selectList.isNullOrEmpty() && (uploadPosition == 0 || uploadPosition == 1 || uploadPosition == 2)) {
            showDialog(getOurActivity(), "", "请上传材料后提交", "确认", {
                showTakePhoto("选择图片", selectList, 2, 9)
            }, "", {

            })
            return
        }

        // With uploadPosition outside 0–2, for example -1, an empty selection stops here without
        // any message.
        if (developer.isEmpty() || selectList.isEmpty()) return

        // Sends picImages together with the invoice fields copied above, after a final
        // confirmation.
        showDialog(getOurActivity(), "", "确定继续么？", "确定", {
            mPresenter?.uploadImage(picImages, order, status, developer, invoiceContent, invoiceEntity, invoiceNum,
                    invoiceType, urgent, reason, invoiceTime, backedTime, remark)
        }, "取消", {

        })
    }

    /**
     * Removes the same index from selectList and from the row's image list, so both stay aligned
     * with the positions written in onActivityResult.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun ondelRgOrQyImgEvent(delRgOrQyImgEvent: DelRgOrQyImgEvent) {
        selectList.removeAt(delRgOrQyImgEvent.childPosition)
        mulilAdapter?.data!![uploadAdapterPosition].settlementDelInfo.images?.get(uploadPosition)?.images?.removeAt(delRgOrQyImgEvent.childPosition)
        mulilAdapter?.notifyItemChanged(uploadAdapterPosition)

        // Below 9 picks, both buttons return to their normal backgrounds.
        if (selectList.size < 9) {
            btnUpload.background = getOurActivity().resources.getDrawable(R.drawable.bg_5a85fc_conner)
            btnUploadTicket.background = getOurActivity().resources.getDrawable(R.mipmap.confirm_)
        }
    }

    /**
     * Closes this screen once a back-money confirmation has been submitted elsewhere.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun backMoneySubmit(backMoneyOrderSubmitEvent: BackMoneyOrderSubmitEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the keyboard listener that was attached in initData.
        KeyboardUtil.detach(getOurActivity(), globalLayoutListener)
    }
}
