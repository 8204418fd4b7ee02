/*
 * Builds AdMob ads for one context: an interstitial that is requested when the object is created
 * and reloaded after each close or load failure, plus two banner layouts built new on each call.
 * The interstitial and its listener share the interstitialAd field, so showFullInterstitial can
 * only display an ad once one of those loads has finished. banner and smartBanner share no state
 * and each start their own request.
 */
package com.zenroro.scanner.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.Open.WPS.WIFI.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADSNetwork {

	private Context context;

	// Monetize

	private InterstitialAd interstitialAd;

	public ADSNetwork(Context context) {
		this.context = context;

		try {

			// Any exception thrown while setting up the interstitial is caught and dropped, so
			// construction itself does not fail.
			findAd();

		} catch (Exception e) {
		}
	}

	

	// *********************************************ADMOB********************************************************

	private void findAd() {

		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
		interstitialAd.loadAd(new AdRequest.Builder().build());

		// Reload a fresh interstitial once the current one is closed or fails to load
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

	}

	public void showFullInterstitial() {
		// If no ad has finished loading yet, the call does nothing rather than waiting.
		if(interstitialAd.isLoaded()){
			interstitialAd.show();
		}
	}

	@SuppressLint("NewApi")
	public LinearLayout banner() {

		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Sizes the banner to its content and centres it; smartBanner sets no layout parameters.
		ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		adView.setLayoutParams(lParams);
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(adRequest);
		ll.addView(adView);

		return ll;
	}

	public LinearLayout smartBanner() {
		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.loadAd(adRequest);
		ll.addView(adView);

		return ll;
	}

	
}
