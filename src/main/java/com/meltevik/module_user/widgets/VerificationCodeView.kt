/*
 * Builds a row of codeLength single-character EditText boxes from styled attributes and reports
 * the joined code through onCodeFinishListener. The view itself listens to every box for text
 * changes, focus and keys. Each text change or focus gain runs notifyCodeChanged, which moves
 * focus to the first empty box and reports a complete or incomplete code, while a delete key-down
 * clears the last filled box. Boxes are the only children and are looked up by child index, so
 * child i must be box i.
 */
package com.meltevik.module_user.widgets

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.meltevik.commonsdk.R

class VerificationCodeView(private val mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs),
        TextWatcher, View.OnFocusChangeListener, View.OnKeyListener {

    private var codeLength: Int = 0
    private var inputType: VCInputType? = null
    private var itemWidth: Int = 0
    private var textColor: Int = 0
    private var textSize: Float = 0.toFloat()
    private var cursorDrawable: Int = 0
    private var itemBackground: Int = 0
    /**
     * Time of the last clear in deleteLastCode; a further delete within 100 ms of it clears
     * nothing.
     */
    private var lastClearTime: Long = 0

    /**
     * Told after every text change and every focus gain; it gets onCodeIncomplete until every box
     * holds a character.
     */
    var onCodeFinishListener: OnCodeFinishListener? = null

    enum class VCInputType {
        NUMBER, NUMBER_PASSWORD, TEXT, TEXT_PASSWORD
    }

    interface OnCodeFinishListener {
        fun onCodeIncomplete()

        fun onCodeComplete(code: String)
    }

    init {

        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.vericationCodeView)

        codeLength = typedArray.getInteger(R.styleable.vericationCodeView_vcv_et_number, 4)
        val index = typedArray.getInt(R.styleable.vericationCodeView_vcv_et_inputType, VCInputType.NUMBER.ordinal)
        // The attribute's integer is used as an ordinal, so it must be 0 to 3, mapping in
        // declaration order to NUMBER, NUMBER_PASSWORD, TEXT and TEXT_PASSWORD.
        inputType = VCInputType.values()[index]
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_width, 120)
        textColor = typedArray.getColor(R.styleable.vericationCodeView_vcv_et_text_color, Color.BLACK)
        textSize = typedArray.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_text_size, 16).toFloat()
        itemBackground = typedArray.getResourceId(R.styleable.vericationCodeView_vcv_et_bg, 0)
        cursorDrawable = typedArray.getResourceId(R.styleable.vericationCodeView_vcv_et_cursor,
                R.drawable.et_verification_cursor)
        // Recycled only after every attribute has been read, since the typed array can't be used
        // afterwards.
        typedArray.recycle()

        initView()
    }

    private fun initView() {
        var editText: EditText
        // Each box gets id i, equal to its child index.
        for (i in 0 until codeLength) {
            editText = EditText(mContext)
            configureEditText(editText, i)
            addView(editText)
            if (i == 0) {
                editText.isFocusable = true
            }
        }
    }

    private fun configureEditText(editText: EditText, i: Int) {

        // Each box is an itemWidth square with 14 px margins on every side.
        val layoutParams = LayoutParams(itemWidth, itemWidth)
        layoutParams.bottomMargin = 14
        layoutParams.topMargin = 14
        layoutParams.leftMargin = 14
        layoutParams.rightMargin = 14
        layoutParams.gravity = Gravity.CENTER
        editText.layoutParams = layoutParams
        editText.gravity = Gravity.CENTER
        editText.id = i
        editText.isCursorVisible = true
        editText.maxEms = 1
        editText.setTextColor(textColor)
        editText.textSize = textSize
        editText.maxLines = 1
        // Caps each box at one character, which notifyCodeChanged relies on when it compares the
        // joined length with codeLength.
        val filter = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        editText.filters = filter
        when (inputType) {
            VCInputType.NUMBER -> editText.inputType = InputType.TYPE_CLASS_NUMBER
            VCInputType.NUMBER_PASSWORD -> editText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            VCInputType.TEXT -> editText.inputType = InputType.TYPE_CLASS_TEXT
            VCInputType.TEXT_PASSWORD -> editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        editText.setPadding(0, 0, 0, 0)
        editText.setOnKeyListener(this)
        editText.setBackgroundResource(itemBackground)


        // Sets the private cursor resource on TextView through reflection. If the field can't be
        // found or set, the exception is swallowed and the default cursor stays.
        try {
            val cursorField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorField.isAccessible = true
            cursorField.set(editText, cursorDrawable)
        } catch (ignored: Exception) {
        }

        editText.addTextChangedListener(this)
        editText.onFocusChangeListener = this
        editText.setOnKeyListener(this)
    }


    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        notifyCodeChanged()
    }

    /**
     * Returning false leaves the key to the box's own handling as well.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            deleteLastCode()
        }
        return false
    }

    /**
     * Passes the flag to each box in turn.
     */
    override fun setEnabled(enabled: Boolean) {
        val count = this.childCount
        for (i in 0 until count) {
            val child = this.getChildAt(i)
            child.isEnabled = enabled
        }
    }

    /**
     * Example with codeLength 4 and boxes "1", "2", "", "": boxes 0 and 1 hide their cursor, box 2
     * shows it and takes focus, and the loop stops. The joined "12" has length 2, not 4, so
     * onCodeIncomplete fires.
     */
    private fun notifyCodeChanged() {

        val count = this.childCount
        for (i in 0 until count) {
            val editText = this.getChildAt(i) as EditText
            val content = editText.text
            if (content.isEmpty()) {
                editText.isCursorVisible = true
                editText.requestFocus()
                break
            } else {
                editText.isCursorVisible = false
            }
        }

        val stringBuffer = StringBuffer()

        // Joins exactly codeLength children, so every child up to that index must be an EditText.
        for (i in 0 until codeLength) {
            stringBuffer.append((this.getChildAt(i) as EditText).text)
        }

        val code = stringBuffer.toString()

        if (code.length == codeLength) {
            onCodeFinishListener?.onCodeComplete(code)
        } else {
            onCodeFinishListener?.onCodeIncomplete()
        }

    }

    /**
     * Clears only the last filled box. onKey calls this on key-down only, so a single press
     * clears one box.
     */
    private fun deleteLastCode() {
        val currentTime = System.currentTimeMillis()

        // Scans from the last box backwards, so the first non-empty box found is the last filled
        // one.
        for (i in codeLength - 1 downTo 0) {
            val editText = this.getChildAt(i) as EditText
            val content = editText.text
            if (content.isNotEmpty()) {
                // A second delete within 100 ms still returns here without clearing. For example,
                // presses at 1000 ms and 1050 ms clear one box, not two.
                if (currentTime - lastClearTime > 100) {
                    editText.setText("")
                    editText.isCursorVisible = true
                    editText.requestFocus()
                    lastClearTime = currentTime
                }

                return
            }
        }
    }

    /**
     * Gaining focus on any box, even by tapping a later empty one, re-runs notifyCodeChanged,
     * which pulls focus back to the first empty box.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            notifyCodeChanged()
        }
    }
}
