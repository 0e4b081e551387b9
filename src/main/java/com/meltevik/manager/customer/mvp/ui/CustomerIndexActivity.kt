/*
 * Shows a screen with two buttons: one opens SettlementDetailActivity with a fixed string under
 * the BUNDLE_1 extra, and the other opens CustomerManagerActivity with no extras.
 */
package com.meltevik.manager.customer.mvp.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.meltevik.manager.customer.R

class CustomerIndexActivity : AppCompatActivity() {

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_index)

        findViewById<Button>(R.id.btnSettlementDetail).setOnClickListener {
            val intent = Intent(this@CustomerIndexActivity, SettlementDetailActivity::class.java)

            // Every tap builds a new intent that carries the same hard-coded value, whatever the
            // user has chosen elsewhere.
            intent.putExtra("BUNDLE_1", "742019073000000158")
            startActivity(intent)
        }

        findViewById<Button>(R.id.btnManager).setOnClickListener {
            startActivity(Intent(this@CustomerIndexActivity, CustomerManagerActivity::class.java))
        }
    }
}
