package de.jalnora.commons.android;

import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

/**
 * android.text.TextLine keeps the last few laid out lines in a static cache, and with them the
 * spans of their texts, which may hold on to a destroyed activity. {@link #clear()} empties it.
 */
public class TextLineCache {

    private static final String TAG = TextLineCache.class.getSimpleName();

    /**
     * Empties the cache by reflection. Where the platform has no such cache or hides it, nothing
     * happens.
     */
    public static void clear() {
        try {
            Field field = Class.forName("android.text.TextLine").getDeclaredField("sCached");
            field.setAccessible(true);
            Object cached = field.get(null);
            if (cached != null) {
                synchronized (cached) {
                    for (int i = 0; i < Array.getLength(cached); i++) {
                        Array.set(cached, i, null);
                    }
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "TextLine cache not cleared: " + e);
        }
    }
}
