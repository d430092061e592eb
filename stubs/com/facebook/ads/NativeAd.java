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
        AdNetwork.answer(mContext, this, () -> mListener.onAdLoaded(this),
                () -> mListener.onError(this, new AdError()));
    }

    public void destroy() {
        AdNetwork.cancel(this);
    }
}
