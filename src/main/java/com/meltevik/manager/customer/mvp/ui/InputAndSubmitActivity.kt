/*
 * Shows a single text field whose title, hint and label come from the TITLE_INFO, BUNDLE_1 and
 * BUNDLE_2 extras. The typed text goes back to the caller as BUNDLE_1 with RESULT_OK. Each text
 * change calls invalidateOptionsMenu, which makes the system rebuild the menu through
 * onCreateOptionsMenu. As a result, the submit item is disabled and grey while the field is empty,
 * and enabled and dark once it has text.
 */
package com.meltevik.manager.customer.mvp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.manager.customer.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

class InputAndSubmitActivity : InnerBaseActivity<IPresenter>() {

    /**
     * Reassigned on every menu rebuild; only onCreateOptionsMenu reads it.
     */
    private lateinit var menuItem: MenuItem
    private lateinit var spannableString: SpannableString

    /**
     * Nothing is injected here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("TITLE_INFO")
        setTitle(title)
        val et_submit_text = findViewById<EditText>(R.id.et_submit_text)
        et_submit_text.hint = intent.getStringExtra("BUNDLE_1")
        val tvTitleHint = findViewById<TextView>(R.id.tvTitleHint)
        tvTitleHint.text = intent.getStringExtra("BUNDLE_2")
        findViewById<EditText>(R.id.et_submit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                invalidateOptionsMenu()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_input_and_sumbit
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        // The menu resource must contain menu_submit, or the non-null assertion throws.
        menuItem = menu?.findItem(R.id.menu_submit)!!
        menuItem.title = ("确定")
        spannableString = SpannableString(menuItem.title)
        val et_submit_text = findViewById<EditText>(R.id.et_submit_text)
        // The text is not trimmed, so a field holding only spaces counts as filled and enables
        // submit.
        if (TextUtils.isEmpty(et_submit_text.text.toString())) {
            menuItem.isEnabled = false
            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.fontColor_999EAD))
            // The span covers the whole title, from index 0 to its length.
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length, 0)
            menuItem.title = (spannableString)
        } else {
            menuItem.isEnabled = true
            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.fontColor_2C2D31))
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length, 0)
            menuItem.title = (spannableString)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item?.itemId== R.id.menu_submit){
            val et_submit_text = findViewById<EditText>(R.id.et_submit_text)
            val text = et_submit_text.text.toString()
            // Checked again here although the item is disabled when the field is empty; the toast
            // joins the screen title with the must-not-be-empty message.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(ourActivity,"${intent.getStringExtra("TITLE_INFO")}不能为空",Toast.LENGTH_SHORT).show()
                return true
            }
            // This local intent shadows the activity's launch intent for the rest of the branch.
            var intent = Intent()
            intent.putExtra("BUNDLE_1", text)
            setResult(Activity.RESULT_OK,intent)
            // The screen is finished, yet super is still called afterwards for the same item.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
