// Stand-in for the Baidu map SDK (com.baidu.mapapi), no map renderer here: the map controller: keeps overlays, the info window, map status and location data, and tells its listeners (status changes come on the main thread after the call, as from the SDK).
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private final UiSettings uiSettings = new UiSettings();
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private boolean myLocationEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    private float maxZoom = 21f, minZoom = 4f;
    OnMarkerClickListener markerClickListener;
    OnPolylineClickListener polylineClickListener;
    OnMapTouchListener touchListener;
    private OnMapStatusChangeListener statusListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    void redraw() {
        view.invalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        redraw();
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        infoWindow = null;
        redraw();
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        redraw();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        redraw();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; redraw(); }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; redraw(); }
    public MyLocationData getLocationData() { return locationData; }
    public void setMyLocationData(MyLocationData data) { locationData = data; redraw(); }
    public MyLocationConfiguration getLocationConfiguration() { return locationConfiguration; }
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { locationConfiguration = configuration; redraw(); }

    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) return;
        maxZoom = max;
        minZoom = min;
        status = new MapStatus(status.target, clampZoom(status.zoom));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnPolylineClickListener(OnPolylineClickListener listener) { polylineClickListener = listener; }
    public void setOnMapTouchListener(OnMapTouchListener listener) { touchListener = listener; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusListener = listener; }

    public void setMapStatus(MapStatusUpdate update) {
        change(resolve(update), OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * Unlike the SDK, which moves the map over time, this jumps to the new status at once and
     * reports a single change with the same reason setMapStatus gives.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        change(resolve(update), OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    private float clampZoom(float zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    private MapStatus resolve(MapStatusUpdate update) {
        if (update == null) return status;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            double spanLat = Math.max(1e-6, b.northeast.latitude - b.southwest.latitude);
            double spanLng = Math.max(1e-6, b.northeast.longitude - b.southwest.longitude);
            int w = view.getWidth() > 0 ? view.getWidth() : 1080, h = view.getHeight() > 0 ? view.getHeight() : 1920;
            // The fit is flat and treats latitude like longitude, without the Mercator stretch the
            // map uses: it takes the largest whole level at which a world 256 pixels wide at level
            // 0 holds both spans. For example, 0.1 degrees each way on 1080 by 1920 gives
            // log2(1080*360/25.6) ≈ 13.89 by width and about 14.72 by height, so the level is 13.
            double zoom = Math.min(Math.log(w * 360.0 / (256.0 * spanLng)), Math.log(h * 360.0 / (256.0 * spanLat))) / Math.log(2);
            return new MapStatus(b.getCenter(), clampZoom((float) Math.floor(zoom)));
        }
        MapStatus s = update.status;
        return new MapStatus(s.target != null ? s.target : status.target, Float.isNaN(s.zoom) ? status.zoom : clampZoom(s.zoom));
    }

    /** Sets the status at once and tells the listener on the main thread, start to finish. */
    void change(final MapStatus next, final int reason) {
        status = next;
        redraw();
        main.post(() -> {
            OnMapStatusChangeListener l = statusListener;
            if (l == null) return;
            l.onMapStatusChangeStart(next);
            l.onMapStatusChangeStart(next, reason);
            l.onMapStatusChange(next);
            l.onMapStatusChangeFinish(next);
        });
    }
}
