// Stand-in for the ad SDK's interstitial: loads later on the main looper; show only logs. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private AdListener mListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {}

    /**
     * Ignores the id, which the real SDK uses to choose the ad to load.
     */
    public void setAdUnitId(String id) {}

    public void setAdListener(AdListener listener) { mListener = listener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mLoaded = true;
            Log.i("InterstitialAd", "loaded");
            if (mListener != null) mListener.onAdLoaded();
        });
    }

    public boolean isLoaded() { return mLoaded; }

    public void show() {
        Log.i("InterstitialAd", mLoaded ? "shown" : "not loaded, not shown");
        mLoaded = false;
    }
}
