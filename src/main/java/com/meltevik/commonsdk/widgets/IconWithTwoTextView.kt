/*
 * Lays out a horizontal row of an optional icon followed by a left and a right text, set from XML
 * attributes and changed afterwards through the setters. The init block reads the styled
 * attributes, inflates the child layout into this view, and applies the image, visibility, colors,
 * texts and right-hand gravity. The setters and getRightTextView look up the same child views by
 * id on each call.
 */
package com.meltevik.commonsdk.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meltevik.commonsdk.R

@SuppressLint("Recycle")
class IconWithTwoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var imageRes: Int = 0
    /**
     * The coding is 1 = GONE, 2 = INVISIBLE and 3 = VISIBLE. The default of 1 hides the icon, and
     * any other value leaves the visibility the layout gives it.
     */
    private var imageVisibility: Int = 1
    private var leftTextColor: Int = 0
    private var rightTextColor: Int = 0
    private var rightGravity: Int = Gravity.START

    init {
        orientation = HORIZONTAL
        // The child views are inflated only inside this branch, so the setters below find them
        // only when the view was built with attributes, as it is from XML.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconWithTwoTextView)
            imageRes = typedArray.getResourceId(R.styleable.IconWithTwoTextView_itt_image_res, 0)
            imageVisibility = typedArray.getInt(R.styleable.IconWithTwoTextView_itt_image_visibility, 1)
            leftTextColor = typedArray.getColor(R.styleable.IconWithTwoTextView_itt_left_text_color, ContextCompat.getColor(context, R.color.fontColor_999EAD))

            //4C556E
            rightTextColor = typedArray.getColor(R.styleable.IconWithTwoTextView_itt_right_text_color, ContextCompat.getColor(context, R.color.fontColor_4C556E))

            rightGravity = typedArray.getInt(R.styleable.IconWithTwoTextView_itt_right_gravity, Gravity.START)
            val leftText = typedArray.getString(R.styleable.IconWithTwoTextView_itt_left_text)
            val rightText = typedArray.getString(R.styleable.IconWithTwoTextView_itt_right_text)
            // Every attribute is read into a local before this point, since a TypedArray must not
            // be used after recycle.
            typedArray.recycle()
            View.inflate(context, R.layout.view_icon_with_two_text, this)
            findViewById<ImageView>(R.id.iv_itt).setImageResource(imageRes)
            when (imageVisibility) {
                1 -> {
                    findViewById<ImageView>(R.id.iv_itt).visibility = View.GONE
                }
                2 -> {
                    findViewById<ImageView>(R.id.iv_itt).visibility = View.INVISIBLE
                }
                3 -> {
                    findViewById<ImageView>(R.id.iv_itt).visibility = View.VISIBLE
                }
            }

            findViewById<TextView>(R.id.tv_left_itt).setTextColor(leftTextColor)
            findViewById<TextView>(R.id.tv_left_itt).text = leftText
            findViewById<TextView>(R.id.tv_right_itt).setTextColor(rightTextColor)
            findViewById<TextView>(R.id.tv_right_itt).text = rightText
            // The itt_right_gravity integer is used as is, so it must hold Gravity flag values. It
            // falls back to Gravity.START when the attribute is absent.
            findViewById<TextView>(R.id.tv_right_itt).gravity = rightGravity
        }
    }

    fun setRightText(text: String?) {
        findViewById<TextView>(R.id.tv_right_itt).text = text
    }

    fun setLeftText(text: String?) {
        findViewById<TextView>(R.id.tv_left_itt).text = text
    }

    fun getRightTextView(): TextView = findViewById(R.id.tv_right_itt)

    fun setRightTextClick(listener: OnClickListener) {
        findViewById<TextView>(R.id.tv_right_itt).setOnClickListener(listener)
    }
}
