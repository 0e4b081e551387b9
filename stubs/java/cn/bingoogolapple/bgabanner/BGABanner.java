// Stand-in for BGABanner 2.x (cn.bingoogolapple.bgabanner.BGABanner): an image pager that an Adapter fills, with auto-play and item clicks.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike BGABanner, this banner draws no indicator points and no tips: it is a plain ViewPager of
 * centre-cropped ImageViews that the Adapter fills and the Delegate hears clicks from, and
 * auto-play steps one page per interval, jumping from the last page straight back to the first
 * rather than looping on.
 */
public class BGABanner extends RelativeLayout {
    public interface Adapter<V extends View, M> { void fillBannerItem(BGABanner banner, V itemView, M model, int position); }

    public interface Delegate<V extends View, M> { void onBannerItemClick(BGABanner banner, V itemView, M model, int position); }

    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private List<?> mModels = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;
    private boolean mAutoPlayAble = true;
    private int mAutoPlayInterval = 3000;
    private boolean mPlaying;
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override public void run() {
            if (!mPlaying || mViews.size() <= 1) return;
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size(), true);
            postDelayed(this, mAutoPlayInterval);
        }
    };

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the auto-play flag and interval are read from the layout; the other attributes
        // BGABanner defines, such as the indicator and transition settings, have no effect here.
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res-auto";
            mAutoPlayAble = attrs.getAttributeBooleanValue(ns, "banner_pointAutoPlayAble", mAutoPlayAble);
            mAutoPlayInterval = attrs.getAttributeIntValue(ns, "banner_pointAutoPlayInterval", mAutoPlayInterval);
        }
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) stopAutoPlay();
    }

    public void setAdapter(Adapter adapter) { mAdapter = adapter; }

    public void setDelegate(Delegate delegate) { mDelegate = delegate; }

    /** Shows one ImageView per model; the tips (captions) are not shown. */
    public void setData(List<?> models, List<String> tips) {
        mViews.clear();
        mModels = models == null ? new ArrayList<>() : models;
        for (int i = 0; i < mModels.size(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mViews.add(iv);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        if (mAutoPlayAble) startAutoPlay();
    }

    public ViewPager getViewPager() { return mViewPager; }

    public int getCurrentItem() { return mViews.isEmpty() ? 0 : mViewPager.getCurrentItem() % mViews.size(); }

    public void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble && mViews.size() > 1) {
            mPlaying = true;
            postDelayed(mAutoPlayTask, mAutoPlayInterval);
        }
    }

    public void stopAutoPlay() {
        mPlaying = false;
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override public int getCount() { return mViews.size(); }

        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View view = mViews.get(position);
            final Object model = position < mModels.size() ? mModels.get(position) : null;
            if (mDelegate != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) { mDelegate.onBannerItemClick(BGABanner.this, view, model, position); }
                });
            }
            if (mAdapter != null) mAdapter.fillBannerItem(BGABanner.this, view, model, position);
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view);
            return view;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
    }
}
