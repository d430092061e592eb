// Stand-in for the Unity Ads SDK, not the real one: see stubs/standin.
package com.unity3d.ads.android;

public interface IUnityAdsListener {

    void onFetchCompleted();

    void onFetchFailed();

    void onShow();

    void onVideoStarted();

    void onVideoCompleted(String rewardItemKey, boolean skipped);

    void onHide();
}
