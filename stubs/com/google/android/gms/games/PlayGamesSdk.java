// Stand-in for the Google Play Games SDK, which no registry here serves: it signs nobody in.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    private PlayGamesSdk() {}

    /**
     * Empty here; the real initialize sets up Play Games Services.
     */
    public static void initialize(Context context) {}
}
