/*
 * Shared helpers and a baseline test: start() reaches the provider through its manifest authority,
 * the way the app launches it, and playerPrefs() edits the prefs file that other tests put the
 * cloud_unsupported flag in.
 */
package com.garnerix.littlevillage;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest {
    /** Starts the provider as the host does: from the manifest, when first reached. */
    static PlayGamesEarlyInit start() {
        // getLocalContentProvider returns the in-process instance, so callers can invoke its
        // onCreate again.
        return (PlayGamesEarlyInit) RuntimeEnvironment.getApplication().getContentResolver()
            .acquireContentProviderClient("com.ExampleCreates.LittleVillage.PlayGamesEarlyInit")
            .getLocalContentProvider();
    }

    /**
     * Callers use commit() so the write finishes before start().
     */
    static SharedPreferences.Editor playerPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
            "com.ExampleCreates.LittleVillage.v2.playerprefs", Context.MODE_PRIVATE).edit();
    }

    @Test
    public void initializesAtProcessStartWithoutPlayerPrefs() {
        start();
        assertTrue(PlayGamesEarlyInit.isInitialized());
    }
}
