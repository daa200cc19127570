/*
 * Checks that a cloud_unsupported flag stored as a string, not an int, is ignored: the provider
 * still initializes when started.
 */
package com.garnerix.littlevillage;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NonIntFlagTest {
    @Test
    public void nonIntFlagCountsAsSupported() {
        ProcessStartTest.playerPrefs().putString("cloud_unsupported", "1").commit();
        ProcessStartTest.start();
        assertTrue(PlayGamesEarlyInit.isInitialized());
    }
}
