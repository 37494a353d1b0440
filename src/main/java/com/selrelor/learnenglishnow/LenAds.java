/*
 * Initializes the Mobile Ads SDK for the given context and keeps one interstitial ad loaded: it
 * sends the first request at setup and a new request each time a shown ad is closed.
 */
package com.selrelor.learnenglishnow;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class LenAds {
    Context context;
    InterstitialAd interstitial_LEN;

    LenAds(Context context) {
        this.context = context;
    }

    public void interstitial_LEN_AD() {
        MobileAds.initialize(context, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        //---------------------------------------------------------------------------InterstitialAd
        interstitial_LEN = new InterstitialAd(context);
        interstitial_LEN.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitial_LEN.loadAd(new AdRequest.Builder().build());
        // Reloading on close is needed because an interstitial can be shown only once per load.
        interstitial_LEN.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitial_LEN.loadAd(new AdRequest.Builder().build());
            }
        });
    }
}
