// Stand-in for the Baidu location SDK (com.baidu.location), no location device here: the location client. It reports the fix a run sets, by setTestLocation or by the system properties
// baidu.location.latitude / .longitude (with optional .city .district .street .streetNumber .buildingName), on the main
// thread after start() and then every scan span (1 s or more) until stop(); with none set it reports nothing.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    private static volatile BDLocation testLocation;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    public LocationClient(Context context) {
    }

    /** The fix every client reports from now on (null: none). */
    public static void setTestLocation(BDLocation location) {
        testLocation = location;
    }

    private static BDLocation currentLocation() {
        if (testLocation != null) return testLocation;
        String lat = System.getProperty("baidu.location.latitude"), lng = System.getProperty("baidu.location.longitude");
        if (lat == null || lng == null) return null;
        BDLocation l = new BDLocation();
        l.setLatitude(Double.parseDouble(lat));
        l.setLongitude(Double.parseDouble(lng));
        String city = System.getProperty("baidu.location.city"), district = System.getProperty("baidu.location.district");
        String street = System.getProperty("baidu.location.street"), number = System.getProperty("baidu.location.streetNumber");
        if (city != null || district != null || street != null || number != null) {
            l.setAddr(new Address.Builder().city(city).district(district).street(street).streetNumber(number).build());
        }
        l.setBuildingName(System.getProperty("baidu.location.buildingName"));
        return l;
    }

    public LocationClientOption getLocOption() { return option; }
    public void setLocOption(LocationClientOption option) { this.option = option != null ? option : new LocationClientOption(); }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() { return started; }

    public void start() {
        if (started) return;
        started = true;
        main.post(report);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(report);
    }

    private void report() {
        if (!started) return;
        BDLocation location = currentLocation();
        if (location == null) return;
        for (BDAbstractLocationListener l : listeners) {
            if (started) l.onReceiveLocation(location);
        }
        if (started && option.getScanSpan() >= 1000) main.postDelayed(report, option.getScanSpan());
    }
}
