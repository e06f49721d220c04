/*
 * Only three callbacks are declared; the library's class also has onAdOpened.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's AdListener (ads are not rebuilt here): the callbacks an
 * InterstitialAd makes, with empty bodies to override.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
