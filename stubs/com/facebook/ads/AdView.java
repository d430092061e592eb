// Stand-in for the Facebook Audience Network SDK, not the real one: see stubs/standin.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;

import standin.AdNetwork;
import standin.Placeholder;

public class AdView extends Placeholder implements Ad {

    private AdListener mListener;
    private boolean mDestroyed = false;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context, Color.BLUE, adSize.width, adSize.height);
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        AdNetwork.answer(getContext(), () -> { if (!mDestroyed) mListener.onAdLoaded(this); },
                () -> { if (!mDestroyed) mListener.onError(this, new AdError()); });
    }

    // A destroyed banner answers no load that is still on its way.
    public void destroy() {
        mDestroyed = true;
    }
}
