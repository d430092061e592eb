// Stand-in for the Facebook Audience Network SDK, not the real one: see stubs/standin.
package com.facebook.ads;

import android.content.Context;

import standin.AdNetwork;

public class NativeAd implements Ad {

    private final Context mContext;
    private AdListener mListener;

    public NativeAd(Context context, String placementId) {
        mContext = context;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        AdNetwork.answer(mContext, () -> {
            if (mListener != null) mListener.onAdLoaded(this);
        }, () -> {
            if (mListener != null) mListener.onError(this, new AdError());
        });
    }

    // A destroyed ad answers no load still on its way.
    public void destroy() {
        mListener = null;
    }
}
