/*
 * Loads and shows an AdMob interstitial and a top or bottom AdMob banner, and reports each result
 * to AdsHelper. The activity, the current interstitial and the banner's wrapper live in statics,
 * so every call works on one shared set. Both jobs finish in listener callbacks: the interstitial
 * is shown from onAdLoaded, and the banner sends its report only once it loads.
 */
package com.games.helper.ads;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.games.activities.GameActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

// The fallback ad network (AdMob): FBAds turns to it when its gift or banner fails to load.
public class Admode {

	/**
	 * Read once, when the class loads, so later changes to appActivity are not seen here.
	 */
	private static GameActivity mActivity = GameActivity.appActivity;
	private static Admode mInstance = null;

	/**
	 * Holds the interstitial of the latest showgift call; the listener clears it on close or
	 * failure.
	 */
	private static InterstitialAd mGiftView = null;
	// The full-screen wrapper of the banner; removing it removes the banner too.
	private static RelativeLayout mBannerLayout = null;

	private Admode() {}

	public static Admode getInstance() {
        if (mInstance == null) {
            mInstance = new Admode();
        }

        return mInstance;
    }

	/**
	 * Each call builds and loads a fresh interstitial and shows it as soon as it loads, so calling
	 * this is itself the show request. All its reports carry type 2.
	 */
	public void showgift()
	{
		mGiftView = new InterstitialAd(mActivity);
		mGiftView.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
		mGiftView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				mGiftView.show();
				// Stored so that onAdClosed can pass it on: the close report is then "5 2".
				AdsHelper.getInstance().stateShow = 5;
			}

			@Override
			public void onAdClosed() {
				// Runs before the resets below, because it passes stateShow and they clear it.
				AdsHelper.getInstance().javaOnshowGift(AdsHelper.getInstance().stateShow,2);
				AdsHelper.getInstance().typeSHow = 0;
				AdsHelper.getInstance().stateShow = 0;
				mGiftView = null;
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// A failed load reports state 0 and shows nothing.
				AdsHelper.getInstance().javaOnshowGift(0,2);
				mGiftView = null;
			}
		});
		mGiftView.loadAd(new AdRequest.Builder().build());
	}

	public void showBanerBottom()
	{
		showBanner(RelativeLayout.ALIGN_PARENT_BOTTOM);
	}

	public void showBannerTop()
	{
		showBanner(RelativeLayout.ALIGN_PARENT_TOP);
	}

	/**
	 * Runs on the UI thread because it changes the view tree, and it removes any earlier banner
	 * first, so at most one Admode banner is on screen.
	 */
	private void showBanner(final int edge)
	{
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mBannerLayout != null && mBannerLayout.getParent() != null)
				{
					((AdView) mBannerLayout.getChildAt(0)).destroy();
					((ViewGroup) mBannerLayout.getParent()).removeView(mBannerLayout);
				}

				DisplayMetrics displaymetrics = new DisplayMetrics();
				mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				// Two thirds of the screen width, with integer division: 320 pixels give 640 / 3 =
				// 213.
				int w = displaymetrics.widthPixels * 2/ 3;
				if(w == 0) w = 480;
				// Used only in the load report: 16000 / h, so a 470-pixel-high screen gives 34.
				final int h = displaymetrics.heightPixels;
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.addRule(edge,RelativeLayout.TRUE);
				layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);

				AdView adView = new AdView(mActivity);
				adView.setAdSize(AdSize.BANNER);
				adView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
				mBannerLayout = new RelativeLayout(mActivity);
				mBannerLayout.addView(adView, layoutParams);
				// The wrapper fills the window, so the edge rule places the banner against the
				// whole screen.
				mActivity.addContentView(mBannerLayout, new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

				// Only success is handled: a failed load leaves the empty banner in place and
				// sends no report.
				adView.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						AdsHelper.getInstance().javaOnshowBanner(1, 16000 / h);
					}
				});
				adView.loadAd(new AdRequest.Builder().build());
			}
		});
	}
}
