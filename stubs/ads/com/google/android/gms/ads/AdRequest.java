// Stand-in for the ad service's AdRequest (stubs/): there is no ad server here.
package com.google.android.gms.ads;

/**
 * A request for one ad; it carries nothing, since no server takes it.
 */
public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /**
     * Every load through the stand-in fails as the network would: no ad server can be reached.
     */
    static void failLoad(AdListener listener) {
        if (listener != null)
            listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
