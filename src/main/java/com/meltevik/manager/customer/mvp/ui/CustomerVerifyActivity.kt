/*
 * Shows a review list for customers: it puts a CustomerVerifyFragment into the container, asks the
 * presenter for project filters, and lets the user pick one from a popup. The presenter sends its
 * results back through the View callbacks. getFilter stores the list and shows the content, and
 * noNetViewShow shows the no-network state. listFilter, checkPosition and fragment are shared by
 * the retry handler and the popup callbacks. Picking a project updates the label and makes the
 * current fragment reload for that project.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCustomerVerifyFilterComponet
import com.meltevik.manager.customer.di.module.CustomerVerifyFilterModule
import com.meltevik.manager.customer.mvp.contract.CustomerVerifyFilterContract
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.meltevik.manager.customer.mvp.presenter.CustomerVerifyFilterPresenter
import com.meltevik.manager.customer.mvp.ui.widget.PjSelAllPopWindow
import com.jess.arms.di.component.AppComponent

import razerdp.basepopup.BasePopupWindow

/**
 *@description: 客户审核列表
 */
class CustomerVerifyActivity : BaseActivity<CustomerVerifyFilterPresenter>(), CustomerVerifyFilterContract.View {
    /**
     * Starts empty and is replaced as a whole by getFilter, so a popup opened before the filters
     * arrive is built from an empty list.
     */
    var listFilter: ArrayList<ProjectFilter> = ArrayList()
    @JvmField
    var checkPosition = 0
    @JvmField
    var fragment: CustomerVerifyFragment? = null

    override fun noNetViewShow() {
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showNoNetwork()
    }

    /**
     * Only stores the list and switches the status view to content; it does not change the label
     * or reload the fragment.
     */
    override fun getFilter(listFilter: ArrayList<ProjectFilter>) {
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showContent()
        this.listFilter = listFilter
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {

    }

    override fun killMyself() {

    }

    /**
     * The filter request and the first fragment load start together; the fragment gets this
     * activity's intent extras as its arguments.
     */
    override fun initData(bundle: Bundle?) {
        setTitle("客户审核")
        getHorDiver().visibility = View.GONE
        mPresenter?.getFilter()
        var fm = supportFragmentManager
        var transaction = fm.beginTransaction()
        fragment = CustomerVerifyFragment()
        fragment?.arguments = intent.extras
        transaction.add(R.id.rl_container, fragment!!)
        transaction.commit()
        findViewById<MultipleStatusView>(R.id.multiple_status_view).setOnRetryClickListener {
            // Retry repeats the filter request and replaces the fragment with a new one, and the fragment field is
            // pointed at it so later selections refresh that one.
            mPresenter?.getFilter()
            var fm = supportFragmentManager
            var transaction = fm.beginTransaction()
            fragment = CustomerVerifyFragment()
            fragment?.arguments = intent.extras
            transaction.replace(R.id.rl_container, fragment!!)
            transaction.commit()
        }
        findViewById<LinearLayout>(R.id.ll_show_pop).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // A new popup is built on each click from the current list and selected position.
                PjSelAllPopWindow(getOurActivity(), listFilter, checkPosition).apply {
                            showPopupWindow(findViewById<LinearLayout>(R.id.ll_show_pop))
                            setOnItemChildClickListener(object : PjSelAllPopWindow.PjSelAllListener {
                                // position indexes listFilter, so picking 2 sets the label to
                                // listFilter[2].project_name and reloads the fragment with
                                // listFilter[2].project_id and two empty strings.
                                override fun itemChildClick(position: Int) {
                                    checkPosition = position
                                    findViewById<TextView>(R.id.tv_select_pj).text = listFilter[checkPosition].project_name
                                    fragment?.showProgressDialog()
                                    fragment?.refreshData(listFilter[checkPosition].project_id, "", "")
                                }
                            })
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    findViewById<ImageView>(R.id.iv_select).setImageResource(R.mipmap.popup_down)
                                }
                            })
                        }
                // The arrow turns up once the popup is shown, and the dismiss listener above turns
                // it back down.
                findViewById<ImageView>(R.id.iv_select).setImageResource(R.mipmap.ic_filter_up)
            }
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module that holds this view and injects the presenter into
        // this activity.
        DaggerCustomerVerifyFilterComponet.builder()
                .appComponent(appComponent)
                .customerVerifyFilterModule(CustomerVerifyFilterModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.acitivity_customer_verify
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
