// Stand-in for the MdotM ad SDK's event callback.
package com.mdotm.android.listener;

public interface MdotMAdEventListener {
	void didShowInterstitial();

	void willShowInterstitial();

	void onBannerAdClick();

	void onDismissScreen();

	void onFailedToReceiveBannerAd();

	void onFailedToReceiveInterstitialAd();

	void onInterstitialAdClick();

	void onInterstitialDismiss();

	void onLeaveApplicationFromBanner();

	void onLeaveApplicationFromInterstitial();

	void onReceiveBannerAd();

	void onReceiveInterstitialAd();
}
