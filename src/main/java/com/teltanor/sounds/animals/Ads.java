/*
 * Creates a banner ad view, adds it to a layout container of an activity and starts loading an ad.
 */
package com.teltanor.sounds.animals;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public final class Ads 
{
	private static String adUnitId = "YOUR_AD_UNIT_ID"; // Enter your Publisher ID here

	public static AdView setAds(Activity context, boolean setTesting, int pnlAds)
	{
		AdView adView = new AdView(context, AdSize.BANNER, adUnitId);
        // pnlAds must name a LinearLayout in the activity's content view, set beforehand.
        LinearLayout layout = context.findViewById(pnlAds);
        layout.addView(adView);
        AdRequest adr = new AdRequest();
        adr.setTesting(setTesting);
        adView.loadAd(adr);
        
        return adView;
	}

}
