// Stand-in for Google's mobile ads SDK: requests are counted, but no ad ever loads, so
// isLoaded() answers false and show() is never reached by the app.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private int requestCount;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here; the SDK keeps the ID and throws in loadAd if it is unset.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        requestCount++;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** The stand-in's own: how many ads were requested. */
    public int getRequestCount() {
        return requestCount;
    }
}
