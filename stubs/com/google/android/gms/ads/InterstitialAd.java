// Stand-in for the Google Mobile Ads SDK (AdMob), not the real one: see stubs/standin.
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdNetwork;

public class InterstitialAd {

    private final Context mContext;
    private AdListener mListener;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    // The stand-in serves every ad unit alike.
    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdNetwork.answer(mContext, this, mListener::onAdLoaded,
                () -> mListener.onAdFailedToLoad(2)); // 2: network error
    }

    // As a user closing the ad at once.
    public void show() {
        AdNetwork.post(mListener::onAdClosed);
    }
}
