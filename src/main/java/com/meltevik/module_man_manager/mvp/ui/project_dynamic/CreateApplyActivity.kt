/*
 * Screen for writing a project dynamic: the user picks a project, chooses one of two types, enters
 * text, attaches images, then publishes, submits for review or saves a draft. initData builds a
 * form header inside the image grid's adapter, wires every listener and requests the project list
 * from the presenter. When the intent has extras it also requests an existing dynamic, which comes
 * back through dynamicDetail to prefill the form. Image paths live in addImgAdapter's data, where
 * "" marks the add-image cell and paths containing "://" count as network images, while local
 * picks are also tracked in the base class's selectList.
 */
package com.meltevik.module_man_manager.mvp.ui.project_dynamic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.SimpleAddImgAdapter
import com.meltevik.commonsdk.bean.ProjectSelectBean
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.commonsdk.ui.SelectProjectActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.ThreeItemLRDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerCreateApplyComponent
import com.meltevik.module_man_manager.di.module.CreateApplyModule
import com.meltevik.module_man_manager.mvp.contract.CreateApplyContract
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail
import com.meltevik.module_man_manager.mvp.presenter.CreateApplyPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_create_apply.*

class CreateApplyActivity : BaseTakePhotoActivity<CreateApplyPresenter>(), CreateApplyContract.View {

