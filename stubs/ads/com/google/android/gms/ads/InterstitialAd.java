// Stand-in for the ad service's InterstitialAd (stubs/): there is no ad server here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads: every loadAd reports a network error to its listener, so
 * show() has nothing to show.
 */
public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.failLoad(adListener);
    }

    public void show() {
    }
}
