// Stand-in for the Unity Ads SDK, not the real one: see stubs/standin.
package com.unity3d.ads.android;

import android.app.Activity;

import standin.AdNetwork;

public class UnityAds {

    private static IUnityAdsListener sListener;
    private static boolean sFetched = false;

    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
        sListener = listener;
        AdNetwork.answer(activity, UnityAds.class, () -> {
            sFetched = true;
            listener.onFetchCompleted();
        }, listener::onFetchFailed);
    }

    public static boolean canShow() {
        return sFetched;
    }

    // As a user watching the video to its end.
    public static void show() {
        AdNetwork.post(sListener::onShow, sListener::onVideoStarted,
                () -> sListener.onVideoCompleted("rewardedVideo", false), sListener::onHide);
    }
}
