/*
 * Shows a popup with one special reward's prize, rule, category and date range, and animates its
 * content in. The content container and the prize text fade in while sliding up over 200 ms. The
 * rule text does the same over 500 ms, so it is the last to settle. The close icon dismisses the
 * popup.
 */
package com.meltevik.module_list.mvp.ui.widget

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.SpecialReward
import com.wuba.wmda.autobury.WmdaAgent
import razerdp.basepopup.BasePopupWindow

class PrizeSendPopWindow(context: Context?, specialReward: SpecialReward) : BasePopupWindow(context) {

    init {
        val ivPopClose: ImageView = findViewById(R.id.iv_pop_close)
        val tvRewardKind: TextView = findViewById(R.id.tv_reward_kind)
        val tvRewardRule: TextView = findViewById(R.id.tv_reward_rule)
        val tvRewardDes: TextView = findViewById(R.id.tv_reward_des)
        val tvRewardDate: TextView = findViewById(R.id.tv_reward_date)
        val llContent: LinearLayout = findViewById(R.id.llContent)

        tvRewardKind.text = specialReward.prize
        tvRewardRule.text = specialReward.rule
        tvRewardDes.text = specialReward.category
        // The start and end dates are joined by a wave dash after the label, as in "label:
        // start～end".
        tvRewardDate.text = "活动时间:  ${specialReward.start_date}～${specialReward.end_date}"
        //显示动画
        val alphaAnima = AlphaAnimation(0f, 1f)
        alphaAnima.duration = 200
        alphaAnima.fillAfter = true
        // The y offset runs from 0.3 of the parent's height to 0, so the views rise into their
        // laid-out place. The x offset stays at 0.
        val translateAnima = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0f)
        translateAnima.duration = 200
        //设置动画集合
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(alphaAnima)
        animationSet.addAnimation(translateAnima)

        //设置动画
        llContent.startAnimation(animationSet)
        // Both views start the same AnimationSet instance, so they move in step.
        tvRewardKind.startAnimation(animationSet)

        val ruleAlphaAnima = AlphaAnimation(0f, 1f)
        ruleAlphaAnima.duration = 500
        ruleAlphaAnima.fillAfter = true
        val ruleTranslateAnima = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0f)
        ruleTranslateAnima.duration = 500
        val ruleAnimationSet = AnimationSet(false)
        ruleAnimationSet.addAnimation(ruleAlphaAnima)
        ruleAnimationSet.addAnimation(ruleTranslateAnima)
        // This set repeats the first one with a 500 ms duration.
        tvRewardRule.startAnimation(ruleAnimationSet)


        ivPopClose.setOnClickListener {
            WmdaAgent.onViewClick(it)
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_prize_send_pop)
    }
}
