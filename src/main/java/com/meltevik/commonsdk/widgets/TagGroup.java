/*
 * Turns a list of strings into TextView children and places them left to right, starting a new
 * line when the next tag would pass the right edge. setTags rebuilds the children and the tags
 * list together. It creates each label through createTagView, so a subclass such as TagGroupColors
 * can restyle it. onMeasure and onLayout apply the same wrap rule, with 6dp between tags and 4dp
 * between lines, so the measured height matches the lines laid out.
 */
package com.meltevik.commonsdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltevik.commonsdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row of small tag labels that wraps onto further lines when full. Null or empty tags are left
 * out.
 */
public class TagGroup extends ViewGroup {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final List<String> tags = new ArrayList<>();

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (6 * density);
        verticalSpacing = (int) (4 * density);
    }

    public List<String> getTags() {
        // Returns a copy, so callers cannot change the stored list.
        return new ArrayList<>(tags);
    }

    public void setTags(List<String> tagList) {
        removeAllViews();
        tags.clear();
        // A null list just leaves the group empty.
        if (tagList == null) {
            return;
        }
        for (int i = 0; i < tagList.size(); i++) {
            String tag = tagList.get(i);
            if (tag == null || tag.isEmpty()) {
                continue;
            }
            tags.add(tag);
            // i counts skipped entries too: for a, empty, c, the label c is created with index 2,
            // keeping it in step with a parallel array.
            addView(createTagView(tag, i));
        }
    }

    public void setTags(String... tagArray) {
        setTags(tagArray == null ? null : Arrays.asList(tagArray));
    }

    /** The label for one tag; index is its place in the list given to setTags. */
    protected TextView createTagView(String tag, int index) {
        TextView view = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (6 * density);
        int padV = (int) (2 * density);
        view.setPadding(padH, padV, padH, padV);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColor_999EAD));
        view.setBackgroundResource(R.drawable.bg_f5f7fc_conner16);
        view.setText(tag);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every tag goes on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag that is first on its line never wraps, even if it is wider than the line. With
            // maxWidth 300, spacing 18 and a line of 250, a 60px tag wraps, since 250 + 18 + 60 >
            // 300.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                height += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last line's height is added after the loop; with no visible children, the height is
        // padding only.
        height += lineHeight;
        // EXACTLY takes the given width, AT_MOST caps the used width at it, and UNSPECIFIED keeps
        // the used width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the spacing after the previous tag, so this matches the measure
            // rule lineWidth + spacing + w > maxWidth. An x above the left padding means the line
            // is not empty.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
