/*
 * Stand-in for the ads SDK, which no registry here serves. It is an empty view with no ad network
 * behind it, so every load fails and the listener is told so.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    // the SDK's code for a request that could not reach the network
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
    }
}
