// Stand-in for the Facebook Audience Network SDK, not the real one: see stubs/standin.
package com.facebook.ads;

import android.content.Context;

import standin.AdNetwork;

public class InterstitialAd implements Ad {

    private final Context mContext;
    private InterstitialAdListener mListener;
    private boolean mLoaded = false;

    public InterstitialAd(Context context, String placementId) {
        mContext = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        AdNetwork.answer(mContext, this, () -> {
            mLoaded = true;
            mListener.onAdLoaded(this);
        }, () -> mListener.onError(this, new AdError()));
    }

    public boolean isAdLoaded() {
        return mLoaded;
    }

    // As a user closing the ad at once: displayed, then dismissed.
    public void show() {
        mLoaded = false;
        AdNetwork.post(() -> mListener.onInterstitialDisplayed(this),
                () -> mListener.onInterstitialDismissed(this));
    }
}
