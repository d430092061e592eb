// Stand-in for the Facebook Audience Network SDK, not the real one: see stubs/standin.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;

import standin.AdNetwork;
import standin.Placeholder;

public class AdView extends Placeholder implements Ad {

    private AdListener mListener;

    /**
     * Ignores placementId, which the real Facebook AdView uses to pick its ad.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context, Color.BLUE, adSize.width, adSize.height);
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        AdNetwork.answer(getContext(), this, () -> mListener.onAdLoaded(this),
                () -> mListener.onError(this, new AdError()));
    }

    public void destroy() {
        AdNetwork.cancel(this);
    }
}
