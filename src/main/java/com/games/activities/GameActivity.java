package com.games.activities;

import android.app.Activity;
import android.os.Bundle;

import com.games.helper.ads.FBAds;
import com.games.helper.ads.UnityAdsHeler;

public class GameActivity extends Activity {

    // Set before the ad classes are first touched: they read it once, in their static initializers.
    public static GameActivity appActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity = this;
        UnityAdsHeler.getInstance().init();
        FBAds.getInstance().loadFullIfNeed();
        FBAds.getInstance().loadNativeIfNeed();
    }
}
