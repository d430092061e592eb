// Stand-in for the Google Mobile Ads SDK (AdMob), not the real one: see stubs/standin.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;

import standin.AdNetwork;
import standin.Placeholder;

public class AdView extends Placeholder {

    private AdListener mListener;

    public AdView(Context context) {
        super(context, Color.rgb(255, 140, 0), 0, 0);
    }

    public void setAdSize(AdSize adSize) {
        setSizeDp(adSize.width, adSize.height);
    }

    // The stand-in serves every ad unit alike.
    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdNetwork.answer(getContext(), this, mListener::onAdLoaded,
                () -> mListener.onAdFailedToLoad(2)); // 2: network error
    }

    public void destroy() {
        AdNetwork.cancel(this);
    }
}