    // Found in the header view inflated in initData, not in the activity layout, so it is only
    // usable once initData has assigned it.
    lateinit var etApplyContent: EditText
    private lateinit var rlProjectSelect: RelativeLayout
    private lateinit var rdbActive: RadioButton
    private lateinit var rdbProject: RadioButton
    // Stays null until projectList delivers data, so clicks on the project row do nothing before
    // then.
    private var projectData: ArrayList<ProjectSelectBean>? = null
    // Empty means no project chosen, and both buttons refuse to continue while it is empty; it is
    // set by dynamicDetail, by projectList when one project remains, or by the selector's result.
    private var projectID: String = ""
    var addImgAdapter: SimpleAddImgAdapter? = null
    //相册itemdecoration
    private var itemDecoration: ThreeItemLRDecoration? = null
    // "1" when rdbActive is checked and "2" for rdbProject; sent to the presenter as the dynamic's
    // type.
    private var type: String = "1"
    // Id of the dynamic loaded by dynamicDetail; stays "" for a new one and is passed on every
    // create or upload.
    private var pdid: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("推广申请")
        intent.extras?.apply {
            mPresenter?.dynamicDetail(getString("BUNDLE_1"))
        }
        // For role "QYJL" the submit label becomes "发布", which the submit handler later maps to
        // status "0" instead of "2".
        if (ManagerApplication.ourInstance.userInfo!!.role == "QYJL") {
            btnSubmit.text = "发布"
        }
        // Inflated with no parent and added as the adapter's header, so the form scrolls together
        // with the image grid.
        val headView = LayoutInflater.from(this).inflate(R.layout.head_create_apply, null, false)
        etApplyContent = headView.findViewById(R.id.etApplyContent)
        rlProjectSelect = headView.findViewById(R.id.rlProjectSelect)
        val rdgApply = headView.findViewById<RadioGroup>(R.id.rdgApply)
        rdbActive = headView.findViewById(R.id.rdbActive)
        rdbProject = headView.findViewById(R.id.rdbProject)
        //相册
        rvCreateApply.layoutManager = GridLayoutManager(this, 3)
        // A list holding only "" shows just the add cell.
        val imgList = ArrayList<String>()
        imgList.add("")
        addImgAdapter = SimpleAddImgAdapter(imgList, true)
        addImgAdapter?.addHeaderView(headView)
        rvCreateApply.addItemDecoration(getItemDecoration())
        rvCreateApply.adapter = addImgAdapter
        // Claims the touch stream on down so the parent RecyclerView won't steal scrolls inside
        // the text field, and releases it on up; returning false lets the EditText still handle
        // the event.
        etApplyContent.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent?.requestDisallowInterceptTouchEvent(true)
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.parent?.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        rlProjectSelect.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Marks the entry matching projectID as checked so the selector opens on the current
            // choice; its result returns with request code 0 to onActivityResult.
            projectData?.apply {
                forEachIndexed { index, projectSelectBean ->
                    projectData!![index].isCheck = projectSelectBean.wuba_project_id == projectID
                }
                val intent = Intent(ourActivity, SelectProjectActivity::class.java)
                intent.putExtra("BUNDLE_1", projectData)
                intent.putExtra("BUNDLE_3", true)
                startActivityForResult(intent, 0)
            }
        }
        rdgApply.setOnCheckedChangeListener { group, checkedId ->
            etApplyContent.setText("")
            if (group.checkedRadioButtonId == R.id.rdbActive) {
                type = "1"
                etApplyContent.hint = "建议填写对经纪人激励相关信息，例如开发商提供的奖品等"
            } else if (group.checkedRadioButtonId == R.id.rdbProject){
                type = "2"
                etApplyContent.hint = "建议填写户型加推、房源变更、特价房等房源相关信息"
            }
        }
        //图片监听
        rvCreateApply.addOnItemTouchListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val path = adapter!!.data[position] as String
                when (view?.id) {
                    R.id.iv_delete -> {
                        // The selectList index is the position minus the presenter's
                        // getNetImageCount value for the remaining list; onActivityResult puts
                        // network paths ahead of local ones.
                        addImgAdapter!!.data.removeAt(position)
                        if (!path.contains("://"))
                            selectList.removeAt(position - mPresenter!!.getNetImageCount(addImgAdapter!!.data as ArrayList<String>))
                        // Restores the add cell when the list was full, e.g. 9 images without ""
                        // become 8 images plus "".
                        if (addImgAdapter!!.data[addImgAdapter!!.data.size - 1] != "") {
                            addImgAdapter!!.data.add("")
                        }
                        // The decoration is built from the item count, so it is rebuilt after the
                        // list changes; it must be removed before being nulled, or the old
                        // instance would stay attached.
                        rvCreateApply.removeItemDecoration(getItemDecoration())
                        itemDecoration = null
                        addImgAdapter?.setNewData(addImgAdapter!!.data)
                        rvCreateApply.addItemDecoration(getItemDecoration())
                    }
                    R.id.iv_add_img -> {
                        // An empty path is the add cell and opens the picker; any other path opens
                        // a full-screen preview.
                        if (path.isEmpty()) {
                            showTakePhoto("请选择图片", selectList, 2, mPresenter!!.getMaxImageSelect(addImgAdapter!!.data as ArrayList<String>))
                        } else {
                            val dialog = PhotoViewFragment()
                            val bundle = Bundle()
                            bundle.putString("BUNDLE_1", path)
                            dialog.arguments = bundle
                            dialog.show(supportFragmentManager, "photoDialog")
                        }
                    }
                }
            }
        })

        btnSubmit.setOnClickListener {
            WmdaAgent.onViewClick(it)
            when {
                projectID.isEmpty() -> showMessage("请选择楼盘")
                // A size of 1 or less means no image besides the add cell, so the user must give
                // text or at least one image.
                etApplyContent.text.isEmpty() && addImgAdapter!!.data.size <= 1 -> showMessage("请输入内容或上传图片")
                else -> {
                    // Status codes: "0" publishes, "2" submits for review and btnSave uses "1" for
                    // a draft.
                    if (btnSubmit.text == "发布") {
                        AlertDialog.Builder(ourActivity)
                                .setMessage("请确认是否发布，一旦确认发布则经纪人实时可见该信息。")
                                .setPositiveButton("确认" ) { dialog, which ->
                                    WmdaAgent.onDialogClick(dialog, which)
                                    createApply("0")
                                }
                                .setNegativeButton("取消", null).create().show()
                    } else {
                        AlertDialog.Builder(ourActivity)
                                .setMessage("请确认提交本次维护的动态信息，提交审核后，内容不得修改。")
                                .setPositiveButton("确认" ) { dialog, which ->
                                    WmdaAgent.onDialogClick(dialog, which)
                                    createApply("2")
                                }
                                .setNegativeButton("取消", null).create().show()
                    }
                }
            }
        }
        btnSave.setOnClickListener {
            WmdaAgent.onViewClick(it)
            when {
                projectID.isEmpty() -> showMessage("请选择楼盘")
                etApplyContent.text.isEmpty() && addImgAdapter!!.data.size <= 1 -> showMessage("请输入内容或上传图片")
                else -> {
                    AlertDialog.Builder(ourActivity)
                            .setMessage("请确认是否保存为草稿，如需发布该条动态信息，需重新提交。")
                            .setPositiveButton("确认" ) { dialog, which ->
                                WmdaAgent.onDialogClick(dialog, which)
                                createApply("1")
                            }
                            .setNegativeButton("取消", null).create().show()
                }
            }
        }

        // Requested after the listeners are set, because projectList may remove the project row's
        // click listener.
        mPresenter?.projectList()
    }

    // With no real image the dynamic is created at once with an empty image field; otherwise the
    // whole list, add cell included, goes to uploadImage.
    fun createApply(status: String) {
        if (addImgAdapter!!.data.size <= 1) {
            mPresenter?.createApply(projectID, etApplyContent.text.toString(), "", type, status, pdid)
        } else {
            mPresenter?.uploadImage(addImgAdapter!!.data as ArrayList<String>, projectID, etApplyContent.text.toString(), type, status, pdid)
        }
    }

    // Checking a radio button fires rdgApply's listener, which sets type and clears the text, so
    // the decoded Base64 content is set only after that.
    override fun dynamicDetail(detail: ProjectDynamicDetail) {
        pdid = detail.pdid ?: ""
        projectID = detail.wuba_project_id ?: ""
        findViewById<TextView>(R.id.tvProjectSelect).text = detail.project_name
        if (detail.type == "1") {
            rdbActive.isChecked = true
        } else {
            rdbProject.isChecked = true
        }
        etApplyContent.setText(String(Base64.decode(detail.content, Base64.DEFAULT)))
        addImgAdapter?.setNewData(detail.url)
    }

    // An empty list disables project selection. Otherwise the first entry is dropped, and if one
    // remains it is chosen automatically and its arrow and click are removed; e.g. [first, A]
    // becomes [A] with A selected.
    override fun projectList(data: ArrayList<ProjectSelectBean>) {
        projectData = data
        if (data.isEmpty()) {
            rlProjectSelect.setOnClickListener(null)
            return
        }
        // projectData and data are the same list, so this removal also changes data.
        projectData?.removeAt(0)
        if (data.size == 1) {
            findViewById<TextView>(R.id.tvProjectSelect).text = data[0].loupan_name
            projectID = data[0].wuba_project_id
            findViewById<TextView>(R.id.tvProjectSelect).setCompoundDrawables(null, null, null, null)
            rlProjectSelect.setOnClickListener(null)
        }
    }


    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the Dagger component with this activity's module and injects this activity.
        DaggerCreateApplyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .createApplyModule(CreateApplyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_apply
    }

    private fun getItemDecoration(): ThreeItemLRDecoration {
        if (itemDecoration == null) {
            // Spacing of 7.5 dp converted to pixels; the second argument is the data size plus 2
            // when the decoration is created.
            itemDecoration = ThreeItemLRDecoration(UtilTools.dip2px(ourActivity, 7.5f), addImgAdapter!!.data.size + 2)
        }
        return itemDecoration!!
    }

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
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // The picker's results replace the base class's selectList.
                    setSelectList(ArrayList(PictureSelector.obtainMultipleResult(data)))
                    val arrayList = ArrayList<String>()
                    // Rebuilds the list: network paths first, then the picker's paths, then the
                    // add cell.
                    addImgAdapter!!.data.forEach {
                        if (it.contains("://"))//this is net path
                            arrayList.add(it)
                    }
                    obtainPicture(data).forEach {
                        arrayList.add(it)
                    }
                    //限制9个
                    arrayList.add("")
                    // Drops index 9: with 2 network and 7 picked paths plus "", the list of 10
                    // loses its add cell, leaving 9 images.
                    if (arrayList.size > 9) {
                        arrayList.removeAt(9)
                    }
                    rvCreateApply.removeItemDecoration(getItemDecoration())
                    itemDecoration = null
                    addImgAdapter?.setNewData(arrayList)
                    rvCreateApply.addItemDecoration(getItemDecoration())
                }
                0 -> {
                    // The presenter maps the returned id to an index in projectData, from which
                    // the project id and name are taken.
                    val projectDataPosition = mPresenter!!.getSelectProjectPosition(data!!.getStringExtra("BUNDLE_1"), projectData!!)
                    projectID = projectData!![projectDataPosition].wuba_project_id
                    findViewById<TextView>(R.id.tvProjectSelect).text = projectData!![projectDataPosition].loupan_name

                }
            }
        }
    }
}
