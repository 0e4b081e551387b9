/*
 * Binds FeatureFilterMessage items to list rows: each row shows the message name and a checkbox
 * icon for its accept status, and taps on either view reach the adapter's child-click listener.
 */
package com.meltevik.module_user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevik.commonsdk.R;
import com.meltevik.commonsdk.bean.FeatureFilterMessage;

import java.util.List;

public class WeChatNoticeAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object obj) {
        // The adapter is raw-typed, so each item is cast here; a list entry of any other type
        // throws ClassCastException.
        bindNoticeItem(helper, (FeatureFilterMessage) obj);
    }

    public WeChatNoticeAdapter(List list) {
        super(R.layout.item_we_chat, list);
    }

    protected void bindNoticeItem(BaseViewHolder helper, FeatureFilterMessage featureFilterMessage) {
        // Registering both ids as child-click targets lets one item-child listener tell a tap on
        // the label from a tap on the checkbox.
        helper.setText(R.id.tv_notice, featureFilterMessage.getMessage_name()).addOnClickListener(R.id.tv_notice).addOnClickListener(R.id.iv_select_tag);
        ImageView imageView = helper.getView(R.id.iv_select_tag);
        // Both branches set an icon because rows are recycled; without the else, a row reused from
        // an accepted item would keep the selected box. Only a status of exactly 1 counts as
        // accepted.
        if (featureFilterMessage.getAccept_status() == 1) {
            imageView.setImageDrawable(this.mContext.getDrawable(R.mipmap.dkt_list_icon_checkbox_selected));
        } else {
            imageView.setImageDrawable(this.mContext.getDrawable(R.mipmap.dkt_list_icon_checkbox));
        }
    }
}
