// Stand-in for MVPArms (com.jess.arms): the kinds of cache the framework builds, with their sizes.
package com.jess.arms.integration.cache;

import android.app.ActivityManager;
import android.content.Context;

public interface CacheType {
    CacheType RETROFIT_SERVICE_CACHE = new Sized(0, 150, 0.0008f);
    CacheType EXTRAS = new Sized(2, 500, 0.005f);
    CacheType ACTIVITY_CACHE = new Sized(3, 80, 0.0008f);
    CacheType FRAGMENT_CACHE = new Sized(4, 80, 0.0008f);

    int getCacheTypeId();

    int calculateCacheSize(Context context);

    final class Sized implements CacheType {
        private final int id, maxSize;
        private final float multiplier;

        Sized(int id, int maxSize, float multiplier) {
            this.id = id;
            this.maxSize = maxSize;
            this.multiplier = multiplier;
        }

        @Override
        public int getCacheTypeId() {
            return id;
        }

        @Override
        public int calculateCacheSize(Context context) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int target = am == null ? maxSize : (int) (am.getMemoryClass() * multiplier * 1024);
            // A zero or negative target, or a missing ActivityManager, gives maxSize here, whereas
            // the library returns any target below the maximum.
            return target > 0 && target < maxSize ? target : maxSize;
        }
    }
}
