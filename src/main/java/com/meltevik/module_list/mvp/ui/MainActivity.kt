/*
 * A launcher screen that inflates activity_main and wires four buttons, each opening one list
 * activity for stores, brokers, companies or cooperation projects. Every click handler first
 * passes the clicked view to WmdaAgent.onViewClick and then starts its target with a fresh
 * explicit Intent. No state is kept between clicks.
 */
package com.meltevik.module_list.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.ui.broker.BrokerListActivity
import com.meltevik.module_list.mvp.ui.company.CompanyListActivity
import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity
import com.meltevik.module_list.mvp.ui.store.StoreListActivity
import com.wuba.wmda.autobury.WmdaAgent

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Each lookup expects the id to exist in activity_main; a missing view makes
        // setOnClickListener throw in onCreate.
        findViewById<Button>(R.id.btnStoreList).setOnClickListener{ view ->
            WmdaAgent.onViewClick(view)
            startActivity(Intent(this,StoreListActivity::class.java))
        }
        findViewById<Button>(R.id.btnJjrList).setOnClickListener{ view ->
            WmdaAgent.onViewClick(view)
            startActivity(Intent(this,BrokerListActivity::class.java))
        }
        findViewById<Button>(R.id.btnCompany).setOnClickListener{ view ->
            WmdaAgent.onViewClick(view)
            startActivity(Intent(this, CompanyListActivity::class.java))
        }

        findViewById<Button>(R.id.btnProject).setOnClickListener{ view ->
            WmdaAgent.onViewClick(view)
            startActivity(Intent(this, CooperationProjectsListActivity::class.java))
        }
    }

}
