// Stand-in for Google's mobile ads SDK, which cannot run here: there is no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String applicationId;

    public static void initialize(Context context, String applicationId) {
        // Only stores the ID, whereas the SDK also starts up.
        MobileAds.applicationId = applicationId;
    }

    /** The stand-in's own: whether the app initialised the SDK. */
    public static boolean isInitialized() {
        return applicationId != null;
    }
}
