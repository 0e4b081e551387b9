/*
 * Collects a performance confirmation: the launching intent supplies wait-confirm beans and a
 * project id, the beans feed a customer info list shown as a header, and a 3-column grid holds
 * chosen pictures. The grid list ends with a "CAMERA_PICTURE" entry that acts as the add cell, so
 * every count of real pictures must allow for it. Whenever the grid size changes, the item
 * decoration is removed, nulled and rebuilt, because it is built from the item count. Submitting
 * checks the date and picture count, asks for confirmation, then hands pictures, project id, date
 * and submit beans to the presenter's uploadImage.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.adapter.AddImgAdapter
import com.meltevik.commonsdk.bean.ImagesValue
import com.meltevik.commonsdk.ext.getEndPickDate
import com.meltevik.commonsdk.ext.getStartDate
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.showDialog
import com.meltevik.commonsdk.ext.timePickLongTime
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.ThreeItemLRDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerPerformanceWaitConformPreviewComponent
import com.meltevik.manager.customer.di.module.PerformanceWaitConformPreviewModule
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConformPreviewContract
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBeanSubmit
import com.meltevik.manager.customer.mvp.presenter.PerformanceWaitConformPreviewPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.PerformanceCustomerInfoAdapter
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import kotlinx.android.synthetic.main.activity_performance_wait_conform_preview.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PerformanceWaitConformPreviewActivity : BaseTakePhotoActivity<PerformanceWaitConformPreviewPresenter>(),
		PerformanceWaitConformPreviewContract.View {

	private lateinit var headerView: View
	private var addImgAdapter: AddImgAdapter? = null

	/**
	 * Cached by getItemDecoration; it must be set to null whenever the grid size changes so that
	 * the next call builds one with the new count.
	 */
	private var itemDecoration: ThreeItemLRDecoration? = null

	private lateinit var recyclerCustomerInfo: RecyclerView
	private lateinit var tvPerformanceConfirmDate: TextView
	private lateinit var ivDateNotice: ImageView
	private var confirmDate: String = ""
	private lateinit var projectId: String
	/**
	 * Built once in initData and passed unchanged to uploadImage; the onActivityResult local with
	 * the same name is a different list.
	 */
	private var dataList = arrayListOf<PerformanceWaitConfirmBeanSubmit>()

	override fun initData(savedInstanceState: Bundle?) {
		setTitle("业绩待确认")
		// The launching intent must carry this extra as an ArrayList of
		// PerformanceWaitConfirmBean.
		val datasPerformance = intent.getSerializableExtra("BUNDLE_1") as
				ArrayList<PerformanceWaitConfirmBean>

		// Each bean yields one submit bean holding its confirm standard amount, step amount and
		// order id, in the same order.
		for (data in datasPerformance) {
			val dataSubmit = PerformanceWaitConfirmBeanSubmit(data.this_confirm_standard_amount,
					data.this_confirm_step_amount, data.order_id)
			dataList.add(dataSubmit)
		}
		// Falls back to an empty string when BUNDLE_2 is absent, but the intent must have extras.
		projectId = intent.extras!!.getString("BUNDLE_2", "")

		// customer info list shown as the header of the picture grid
		headerView = View.inflate(ourActivity, R.layout.layout_performance_preview, null)

		recyclerCustomerInfo = headerView.findViewById(R.id.recyclerCustomerInfo)
		tvPerformanceConfirmDate = headerView.findViewById(R.id.tvPerformanceConfirmDate)
		ivDateNotice = headerView.findViewById(R.id.ivDateNotice)
		recyclerCustomerInfo = headerView.findViewById(R.id.recyclerCustomerInfo)
		recyclerCustomerInfo.layoutManager =
				LinearLayoutManager(ourActivity)
		recyclerCustomerInfo.addItemDecoration(CustomerDividerItemDecoration(
				ourActivity, 0.5f, 15f, R.color.line_color))
		recyclerCustomerInfo.adapter =
				PerformanceCustomerInfoAdapter(datasPerformance)

		val imageData: ArrayList<ImagesValue> = ArrayList()

		// The grid starts with only the add cell; "-1" fills its path fields.
		imageData.add(ImagesValue("CAMERA_PICTURE", "-1", "-1"))
		addImgAdapter = AddImgAdapter(imageData)
		recyclerConfirmOrder.layoutManager = GridLayoutManager(ourActivity, 3)


		// Called after addImgAdapter is assigned, since getItemDecoration reads its data size; one
		// item here gives a count of 3.
		recyclerConfirmOrder.addItemDecoration(getItemDecoration())
		addImgAdapter?.addHeaderView(headerView)
		recyclerConfirmOrder.adapter = addImgAdapter
		recyclerConfirmOrder.addOnItemTouchListener(
				object : OnItemChildClickListener() {
					override fun onSimpleItemChildClick(
							adapter: BaseQuickAdapter<*, *>?,
							view: View?,
							position: Int
					) {
						// position indexes the adapter data list, which is also the list removeAt
						// uses below.
						val imagesValue = adapter!!.data[position] as ImagesValue
						when (view?.id) {
							R.id.iv_delete -> {
								val datas = addImgAdapter!!.data
								datas.removeAt(position)
								// selectList is trimmed at the same index so the picker's
								// selection stays aligned with the grid.
								selectList.removeAt(position)
								// Restores the add cell when the list no longer ends with it, e.g.
								// deleting one of 9 pictures leaves 8 pictures and no add cell.
								if (datas[datas.size - 1].phimg != "CAMERA_PICTURE") {
									imageData.add(ImagesValue("CAMERA_PICTURE", "-1", "-1"))
								}
								// The old decoration was built for the previous count, so it is
								// swapped for a new one.
								recyclerConfirmOrder.removeItemDecoration(getItemDecoration())
								itemDecoration = null
								addImgAdapter?.setNewData(datas)
								recyclerConfirmOrder.addItemDecoration(getItemDecoration())

							}
							R.id.iv_add_img -> {
								if ("CAMERA_PICTURE" == imagesValue.phimg) {
									// Opens the picker with the current selection, so a new result
									// replaces the whole grid.
									showTakePhoto("请选择图片", selectList, 2, 9)
								} else {
									val photoViewFragment = PhotoViewFragment()
									val photoPathBundle = Bundle()
									photoPathBundle.putString("BUNDLE_1", imagesValue.path)
									photoViewFragment.arguments = photoPathBundle
									photoViewFragment.show(supportFragmentManager, "photoDialog")
								}
							}
						}
					}
				})

		// This prompt text also marks "no date chosen" for the submit check.
		tvPerformanceConfirmDate.text = "请选择日期"
		val startDate = Calendar.getInstance()

		// The chosen date is written as yyyy-MM-dd into the text view, and that text is the date
		// sent on submit.
		val pvTime = timePickLongTime(
				ourActivity,
				"请选择业绩确认日期",
				true,
				"日", TimePickerView.Builder(ourActivity,
				TimePickerView.OnTimeSelectListener { date, v ->
					val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
					val selectedDate = format.format(date)
					tvPerformanceConfirmDate.text = selectedDate.toString()
				}).setDate(startDate)
				.setRangDate(getStartDate(10), getEndPickDate(0))
		)
		tvPerformanceConfirmDate.setOnClickListener {
			pvTime.show()
		}
		btnSubmit.setOnClickListener {
			val datas = addImgAdapter!!.data
			// Counts real pictures: [a, b, add cell] gives 2, and 9 pictures with no add cell
			// gives 9.
			var size = datas.size
			// the trailing camera placeholder is not an uploaded picture
			if ("CAMERA_PICTURE" == datas[size - 1].phimg) {
				size--
			}
			// A missing date and an empty grid both show the same incomplete-form message.
			if (tvPerformanceConfirmDate.text == "请选择日期") {
				showMessage("业绩确认信息填写不完整，请填写完整后提交")
				return@setOnClickListener
			}
			if (size == 0) {
				showMessage("业绩确认信息填写不完整，请填写完整后提交")
				return@setOnClickListener
			}
			showDialog(ourActivity, "确认提交业绩确认", "", "确认", {
				// The adapter list goes as is, including the add cell when present.
				mPresenter?.uploadImage(datas as ArrayList<ImagesValue>,
						projectId,
						tvPerformanceConfirmDate.text.toString(),
						dataList)
			}, "取消", {

			})

		}

		ivDateNotice.setOnClickListener {
			showDialog(
					ourActivity, "提示",
					"业绩确认日期为业绩确认单上的落款日期；若业绩确认单无落款日期，以项目运营专员线下与开发商业绩确认的日期为准。",
					"关闭",
					{},
					"", {})
		}
	}

	/**
	 * Builds the decoration lazily with 7.5dp spacing and a count of data size + 2, e.g. 3 items
	 * give 5, then reuses it until itemDecoration is nulled.
	 */
	private fun getItemDecoration(): ThreeItemLRDecoration {
		if (itemDecoration == null)
			itemDecoration = ThreeItemLRDecoration(UtilTools.dip2px(ourActivity, 7.5f),
					addImgAdapter!!.data.size + 2)
		return itemDecoration as ThreeItemLRDecoration
	}

	override fun setupActivityComponent(appComponent: AppComponent) {
		// Injects the presenter through a component whose module holds this activity as the view.
		DaggerPerformanceWaitConformPreviewComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.performanceWaitConformPreviewModule(PerformanceWaitConformPreviewModule(this))
				.build()
				.inject(this)
	}

	override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_performance_wait_conform_preview

	override fun showLoading() {
		showProgressDialog()
	}

	override fun hideLoading() {
		dismissProgressDialog()
	}

	override fun showMessage(message: String) {
		Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
	}

	override fun launchActivity(intent: Intent) {

	}

	override fun killMyself() {
		finish()
	}

	override fun onActivityResult(
			requestCode: Int,
			resultCode: Int,
			data: Intent?
	) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only successful results are handled; a cancelled picker leaves the grid unchanged.
		if (resultCode == RESULT_OK) {
			when (requestCode) {
				PictureConfig.CHOOSE_REQUEST -> {
					// 图片选择结果回调
					selectList = ArrayList(PictureSelector.obtainMultipleResult(data))
					val dataList = addImgAdapter!!.data
					val newList = ArrayList<ImagesValue>()
					for (path in obtainPicture(data)) {
						newList.add(ImagesValue("", path, ""))
					}
					// The grid is rebuilt, not appended to: picked paths, then the add cell.
					dataList.clear()
					dataList.addAll(newList)
					dataList.add(ImagesValue("CAMERA_PICTURE", "-1", "-1"))
					// With 9 pictures the list holds 10 entries, so index 9, the add cell, is
					// dropped and the grid stays at 9.
					if (dataList.size > 9) {
						dataList.removeAt(9)
					}
					// Same decoration swap as after a delete, since the item count has changed.
					recyclerConfirmOrder.removeItemDecoration(getItemDecoration())
					itemDecoration = null
					addImgAdapter?.setNewData(dataList)
					recyclerConfirmOrder.addItemDecoration(getItemDecoration())
				}
			}
		}
	}
}
