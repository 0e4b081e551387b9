/*
 * Shows an editable tree for one brand (a brand contact in the header, then cities, each holding
 * building contacts), loads it through the presenter and saves it back as JSON. initData reads the
 * brand id and title from the arguments, requests the tree, and wires a RecyclerView whose header
 * shows the brand contact and whose rows come from KaBrandTreeInputCityAdapter. Each edit launches
 * another activity for a result. The indices being edited are stored in fields before launch and
 * read back in onActivityResult, which patches the adapter's list in place and refreshes it.
 * Building-level clicks arrive as KaBrandInputBuildingEvent on the main thread rather than through
 * the row listener. Saving sends the adapter's current list plus the header name and phone to
 * updateBrandTreeList.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ui.BaseFragment
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerKaTaskBrandInputTreeComponent
import com.meltevik.module_man_manager.di.module.KaTaskBrandInputTreeModule
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandInputTreeContract
import com.meltevik.module_man_manager.mvp.eventbus.KaBrandInputBuildingEvent
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.meltevik.module_man_manager.mvp.model.entity.KaBuildingTree
import com.meltevik.module_man_manager.mvp.model.entity.KaCityBuilding
import com.meltevik.module_man_manager.mvp.presenter.KaTaskBrandInputTreePresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.KaBrandTreeInputCityAdapter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.fragment_ka_task_brand_input_tree.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class KaTaskBrandTreeInputFragment : BaseFragment<KaTaskBrandInputTreePresenter>(), View.OnClickListener, KaTaskBrandInputTreeContract.View {
    /**
     * Presenter callback after a save: the given text is shown as a short toast.
     */
    override fun updateBrandTreeListResult(info: String) {
        Toast.makeText(ourActivity, info, Toast.LENGTH_SHORT).show()
    }


    override fun setData(data: Any?) {

    }

    companion object {
        /**
         * The keys BUNDLE_1 and BUNDLE_2 must match those read in initData, where projectId comes
         * back as brandId.
         */
        fun newInstance(projectId: String, brandTitle: String): KaTaskBrandTreeInputFragment {
            val fragment = KaTaskBrandTreeInputFragment()
            // Both are kept in arguments, so a fragment the system recreates still has them.
            fragment.arguments = Bundle().apply {
                putString("BUNDLE_1", projectId)
                putString("BUNDLE_2", brandTitle)
            }
            return fragment
        }
    }

    /**
     * Read from argument BUNDLE_1, or empty if missing. It is sent with both presenter calls and
     * passed to the building editor as BRAND_ID.
     */
    private var brandId: String = ""
    private var brandTitle = ""
    private lateinit var headView: View
    private lateinit var tvKaTreeBranName: TextView
    private lateinit var tvKaTreeBranPhone: TextView
    private lateinit var ivKaTreeEdit: ImageView
    private var kaBrandTreeInputCityAdapter: KaBrandTreeInputCityAdapter? = null
    /**
     * Only seeds the adapter. getBrandTreeListResult hands the adapter data.city_list through
     * setNewData, and later edits work on the adapter's data, not on this field.
     */
    private lateinit var kaBrandTreeList: ArrayList<KaCityBuilding>
    /**
     * Adapter index of the city being edited. It is set before launching request 22222 or 44444
     * and read when that result arrives; it stays -1 until the first such click.
     */
    private var cityClickPosition = -1
    /**
     * Child and parent indices of the building contact being edited. They are set by IS_TREE_CLICK
     * and used only when result 33333 comes back.
     */
    private var buildingPosition = -1
    private var buildingFatherPosition = -1

    /**
     * Fills the header from the loaded tree and swaps the city list into the adapter.
     */
    override fun getBrandTreeListResult(data: KaBrandTreeList) {
        tvKaTreeBranName.text = data.name
        tvKaTreeBranPhone.text = data.telephone
        kaBrandTreeInputCityAdapter?.setNewData(data.city_list)
    }

    /**
     * Passes this fragment to the module as the contract view, so the presenter can call back into
     * it. mPresenter is used in initData, so injection must have happened by then.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerKaTaskBrandInputTreeComponent
                .builder()
                .appComponent(appComponent)
                .kaTaskBrandInputTreeModule(KaTaskBrandInputTreeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ka_task_brand_input_tree, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        brandId = arguments?.getString("BUNDLE_1") ?: ""
        brandTitle = arguments?.getString("BUNDLE_2") ?: ""
        // The request is sent before the header views and adapter below exist.
        // getBrandTreeListResult writes to both, so its result must be delivered after initData
        // returns.
        mPresenter?.getBrandTreeList(brandId)
        kaBrandTreeList = arrayListOf()
        rvKaBrandTreeInputCity.layoutManager = LinearLayoutManager(ourActivity)
        // Inflated without a parent because the adapter attaches it as its header view.
        headView = LayoutInflater.from(ourActivity).inflate(R.layout.header_ka_tree, null)
        tvKaTreeBranName = headView.findViewById(R.id.tvKaTreeBranName)

        tvKaTreeBranPhone = headView.findViewById(R.id.tvKaTreeBranPhone)
        ivKaTreeEdit = headView.findViewById(R.id.ivKaTreeEdit)
        ivKaTreeEdit.setOnClickListener(this)

        kaBrandTreeInputCityAdapter = KaBrandTreeInputCityAdapter(kaBrandTreeList)
        kaBrandTreeInputCityAdapter?.addHeaderView(headView)
        rvKaBrandTreeInputCity.adapter = kaBrandTreeInputCityAdapter

        // Handles taps on child views inside city rows. Add inserts a placeholder city at the
        // tapped position, delete removes that city, and the two edit icons open editors after
        // remembering the position.
        rvKaBrandTreeInputCity.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    R.id.ivKaBrandTreeAddCityAdd -> {
                        // addTreeItem inserts into this same list object, and setNewData then
                        // makes the adapter redraw it.
                        val cityList = kaBrandTreeInputCityAdapter!!.data
                        kaBrandTreeInputCityAdapter!!.setNewData(addTreeItem(cityList, position))
                    }
                    R.id.ivKaBrandTreeAddCityDelete -> kaBrandTreeInputCityAdapter!!.remove(position)
                    R.id.ivKaTreeInputCityEditContact -> {
                        cityClickPosition = position
                        // The editor receives the city name in BUNDLE_1, a label in BUNDLE_2 and
                        // the current name and phone in BUNDLE_3 and BUNDLE_4. It answers with
                        // name and phone in BUNDLE_1 and BUNDLE_2.
                        val kaCityBuilding = kaBrandTreeInputCityAdapter!!.data[position] as KaCityBuilding
                        val intent = Intent(ourActivity, KaTaskBrandTreeEditActivity::class.java)
                        intent.putExtra("BUNDLE_1", kaCityBuilding.city_name)
                        intent.putExtra("BUNDLE_2", "城市联系人")
                        intent.putExtra("BUNDLE_3", kaCityBuilding.name)
                        intent.putExtra("BUNDLE_4", kaCityBuilding.telephone)
                        startActivityForResult(intent, 22222)
                    }
                    R.id.ivKaTreeInputCityEdit -> {
                        cityClickPosition = position
                        val intent = Intent(ourActivity, KaTreeSelectCityActivity::class.java)
                        startActivityForResult(intent, 44444)
                    }
                }
            }
        })

        btnKaBrandTreeSave.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The click is reported to WmdaAgent before being dispatched by view id.
        WmdaAgent.onViewClick(view)
        when (view?.id) {
            R.id.ivKaTreeEdit -> {
                val intent = Intent(ourActivity, KaTaskBrandTreeEditActivity::class.java)
                intent.putExtra("BUNDLE_1", brandTitle)
                intent.putExtra("BUNDLE_2", "品牌联系人")
                intent.putExtra("BUNDLE_3", tvKaTreeBranName.text.toString())
                intent.putExtra("BUNDLE_4", tvKaTreeBranPhone.text.toString())
                startActivityForResult(intent, 11111)
            }
            R.id.btnKaBrandTreeSave -> {
                val data = kaBrandTreeInputCityAdapter?.data
                // The payload is the adapter's own list cast to ArrayList, with the header's name
                // and phone and the fixed values "" and "1" for the other fields. Gson turns it
                // into the JSON string sent with brandId.
                val kaBrandTreeList = KaBrandTreeList(data as ArrayList<KaCityBuilding>, tvKaTreeBranName.text.toString(), "", tvKaTreeBranPhone.text.toString(), "1")
                mPresenter?.updateBrandTreeList(brandId, Gson().toJson(kaBrandTreeList))
            }
        }
    }

    // Request codes: 11111 brand contact, 22222 city contact, 33333 building contact, 44444 city selection
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so a cancelled editor leaves the tree
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when {
                requestCode == 11111 -> {
                    val intentBranName = data!!.getStringExtra("BUNDLE_1")
                    val intentBranPhone = data.getStringExtra("BUNDLE_2")
                    tvKaTreeBranName.text = intentBranName
                    tvKaTreeBranPhone.text = intentBranPhone
                }
                requestCode == 22222 -> {
                    val intentCityPerson = data!!.getStringExtra("BUNDLE_1")
                    val intentCityPhone = data.getStringExtra("BUNDLE_2")
                    // Mutates the element at cityClickPosition directly. Passing the same list to
                    // setNewData only forces a redraw.
                    kaBrandTreeInputCityAdapter!!.data[cityClickPosition].name = intentCityPerson
                    kaBrandTreeInputCityAdapter!!.data[cityClickPosition].telephone = intentCityPhone
                    kaBrandTreeInputCityAdapter!!.setNewData(kaBrandTreeInputCityAdapter!!.data)
                }
                requestCode == 33333 -> {
                    val intentBuildingName = data!!.getStringExtra("BUNDLE_1")
                    val intentBuildingPhone = data.getStringExtra("BUNDLE_2")
                    val intentBuildingProject = data.getStringExtra("BUNDLE_3")
                    val intentBuildingProjectId = data.getStringExtra("BUNDLE_4")
                    // The safe-call chain skips the assignment when the adapter or contact_list is
                    // null. A stale or out-of-range index still throws from get.
                    kaBrandTreeInputCityAdapter?.data?.get(buildingFatherPosition)?.contact_list?.get(buildingPosition)?.name = intentBuildingName
                    kaBrandTreeInputCityAdapter?.data?.get(buildingFatherPosition)?.contact_list?.get(buildingPosition)?.telephone = intentBuildingPhone
                    kaBrandTreeInputCityAdapter?.data?.get(buildingFatherPosition)?.contact_list?.get(buildingPosition)?.project_name = intentBuildingProject
                    kaBrandTreeInputCityAdapter?.data?.get(buildingFatherPosition)?.contact_list?.get(buildingPosition)?.project_id = intentBuildingProjectId
                    kaBrandTreeInputCityAdapter!!.setNewData(kaBrandTreeInputCityAdapter!!.data)
                }
                requestCode == 44444 -> {
                    // City selection returns the id in BUNDLE_1 and the name in BUNDLE_2, the
                    // reverse of the order in which they are stored below.
                    val intentCityId = data!!.getStringExtra("BUNDLE_1")
                    val intentCityName = data.getStringExtra("BUNDLE_2")
                    kaBrandTreeInputCityAdapter!!.data[cityClickPosition].city_name = intentCityName
                    kaBrandTreeInputCityAdapter!!.data[cityClickPosition].city_id = intentCityId
                    kaBrandTreeInputCityAdapter!!.setNewData(kaBrandTreeInputCityAdapter!!.data)
                }
            }
        }
    }

    /**
     * Runs on the main thread because it touches the adapter and starts activities. fatherPosition
     * indexes the city and childPosition the building inside that city's contact_list.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onKaBrandInputBuildingEvent(kaBrandInputBuildingEvent: KaBrandInputBuildingEvent) {
        when (kaBrandInputBuildingEvent.clickType) {
            "IS_TREE_CLICK" -> {
                // A city with an empty city_id blocks building edits with a toast, since the
                // building editor is given CITY_ID.
                if (kaBrandTreeInputCityAdapter!!.data[kaBrandInputBuildingEvent.fatherPosition].city_id == "") {
                    showMessage("请先选择城市")
                    return
                }
                buildingPosition = kaBrandInputBuildingEvent.childPosition
                buildingFatherPosition = kaBrandInputBuildingEvent.fatherPosition
                val kaBuildingTree = kaBrandInputBuildingEvent.kaBuildingTree
                val intent = Intent(ourActivity, KaTaskBrandTreeEditActivity::class.java)
                intent.putExtra("BUNDLE_1", (kaBrandTreeInputCityAdapter!!.data[kaBrandInputBuildingEvent.fatherPosition] as KaCityBuilding).city_name)
                intent.putExtra("BUNDLE_2", kaBuildingTree.project_name)
                intent.putExtra("BUNDLE_3", kaBuildingTree.name)
                intent.putExtra("BUNDLE_4", kaBuildingTree.telephone)
                // BUNDLE_5 marks this launch as a building edit. Brand and city contact edits send
                // only BUNDLE_1 to BUNDLE_4, and this path also adds brand, building and city ids.
                intent.putExtra("BUNDLE_5", "IS_BUILDING")
                intent.putExtra("BRAND_ID", brandId)
                intent.putExtra("BUILDING_ID", kaBuildingTree.project_id)
                intent.putExtra("CITY_ID", kaBrandTreeInputCityAdapter?.data?.get(kaBrandInputBuildingEvent.fatherPosition)?.city_id)
                startActivityForResult(intent, 33333)
            }
            "IS_TREE_ADD" -> kaBrandTreeInputCityAdapter!!.setNewData(addTreeBuildingItem(kaBrandTreeInputCityAdapter!!.data, kaBrandInputBuildingEvent.fatherPosition, kaBrandInputBuildingEvent.childPosition))
            "IS_TREE_DELETE" -> {
                // A null contact_list skips the removal, while a childPosition past the end makes
                // removeAt throw.
                kaBrandTreeInputCityAdapter!!.data[kaBrandInputBuildingEvent.fatherPosition].contact_list?.removeAt(kaBrandInputBuildingEvent.childPosition)
                kaBrandTreeInputCityAdapter!!.setNewData(kaBrandTreeInputCityAdapter!!.data)
            }
        }
    }

    // Inserts an empty building contact into the given city at the child position
    private fun addTreeBuildingItem(oldData: List<KaCityBuilding>, fatherPosition: Int, childPosition: Int): ArrayList<KaCityBuilding> {
        // The cast does not copy, so the insert lands in the adapter's own list. A list that is
        // not an ArrayList would fail the cast.
        val newList = oldData as ArrayList<KaCityBuilding>
        newList[fatherPosition].contact_list?.add(childPosition, KaBuildingTree("", "", "", "", "", "3"))
        return newList
    }


    // Inserts a placeholder city holding one empty building contact
    fun addTreeItem(oldData: List<KaCityBuilding>, position: Int): ArrayList<KaCityBuilding> {
        val newList = oldData as ArrayList<KaCityBuilding>
        // For cities [A, B] and position 1 the result is [A, placeholder, B]. The placeholder
        // starts with one empty building contact, so its row can be expanded and edited at once.
        newList.add(position, KaCityBuilding("", "选择城市", arrayListOf(KaBuildingTree("", "", "", "", "", "3")), "", "", "", "2"))
        return newList
    }

    /**
     * Maps the contract's loading state onto the base fragment's progress dialog.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Launches through ArmsUtils rather than this fragment, so no result comes back here.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        // Finishing closes the whole host activity, not only this fragment.
        ourActivity.finish()
    }
}
