// Stand-in for the Baidu map SDK (com.baidu.mapapi), no search service here: place search. It answers, on the main thread, from the places a run
// gives for a keyword by setTestPlaces: those within the search radius of the searched point, one page of them as the option asks; with none, that nothing was found.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PoiSearch {
    private static final Map<String, List<PoiInfo>> testPlaces = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /** The places that searches for `keyword` look among from now on (null: none). */
    public static void setTestPlaces(String keyword, List<PoiInfo> places) {
        if (places == null) testPlaces.remove(keyword);
        else testPlaces.put(keyword, new ArrayList<>(places));
    }

    /** Great-circle distance in metres. */
    private static double metres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6378137.0 * Math.asin(Math.sqrt(h));
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null || option.keyword == null) return false;
        List<PoiInfo> near = new ArrayList<>();
        for (PoiInfo p : testPlaces.getOrDefault(option.keyword, new ArrayList<>())) {
            if (p.location != null && metres(option.location, p.location) <= option.radius) near.add(p);
        }
        int from = Math.min(near.size(), option.pageNum * option.pageCapacity);
        List<PoiInfo> page = near.subList(from, Math.min(near.size(), from + option.pageCapacity));
        main.post(() -> {
            if (destroyed || listener == null) return;
            PoiResult result = new PoiResult();
            result.getAllPoi().addAll(page);
            if (page.isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            listener.onGetPoiResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
