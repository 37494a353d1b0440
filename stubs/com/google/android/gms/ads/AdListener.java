// Stand-in for Google's mobile ads SDK: the callbacks that the app overrides.
package com.google.android.gms.ads;

/**
 * Only onAdClosed; the SDK's listener has more callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
