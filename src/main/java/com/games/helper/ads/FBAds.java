/*
 * Drives Facebook Audience Network ads for the game. It handles a start interstitial that shows
 * itself as soon as it loads, a preloaded full-screen interstitial, a gift interstitial, one
 * native ad, and one banner pinned to the bottom or top of the screen. All ad objects live in
 * static fields, so every caller shares them through the instance from getInstance. Each
 * interstitial listener clears its field on dismiss or error, so the next load call builds a fresh
 * object. Lifecycle events go back to AdsHelper as numeric codes, and failed gift and banner loads
 * are handed to Admode.
 */
package com.games.helper.ads;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.games.activities.GameActivity;

public class FBAds {

	/**
	 * Read once when the class is initialised, so GameActivity.appActivity must already be set
	 * before any member here is first touched; later changes to it are not seen.
	 */
	private static GameActivity mActivity = GameActivity.appActivity;
	private static FBAds mInstance = null;

    /**
     * The single banner view; showing either banner replaces it, and hideBanner removes it
     * together with its wrapping RelativeLayout.
     */
    private static AdView adViewBannerFB = null;
	/**
	 * Start interstitial, built by loadStart and shown from its own onAdLoaded; null again after
	 * dismiss or error.
	 */
	static private InterstitialAd mStartView = null;
	/**
	 * Interstitial shown by showFull; null means a new one must be created, which is what
	 * loadFullIfNeed checks.
	 */
	static private InterstitialAd mFullView = null;
	/**
	 * Gift interstitial, recreated on every showGift call and cleared after dismiss or error.
	 */
	static private InterstitialAd mGiftView = null;
	private static NativeAd mNativeAd = null;
	/**
	 * Rendered native view, created once in showNative and then only toggled visible or invisible
	 * until releaseNative removes it.
	 */
	private static View  mNativeAdView = null;

    /**
     * Set true only when a banner's onAdLoaded fires, and read back through isSHowbanner.
     */
    private  boolean mIsShowBanner = false;
    private  boolean mStateShowBanner = false;
    /**
     * Banner height reported to callers, computed as 28800 / screen height on load and zero
     * otherwise.
     */
    private  int mHeightBanner = 0;
    /**
     * Load state moves to 2 in loadNative, then to 1 on load or back to 0 on error;
     * loadNativeIfNeed starts a load only from 0, so an in-flight load is not repeated.
     */
    private int mStatusLoadNative = 0;// 0 notyet load 1 loadded 2 loading
    private int mStatusShowNative = 0;// 0 hidden 1 showing

    private FBAds() {}
	
	/**
	 * Creates the shared instance on the first call and returns that same object afterwards.
	 */
	public static FBAds getInstance() {
        if (mInstance == null) {

            mInstance = new FBAds();
        }

        return mInstance;
    }

    public void loadFullIfNeed()
    {
        if(mFullView == null)
            loadFull();
    }

