/*
 * Checks that the early Play Games provider skips initialization, while still returning true from
 * onCreate, both when player prefs hold an int cloud_unsupported flag and when it has no context.
 */
package com.garnerix.littlevillage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudUnsupportedTest {
    @Test
    public void flagSetSkipsInit() {
        // The flag is committed before the provider is started, so its first onCreate already sees
        // it.
        ProcessStartTest.playerPrefs().putInt("cloud_unsupported", 1).commit();
        PlayGamesEarlyInit provider = ProcessStartTest.start();
        assertFalse(PlayGamesEarlyInit.isInitialized());
        assertTrue(provider.onCreate());
        assertFalse(PlayGamesEarlyInit.isInitialized());
    }

    @Test
    public void noContextSkipsInit() {
        assertTrue(new PlayGamesEarlyInit().onCreate());
        assertFalse(PlayGamesEarlyInit.isInitialized());
    }
}
