// Stand-in for the ad service's AdListener (stubs/): there is no ad server here.
package com.google.android.gms.ads;

/**
 * Told how an ad load ended. The stand-in only ever reports onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