	/**
	 * Creates a fresh start interstitial and loads it; unlike loadFull, its onAdLoaded shows the
	 * ad right away, so one call both loads and displays.
	 */
	private void  loadStart()
    {

        mStartView = new InterstitialAd(mActivity, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

        mStartView.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                AdsHelper.getInstance().javaOnshowFull(2,1);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdsHelper.getInstance().javaOnshowFull(7,1);
                // Clearing the field after dismissal means a later call builds a new ad object
                // rather than reusing the one already shown.
                mStartView = null;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdsHelper.getInstance().javaOnshowFull(8,1);
                mStartView = null;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdsHelper.getInstance().javaOnshowFull(1,1);
                // Showing here is what makes the start ad appear as soon as it is ready, with no
                // separate show call.
                mStartView.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdsHelper.getInstance().javaOnshowFull(3,1);
            }
        });
        mStartView.loadAd();
    }
	
	/**
	 * Creates and starts loading a new full interstitial, replacing any existing one; it is
	 * displayed later by showFull once isAdLoaded is true.
	 */
	public void loadFull()
	{

		mFullView = new InterstitialAd(mActivity, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

		mFullView.setAdListener(new InterstitialAdListener() {

			@Override
	        public void onInterstitialDisplayed(Ad ad) {
	          // Interstitial ad displayed callback
				AdsHelper.getInstance().javaOnshowFull(2,1);
	        }

	        @Override
	        public void onInterstitialDismissed(Ad ad) {
	          // Interstitial dismissed callback
				AdsHelper.getInstance().javaOnshowFull(7,1);
				// Nulling after dismissal lets loadFullIfNeed, called from showFull on a miss,
				// preload the next ad.
				mFullView = null;
	        }

	        // On failure the field is cleared without notifying AdsHelper, so the next showFull
	        // miss triggers a new load.
	        @Override
	        public void onError(Ad ad, AdError adError) {
	          // Ad error callback
				mFullView = null;
	        }

	        @Override
	        public void onAdLoaded(Ad ad) {
	          // Interstitial ad is loaded and ready to be displayed
	        }

	        @Override
	        public void onAdClicked(Ad ad) {
	          // Ad clicked callback
				AdsHelper.getInstance().javaOnshowFull(3,1);
	        }
	      });
		mFullView.loadAd();
	}

    public void loadGiftIfNeed()
    {
        if(mGiftView == null) {
        }
    }
	
	/**
	 * Loads a gift interstitial and, through onAdLoaded, shows it as soon as it arrives; showGift
	 * calls this directly on each request.
	 */
	public void  loadGift()
	{

		mGiftView = new InterstitialAd(mActivity, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

		mGiftView.setAdListener(new InterstitialAdListener() {

			@Override
	        public void onInterstitialDisplayed(Ad ad) {
	          // Interstitial ad displayed callback
				
	        }

	        @Override
	        public void onInterstitialDismissed(Ad ad) {
	          // Interstitial dismissed callback

				AdsHelper.getInstance().javaOnshowGift(AdsHelper.getInstance().stateShow,1);
                // After the current stateShow is reported, both shared AdsHelper fields are reset
                // to 0 so the next gift or video starts from a clean state.
                AdsHelper.getInstance().typeSHow = 0;
                AdsHelper.getInstance().stateShow = 0;
				mGiftView = null;
	        }

	        // On failure the gift request is passed to Admode.showgift and the field cleared.
	        @Override
	        public void onError(Ad ad, AdError adError) {
	          // Ad error callback
				Admode.getInstance().showgift();
				mGiftView = null;
	        }

	        @Override
	        public void onAdLoaded(Ad ad) {
	          // Interstitial ad is loaded and ready to be displayed
	          	mGiftView.show();

                // Marks stateShow as 5 once shown; the dismiss callback hands this value to
                // javaOnshowGift.
                AdsHelper.getInstance().stateShow = 5;
				
	        }

	        @Override
	        public void onAdClicked(Ad ad) {
	          // Ad clicked callback
				
	        }
	      });
		mGiftView.loadAd();
	}

	public void loadNativeIfNeed()
    {
        if(mStatusLoadNative == 0)
            loadNative();
    }


    /**
     * Creates the native ad object only when none exists, then issues loadAd and marks the status
     * as loading; on error the listener destroys and clears the object so the next call starts
     * over.
     */
    public  void loadNative()
    {
        if(mNativeAd == null) {
            mNativeAd = new NativeAd(mActivity, "");
            mNativeAd.setAdListener(new AdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    mStatusLoadNative = 0;
                    if (mNativeAd != null) {
                        mNativeAd.destroy();
                        mNativeAd = null;
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                    mStatusLoadNative = 1;
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }
            });

        }
        mNativeAd.loadAd();
        mStatusLoadNative = 2;

    }
	
	/**
	 * Shows the full interstitial if it has finished loading and returns true. Otherwise, with
	 * isintShow true it calls loadStart, which shows its own ad once loaded, and still returns
	 * true; with isintShow false it reports code 0 to AdsHelper, starts a preload if none exists
	 * and returns false.
	 */
	public boolean showFull(boolean isintShow)
	{
		if((mFullView != null) && mFullView.isAdLoaded())
		{
			mFullView.show();
			return true;
		}
        else {

            if(isintShow)
            {
                 loadStart();

            }
            else
            {
                AdsHelper.getInstance().javaOnshowFull(0,1);
                loadFullIfNeed();
                return false;
            }

        }
		return true;
	}
	
	/**
	 * Always returns true because the outcome arrives later through the gift listener callbacks.
	 */
	public boolean showGift()
	{
		loadGift();
		return true;
	}

	/**
	 * Places the native ad at design-space Y posy. If the ad has loaded, the first call renders it
	 * into a full-screen RelativeLayout added to the activity and later calls just make it visible
	 * again; either way the top margin is recomputed from the real screen height. If it has not
	 * loaded, AdsHelper gets code 0 and a load is started.
	 */
	public void showNative(int posy)
    {
        mStatusShowNative = 1;
        if(mStatusLoadNative == 1 && (mNativeAd != null))
        {
            if(mNativeAdView == null)
            {
                mNativeAdView = NativeAdView.render(mActivity, mNativeAd,NativeAdView.Type.HEIGHT_300);
                RelativeLayout relativeLayout = new RelativeLayout(mActivity);
                RelativeLayout.LayoutParams layoutParamsr = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                relativeLayout.addView(mNativeAdView, layoutParams);
                mActivity.addContentView(relativeLayout, layoutParamsr);
            }
            else
            {
                mNativeAdView.setVisibility(View.VISIBLE);
            }
            DisplayMetrics displaymetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int h = displaymetrics.heightPixels;
            // positions are given on a 1200-unit tall design screen
            int realpostY = (1200 - posy -  480000/h  ) * h / 1200;
            // With h = 1920 and posy = 300, 480000 / h is 250 and realpostY = (1200 - 300 - 250) *
            // 1920 / 1200 = 1040 pixels; each division truncates.
            mNativeAdView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            // Only the top margin moves the view; ALIGN_PARENT_TOP anchors it and
            // CENTER_HORIZONTAL keeps it centred.
            layoutParams.setMargins(0,realpostY,0,0);
            mNativeAdView.setLayoutParams(layoutParams);
            // Reports code 2 with the same 480000 / h value used in the margin, for example 250
            // when h is 1920.
            AdsHelper.getInstance().javaOnshowNative(2,480000/h);
        }
        else
        {
            AdsHelper.getInstance().javaOnshowNative(0,1);
            loadNativeIfNeed();
        }

    }

    /**
     * Hides without destroying, so a later showNative can reuse the rendered view; AdsHelper hears
     * code 7 only when the view was visible, so repeated hides report once.
     */
    public void hideNative()
    {
        mStatusShowNative = 0;
        if(mNativeAdView != null)
        {
            if(mNativeAdView.getVisibility() == View.VISIBLE)
            {
                AdsHelper.getInstance().javaOnshowNative(7,1);
            }
            mNativeAdView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tears down both the view and the ad and resets both statuses to 0, so the next
     * loadNativeIfNeed starts a fresh load and showNative renders a new view.
     */
    public void releaseNative()
    {
		mStatusShowNative = 0;
		mStatusLoadNative = 0;
        if(mNativeAdView != null)
        {
			mNativeAdView.setVisibility(View.INVISIBLE);
            ViewGroup relactive = (ViewGroup) mNativeAdView.getParent();
            if( relactive != null) {
                relactive.removeView(mNativeAdView);
                mNativeAdView = null;
                // The wrapper layout from showNative is removed from its parent too, so repeated
                // show and release cycles do not leave empty layouts behind.
                ViewGroup rootView = (ViewGroup) relactive.getParent();
                if( rootView != null) {
                    rootView.removeView(relactive);

                }
            }
        }
        if(mNativeAd != null)
        {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }

    /**
     * Replaces any existing banner with a new one anchored to the bottom centre. All view work
     * runs on the UI thread: the old banner and its wrapper are removed and destroyed, then a
     * full-screen RelativeLayout is added holding a banner two-thirds of the screen wide.
     */
    public  void showBanerBottom()
    {
        mStateShowBanner = true;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adViewBannerFB != null)
                {
                    adViewBannerFB.setVisibility(View.GONE);
                    ViewGroup relactive = (ViewGroup) adViewBannerFB.getParent();
                    if( relactive != null) {
                        relactive.removeView(adViewBannerFB);
                        adViewBannerFB.destroy();
                        adViewBannerFB = null;
                        ViewGroup rootView = (ViewGroup) relactive.getParent();
                        if( rootView != null) {
                            rootView.removeView(relactive);
                        }
                    }
                }

                DisplayMetrics displaymetrics = new DisplayMetrics();
                mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int w = displaymetrics.widthPixels * 2/ 3;
                // Falls back to 480 pixels when the computed width comes out as zero.
                if(w == 0) w = 480;
                int realpostX = 0;
                int realpostY = 0;
                RelativeLayout relativeLayout = new RelativeLayout(mActivity);
                RelativeLayout.LayoutParams layoutParamsr = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                relativeLayout.setVisibility(View.VISIBLE);
                mActivity.addContentView(relativeLayout, layoutParamsr);
                final int h = displaymetrics.heightPixels;
                // Passing 0 as the subject leaves ALIGN_PARENT_TOP unset, so the bottom rule
                // decides placement.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,realpostY);
                layoutParams.setMargins(realpostX,realpostY,0,0);

                adViewBannerFB = new AdView(mActivity, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);
                relativeLayout.addView(adViewBannerFB, layoutParams);

                adViewBannerFB.loadAd();
                adViewBannerFB.setAdListener(new AdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // On failure the bottom banner request goes to Admode, and the height and
                        // shown flag are reset.
                        Admode.getInstance().showBanerBottom();
                        mHeightBanner = 0;
                        mIsShowBanner = false;
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        adViewBannerFB.requestLayout();
                        // Heights are relative to the screen height h: on a 1600-pixel screen
                        // AdsHelper gets 16000 / 1600 = 10, while mHeightBanner stores 28800 /
                        // 1600 = 18.
                        AdsHelper.getInstance().javaOnshowBanner(1, 16000 / h);
                        mHeightBanner = 28800 / h;
                        mIsShowBanner = true;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }
                });
            }
        });

    }

    /**
     * Works like the bottom banner but anchors the banner to the top centre; the container is
     * added to the activity before the banner is placed in it, and on error the request goes to
     * Admode.showBannerTop.
     */
    public  void showBannerTop()
    {
        mStateShowBanner = true;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adViewBannerFB != null)
                {
                    adViewBannerFB.setVisibility(View.GONE);
                    ViewGroup relactive = (ViewGroup) adViewBannerFB.getParent();
                    if( relactive != null) {
                        relactive.removeView(adViewBannerFB);
                        adViewBannerFB.destroy();
                        adViewBannerFB = null;
                        ViewGroup rootView = (ViewGroup) relactive.getParent();
                        if( rootView != null) {
                            rootView.removeView(relactive);
                        }
                    }
                }

                DisplayMetrics displaymetrics = new DisplayMetrics();
                mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int w = displaymetrics.widthPixels * 2/ 3;
                if(w == 0) w = 480;
                int realpostY = 0;
                RelativeLayout relativeLayout = new RelativeLayout(mActivity);
                RelativeLayout.LayoutParams layoutParamsr = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                final int h = displaymetrics.heightPixels;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,realpostY);

                relativeLayout.setVisibility(View.VISIBLE);
                mActivity.addContentView(relativeLayout, layoutParamsr);


                adViewBannerFB = new AdView(mActivity, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);
                relativeLayout.addView(adViewBannerFB, layoutParams);

                adViewBannerFB.loadAd();
                adViewBannerFB.setAdListener(new AdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Admode.getInstance().showBannerTop();
                        mHeightBanner = 0;
                        mIsShowBanner = false;
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        adViewBannerFB.requestLayout();
                        AdsHelper.getInstance().javaOnshowBanner(1, 16000 / h);
                        mHeightBanner = 28800 / h;
                        mIsShowBanner = true;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }
                });
            }
        });

    }

    /**
     * Flags are cleared at once on the calling thread, while view removal is queued to the UI
     * thread, so isSHowbanner reads false before the banner actually disappears.
     */
    public  void hideBanner()
    {
        mStateShowBanner = false;
        mHeightBanner= 0;
        mIsShowBanner = false;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adViewBannerFB != null)
                {
                    adViewBannerFB.setVisibility(View.GONE);
                    ViewGroup relactive = (ViewGroup) adViewBannerFB.getParent();
                    if( relactive != null) {
                        relactive.removeView(adViewBannerFB);
                        adViewBannerFB.destroy();
                        adViewBannerFB = null;
                        ViewGroup rootView = (ViewGroup) relactive.getParent();
                        if( rootView != null) {
                            rootView.removeView(relactive);

                        }
                    }
                }

            }
        });
    }

    /**
     * True only between a banner's onAdLoaded and the next hideBanner or banner load error.
     */
    public boolean isSHowbanner()
    {
        return mIsShowBanner;
    }

    /**
     * Zero unless a banner has loaded.
     */
    public int getHeightBanner()
    {
        return mHeightBanner;

    }

}
