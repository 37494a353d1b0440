// Stand-in for Google's mobile ads SDK: a request carries nothing, since no ad network answers it.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * No options, unlike the SDK's Builder.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
