// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.listener.SimpleClickListener): RecyclerView touch listener that turns taps into item / item-child (long) clicks.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Set;

/**
 * Gives no pressed-state feedback, because onDown and onShowPress do nothing here, whereas the
 * library marks the touched item or child view as pressed during the tap.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mGestureDetector;
    private RecyclerView recyclerView;
    protected BaseQuickAdapter baseQuickAdapter;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView == null) {
            this.recyclerView = rv;
            this.baseQuickAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new ItemTouchHelperGestureListener(recyclerView));
        } else if (recyclerView != rv) {
            this.recyclerView = rv;
            this.baseQuickAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new ItemTouchHelperGestureListener(recyclerView));
        }
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class ItemTouchHelperGestureListener implements GestureDetector.OnGestureListener {
        private final RecyclerView rv;

        ItemTouchHelperGestureListener(RecyclerView rv) { this.rv = rv; }

        @Override public boolean onDown(MotionEvent e) { return false; }

        @Override public void onShowPress(MotionEvent e) { }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View pressed = rv.findChildViewUnder(e.getX(), e.getY());
            if (pressed == null) return false;
            BaseViewHolder vh = (BaseViewHolder) rv.getChildViewHolder(pressed);
            baseQuickAdapter = (BaseQuickAdapter) rv.getAdapter();
            if (baseQuickAdapter == null || isHeaderOrFooterPosition(vh.getLayoutPosition())) return false;
            int position = vh.getLayoutPosition() - baseQuickAdapter.getHeaderLayoutCount();
            View child = childUnder(vh, vh.getChildClickViewIds(), e);
            if (child != null) {
                onItemChildClick(baseQuickAdapter, child, position);
            } else {
                onItemClick(baseQuickAdapter, pressed, position);
            }
            return true;
        }

        @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) { return false; }

        @Override
        public void onLongPress(MotionEvent e) {
            View pressed = rv.findChildViewUnder(e.getX(), e.getY());
            if (pressed == null) return;
            BaseViewHolder vh = (BaseViewHolder) rv.getChildViewHolder(pressed);
            baseQuickAdapter = (BaseQuickAdapter) rv.getAdapter();
            if (baseQuickAdapter == null || isHeaderOrFooterPosition(vh.getLayoutPosition())) return;
            int position = vh.getLayoutPosition() - baseQuickAdapter.getHeaderLayoutCount();
            View child = childUnder(vh, vh.getItemChildLongClickViewIds(), e);
            if (child != null) {
                onItemChildLongClick(baseQuickAdapter, child, position);
            } else {
                onItemLongClick(baseQuickAdapter, pressed, position);
            }
        }

        @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) { return false; }
    }

    private View childUnder(BaseViewHolder vh, Set<Integer> ids, MotionEvent e) {
        for (Integer id : ids) {
            View child = vh.itemView.findViewById(id);
            if (child != null && child.isEnabled() && child.getVisibility() == View.VISIBLE && inRangeOfView(child, e)) return child;
        }
        return null;
    }

    public boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        if (view == null || !view.isShown()) return false;
        view.getLocationOnScreen(location);
        Rect r = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return r.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    private boolean isHeaderOrFooterPosition(int position) {
        if (baseQuickAdapter == null) {
            if (recyclerView == null) return false;
            baseQuickAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
        }
        int type = baseQuickAdapter.getItemViewType(position);
        return type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.HEADER_VIEW
                || type == BaseQuickAdapter.FOOTER_VIEW || type == BaseQuickAdapter.LOADING_VIEW;
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
