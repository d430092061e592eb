/*
 * Wraps Unity Ads for a plain video and a rewarded gift, each shown only when UnityAds.canShow
 * reports an ad ready. init must run first to register this object as the listener. The gift path
 * sets AdsHelper.typeSHow to 1, onVideoCompleted sets stateShow to 5, and onHide reports that
 * state for gifts before resetting typeSHow to 0 and stateShow to 8.
 */
package com.games.helper.ads;

import com.games.activities.GameActivity;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class UnityAdsHeler implements IUnityAdsListener 
{
	private static GameActivity mActivity = GameActivity.appActivity;
	private static UnityAdsHeler mInstance = null;

	private UnityAdsHeler() {}

	public static UnityAdsHeler getInstance() 
	{
        if (mInstance == null) {
            mInstance = new UnityAdsHeler();
        }

        return mInstance;
    }

	public void init()
	{
		UnityAds.init(mActivity,"YOUR_UNITY_GAME_ID", this);
	}
	
	/**
	 * Returns false and reports code 0 when no ad is ready.
	 */
	public boolean showVideo()
	{
		if(UnityAds.canShow())
		{
			AdsHelper.getInstance().javaOnshowFull(2,2);
			UnityAds.show();
			return true;
		}
        else
        {
			AdsHelper.getInstance().javaOnshowFull(0,2);
        }
		return false;
	}
	
	public boolean showGift()
	{
		if(UnityAds.canShow())
		{
			AdsHelper.getInstance().typeSHow = 1;
			UnityAds.show();
			return true;
		}
		else
        {
			AdsHelper.getInstance().javaOnshowGift(0,3);
        }
		return false;
		
	}

   
	@Override
	public void onFetchCompleted() {
	}

	
	@Override
	public void onFetchFailed() {
		
	}

	@Override
	public void onShow() {
		
	}

	@Override
	public void onVideoStarted() {
		
	}

	@Override
	public void onVideoCompleted(String rewardItemKey, boolean skipped) {
		
		AdsHelper.getInstance().stateShow = 5;
		
	}

	@Override
	public void onHide() {
		
		// Only a gift show, marked by typeSHow 1, is reported on hide, so plain videos end without
		// a gift callback.
		if(AdsHelper.getInstance().typeSHow == 1)
		{
			AdsHelper.getInstance().javaOnshowGift(AdsHelper.getInstance().stateShow, 3);
		}
		AdsHelper.getInstance().typeSHow = 0;		 
		AdsHelper.getInstance().stateShow = 8;
		
	}
	
}
