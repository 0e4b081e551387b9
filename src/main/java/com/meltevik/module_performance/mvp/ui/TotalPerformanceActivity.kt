/*
 * Presents three buttons that each start a different activity. The activity itself is the click
 * listener, and every click is reported to WmdaAgent before the button id is matched.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.meltevik.module_performance.R
import com.wuba.wmda.autobury.WmdaAgent

class TotalPerformanceActivity : AppCompatActivity(), View.OnClickListener {
    override fun onClick(v: View?) {
        WmdaAgent.onViewClick(v)
        // A null view or any other id falls through without starting anything.
        when (v?.id) {
            R.id.btnExpandPerformance -> {
                startActivity(Intent(this, ExpandPerformanceActivity::class.java))
            }
            R.id.btnTop50 -> {
                startActivity(Intent(this, TopFiftyActivity::class.java))
            }
            R.id.btnProject -> {
                startActivity(Intent(this, PerformanceOverViewActivity::class.java))
            }
        }
    }

    /**
     * The listeners are attached only after setContentView, because findViewById needs the
     * inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_total_performance)
        findViewById<Button>(R.id.btnExpandPerformance).setOnClickListener(this)
        findViewById<Button>(R.id.btnTop50).setOnClickListener(this)
        findViewById<Button>(R.id.btnProject).setOnClickListener(this)
    }
}
