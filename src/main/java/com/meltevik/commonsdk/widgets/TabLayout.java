/*
 * Lays out tabs in equal shares of a horizontal LinearLayout strip inside a scroll view, colours
 * the selected tab's text and draws an indicator line under it. Every selection goes through
 * selectTab, which recolours the tabs, redraws the strip, moves a linked ViewPager and notifies
 * the listeners. setupWithViewPager builds the tabs from the adapter's page titles and rebuilds
 * them through a DataSetObserver when the adapter reports a change. It also follows swipes through
 * a TabLayoutOnPageChangeListener.
 */
package com.meltevik.commonsdk.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meltevik.commonsdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable tab strip in the manner of the design library's TabLayout, with an indicator of a
 * set width (setIndictorWidth, in dp) centred under the selected tab.
 */
public class TabLayout extends HorizontalScrollView {

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    /** One tab: its text, or a custom view shown instead of the text. */
    public static final class Tab {
        private TabLayout parent;
        private CharSequence text;
        private View customView;
        /**
         * -1 means the tab is not in a layout; addTab sets its index and removeAllTabs resets it.
         */
        private int position = -1;
        private final FrameLayout view;
        private final TextView textView;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new FrameLayout(parent.getContext());
            textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            // 12dp of side padding in pixels, e.g. 36px at density 3.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            view.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tab whose parent was cleared by removeAllTabs ignores clicks, since select
                    // does nothing without a parent.
                    select();
                }
            });
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            textView.setText(text);
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        /** A null view brings back the plain text. */
        public Tab setCustomView(View customView) {
            // The earlier custom view is removed first, so only the new one remains in the frame.
            if (this.customView != null) {
                view.removeView(this.customView);
            }
            this.customView = customView;
            if (customView != null) {
                // A view can have only one parent, so it is taken from its current one before
                // addView, which would otherwise throw.
                if (customView.getParent() != null) {
                    ((android.view.ViewGroup) customView.getParent()).removeView(customView);
                }
                view.addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // INVISIBLE hides the text but keeps it in the layout; a null view shows the text
            // again.
            textView.setVisibility(customView == null ? VISIBLE : INVISIBLE);
            return this;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }

        View getView() {
            return view;
        }

        TextView getTextView() {
            return textView;
        }
    }

    /** Keeps the tab strip in step with a ViewPager that is swiped. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final WeakReference<TabLayout> tabLayoutRef;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            // A weak reference lets the pager's listener point at this strip without keeping it
            // from being garbage collected.
            tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            // Skips a page that is already the selected tab, which would otherwise fire
            // onTabReselected on page changes caused by selectTab itself. Also skips pages beyond
            // the tab count.
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position
                    && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<BaseOnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int normalColor;
    private Tab selectedTab;
    private int indicatorWidth;
    private final int indicatorHeight;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Rebuilds every tab when the adapter calls notifyDataSetChanged.
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the visible width, so the weighted tabs share that width
        // when they are few.
        setFillViewport(true);
        // The strip draws the indicator after its children in dispatchDraw, so the line lies over
        // the tab views.
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setWillNotDraw(false);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        // The default indicator is 2dp high and 24dp wide, e.g. 4px by 48px at density 2.
        indicatorHeight = (int) (2 * density);
        indicatorWidth = (int) (24 * density);
        selectedColor = ContextCompat.getColor(context, R.color.color_5A85FC);
        normalColor = ContextCompat.getColor(context, R.color.fontColor_4C556E);
        indicatorPaint.setColor(selectedColor);
    }

    /** Width of the indicator line in dp. */
    public void setIndictorWidth(int widthDp) {
        // Converted to pixels and truncated: 30dp at density 2.75 gives 82px.
        indicatorWidth = (int) (widthDp * getResources().getDisplayMetrics().density);
        strip.invalidate();
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.parent = this;
        // Position is the count before adding, so positions stay 0..n-1 in the order the tabs were
        // added.
        tab.position = tabs.size();
        tabs.add(tab);
        // Width 0 with weight 1 gives every tab an equal share of the strip.
        strip.addView(tab.getView(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        updateTabColors();
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.parent = null;
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        // Out-of-range indexes give null, which selectTab ignores.
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    void selectTab(Tab tab) {
        if (tab == null) {
            return;
        }
        Tab previous = selectedTab;
        // Selecting the current tab only fires onTabReselected; the colours, indicator and pager
        // stay as they are.
        if (previous == tab) {
            // Walking the listeners from the end lets one remove itself in its callback without
            // the loop skipping another.
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        updateTabColors();
        strip.invalidate();
        // setCurrentItem makes the pager fire onPageSelected; this guard and the one in
        // TabLayoutOnPageChangeListener keep the two from calling each other again.
        if (viewPager != null && viewPager.getCurrentItem() != tab.getPosition()) {
            viewPager.setCurrentItem(tab.getPosition());
        }
        // Listeners hear onTabUnselected for the old tab before onTabSelected for the new one.
        if (previous != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(previous);
            }
        }
        for (int i = selectedListeners.size() - 1; i >= 0; i--) {
            selectedListeners.get(i).onTabSelected(tab);
        }
    }

    /**
     * Makes one tab per page of the pager's adapter, titled by getPageTitle, and follows the pager
     * and the adapter's notifyDataSetChanged.
     */
    public void setupWithViewPager(ViewPager pager) {
        // The old adapter is unhooked first, so its changes no longer rebuild these tabs.
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = pager;
        pagerAdapter = pager == null ? null : pager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.registerDataSetObserver(adapterObserver);
        }
        populateFromPagerAdapter();
        if (pager != null) {
            // Pager swipes reach the tabs through this listener; tab taps reach the pager through
            // selectTab.
            pager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        }
    }

    private void populateFromPagerAdapter() {
        // The tabs are rebuilt from scratch, which drops the selection; it is restored from the
        // pager below.
        removeAllTabs();
        if (pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                addTab(newTab().setText(pagerAdapter.getPageTitle(i)));
            }
            // viewPager is set whenever pagerAdapter is, since the adapter comes from it. With no
            // pages, getTabAt gives null and nothing is selected. Otherwise only onTabSelected
            // fires, because removeAllTabs cleared the previous tab.
            selectTab(getTabAt(viewPager.getCurrentItem()));
        }
    }

    private void updateTabColors() {
        for (Tab tab : tabs) {
            // Compared by identity with selectedTab, so with no selection every tab gets the
            // normal colour.
            tab.getTextView().setTextColor(tab == selectedTab ? selectedColor : normalColor);
        }
    }

    private void drawIndicator(Canvas canvas) {
        if (selectedTab == null) {
            return;
        }
        View view = selectedTab.getView();
        // The centre of the tab in strip coordinates: a tab from 200 to 400 with a 48px line gives
        // a rect from 276 to 324, resting on the strip's bottom.
        float center = (view.getLeft() + view.getRight()) / 2f;
        float bottom = strip.getHeight();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorPaint);
    }
}
