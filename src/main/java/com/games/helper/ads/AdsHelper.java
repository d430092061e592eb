package com.games.helper.ads;

import android.util.Log;

// The ad layer's reports to the game. The game's side is not in this project, so each report is
// written to the log under the tag "AdsHelper".
public class AdsHelper {

	private static final String TAG = "AdsHelper";
	private static AdsHelper mInstance = null;

	public int stateShow = 0;
	public int typeSHow = 0;

	private AdsHelper() {}

	public static AdsHelper getInstance() {
        if (mInstance == null) {
            mInstance = new AdsHelper();
        }

        return mInstance;
    }

	public void javaOnshowFull(int state, int type) {
		Log.i(TAG, "javaOnshowFull " + state + " " + type);
	}

	public void javaOnshowGift(int state, int type) {
		Log.i(TAG, "javaOnshowGift " + state + " " + type);
	}

	public void javaOnshowNative(int state, int value) {
		Log.i(TAG, "javaOnshowNative " + state + " " + value);
	}

	public void javaOnshowBanner(int state, int value) {
		Log.i(TAG, "javaOnshowBanner " + state + " " + value);
	}
}
