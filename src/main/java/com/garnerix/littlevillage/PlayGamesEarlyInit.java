/*
 * Initializes the Play Games SDK when the process starts, because a ContentProvider's onCreate
 * runs at launch. Initialization is skipped when no context exists or when a flag in the app's
 * PlayerPrefs preferences marks cloud saves unsupported. A successful call sets a shared flag that
 * other code reads through isInitialized(). The provider's data methods serve nothing.
 */
package com.garnerix.littlevillage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.games.PlayGamesSdk;

/**
 * Initializes the Google Play Games SDK at process start.
 *
 * Skips init when the cloud-saves-unsupported flag is set in PlayerPrefs.
 */
public class PlayGamesEarlyInit extends ContentProvider {

    private static final String TAG = "PlayGamesEarlyInit";
    private static final String UNSUPPORTED_KEY = "cloud_unsupported";
    /**
     * Volatile so that other threads calling isInitialized() see the write made in onCreate; it
     * stays false when initialization is skipped or throws.
     */
    private static volatile boolean initialized = false;

    @Override
    public boolean onCreate() {
        Context ctx = getContext();
        if (ctx == null) {
            Log.w(TAG, "No context — skipping PlayGamesSdk.initialize");
            // Every path returns true, so a skipped or failed initialization never reports the
            // provider as failing to load.
            return true;
        }
        if (isCloudUnsupported(ctx)) {
            Log.i(TAG, "Cloud saves flagged unsupported on this device — not initializing PlayGamesSdk at launch");
            return true;
        }
        try {
            PlayGamesSdk.initialize(ctx);
            initialized = true;
            Log.i(TAG, "PlayGamesSdk.initialize called at process start");
        } catch (Throwable t) {
            Log.e(TAG, "PlayGamesSdk.initialize threw", t);
        }
        return true;
    }

    /**
     * Reads the PlayerPrefs SharedPreferences file
     * {@code <packageName>.v2.playerprefs}; the flag counts as set when the
     * stored value is 1.
     */
    private static boolean isCloudUnsupported(Context ctx) {
        try {
            SharedPreferences sp = ctx.getSharedPreferences(
                ctx.getPackageName() + ".v2.playerprefs",
                Context.MODE_PRIVATE);
            // A missing key defaults to 0, so an unset flag means supported.
            return sp.getInt(UNSUPPORTED_KEY, 0) == 1;
        } catch (Throwable t) {
            Log.w(TAG, "Could not read PlayerPrefs — assuming cloud is supported", t);
            return false;
        }
    }

    public static boolean isInitialized() { return initialized; }

    @Override public Cursor query(Uri u, String[] p, String s, String[] sa, String so) { return null; }
    @Override public String getType(Uri u) { return null; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] sa) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] sa) { return 0; }
}
