package com.meltevik.commonsdk.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * TagGroup whose tags each have their own colour: text in the colour, on a pale background of it.
 */
public class TagGroupColors extends TagGroup {
    private int[] colors = new int[0];

    public TagGroupColors(Context context) {
        super(context);
    }

    public TagGroupColors(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** colors[i] is the colour of tags[i]; tags without a colour keep the plain look. */
    public void setTags(List<String> tags, int[] colors) {
        this.colors = colors == null ? new int[0] : colors;
        setTags(tags);
    }

    @Override
    protected TextView createTagView(String tag, int index) {
        TextView view = super.createTagView(tag, index);
        if (index < colors.length) {
            int color = colors[index];
            view.setTextColor(color);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            background.setColor((color & 0x00FFFFFF) | 0x1A000000);
            view.setBackground(background);
        }
        return view;
    }
}
