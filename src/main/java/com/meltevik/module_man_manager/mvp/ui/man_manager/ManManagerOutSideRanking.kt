/*
 * Offers four buttons that open the staff list, outside ranking, outside signing and apply
 * screens, and each click is reported to WmdaAgent first. The staff list and signing screens are
 * gated on the current user's role, and other users get a toast instead.
 */
package com.meltevik.module_man_manager.mvp.ui.man_manager

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideRankingActivity
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideSigningActivity
import com.meltevik.module_man_manager.mvp.ui.project_dynamic.ApplyActivity
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_man_manager_out_side_ranking.*

class ManManagerOutSideRanking : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_man_manager_out_side_ranking)

        btnManManager.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            // User info is read on each click, so a role change after onCreate still applies; a
            // null user or role fails the check and shows the toast.
            val userInfo = ManagerApplication.getOurInstance().userInfo
            if (userInfo?.role == "TZJL") {
                startActivity(Intent(this, ManManagerActivity::class.java))
            } else {
                Toast.makeText(this, "去找机构服务经理", Toast.LENGTH_SHORT).show()
            }
        }

        btnOutsideRanking.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            startActivity(Intent(this, OutsideRankingActivity::class.java))
        }

        btnOutsideSign.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            val userInfo = ManagerApplication.getOurInstance().userInfo
            // Only the exact role string "TZZY" opens signing; the ranking and apply buttons have
            // no role check.
            if (userInfo?.role == "TZZY") {
                startActivity(Intent(this, OutsideSigningActivity::class.java))
            } else {
                Toast.makeText(this, "去找机构服务专员", Toast.LENGTH_SHORT).show()
            }
        }

        btnApply.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            startActivity(Intent(this, ApplyActivity::class.java))
        }

    }
}
