// Stand-in for the Baidu map SDK (com.baidu.mapapi), no map renderer here: the map view: draws the kept markers, location and info window on a plain background; taps reach markers and the info window, drags move the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF5F3F0);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() { return map; }
    /**
     * Empty here; in the Baidu SDK these show or hide the zoom buttons and the scale bar.
     */
    public void showZoomControls(boolean show) { }
    public void showScaleControl(boolean show) { }
    /**
     * Empty here, where the Baidu SDK resumes and pauses its map rendering.
     */
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { map.clear(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection p = map.getProjection();
        List<Overlay> overlays = new ArrayList<>(map.overlays);
        java.util.Collections.sort(overlays, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        for (Overlay o : overlays) {
            // Only markers are drawn; polylines and other overlays the map keeps are skipped,
            // though the Baidu SDK draws them.
            if (!(o instanceof Marker)) continue;
            Marker m = (Marker) o;
            Rect r = iconRect(p, m);
            if (r != null) canvas.drawBitmap(m.icon.getBitmap(), r.left, r.top, paint);
        }
        MyLocationData data = map.getLocationData();
        if (map.isMyLocationEnabled() && data != null) {
            Point at = p.toScreenLocation(new com.baidu.mapapi.model.LatLng(data.latitude, data.longitude));
            MyLocationConfiguration c = map.getLocationConfiguration();
            if (c != null && c.customMarker != null) {
                Bitmap b = c.customMarker.getBitmap();
                canvas.drawBitmap(b, at.x - b.getWidth() / 2f, at.y - b.getHeight() / 2f, paint);
            } else {
                paint.setColor(Color.BLUE);
                canvas.drawCircle(at.x, at.y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
        InfoWindow w = map.infoWindow;
        Rect r = infoRect(p);
        if (r != null) canvas.drawBitmap(w.bitmap.getBitmap(), r.left, r.top, paint);
    }

    /** Where a marker's icon sits: centred on its point horizontally, bottom on the point. */
    private static Rect iconRect(Projection p, Marker m) {
        if (m.icon == null || m.position == null) return null;
        Point at = p.toScreenLocation(m.position);
        Bitmap b = m.icon.getBitmap();
        return new Rect(at.x - b.getWidth() / 2, at.y - b.getHeight(), at.x + (b.getWidth() + 1) / 2, at.y);
    }

    private Rect infoRect(Projection p) {
        InfoWindow w = map.infoWindow;
        if (w == null || w.bitmap == null || w.position == null) return null;
        Point at = p.toScreenLocation(w.position);
        Bitmap b = w.bitmap.getBitmap();
        int bottom = at.y + w.yOffset;
        return new Rect(at.x - b.getWidth() / 2, bottom - b.getHeight(), at.x + (b.getWidth() + 1) / 2, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.touchListener != null) map.touchListener.onTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                // The map moves only once the finger lifts, by the whole drag; there is no pinch
                // zoom, rotation or fling as in the Baidu SDK.
                if (dragging) {
                    if (map.getUiSettings().isScrollGesturesEnabled()) drag(event.getX() - downX, event.getY() - downY);
                } else {
                    performClick();
                    tap((int) event.getX(), (int) event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void drag(float dx, float dy) {
        Projection p = map.getProjection();
        com.baidu.mapapi.model.LatLng target = p.fromScreenLocation(new Point((int) (getWidth() / 2f - dx), (int) (getHeight() / 2f - dy)));
        map.change(new MapStatus(target, map.getMapStatus().zoom), BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
    }

    /** The info window first, then the top-most marker under the tap. */
    private void tap(int x, int y) {
        Projection p = map.getProjection();
        Rect info = infoRect(p);
        if (info != null && info.contains(x, y)) {
            if (map.infoWindow.listener != null) map.infoWindow.listener.onInfoWindowClick();
            return;
        }
        Marker hit = null;
        for (Overlay o : map.overlays) {
            if (!(o instanceof Marker)) continue;
            Rect r = iconRect(p, (Marker) o);
            if (r != null && r.contains(x, y) && (hit == null || o.zIndex >= hit.zIndex)) hit = (Marker) o;
        }
        if (hit != null && map.markerClickListener != null) map.markerClickListener.onMarkerClick(hit);
    }
}
