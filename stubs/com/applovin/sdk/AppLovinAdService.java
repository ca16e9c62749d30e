// Stand-in for AppLovin's ad service: with no ad network, every load answers "no fill".
package com.applovin.sdk;

import android.util.Log;

public class AppLovinAdService {
	public static final int NO_FILL = 204;

	public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
		Log.d("AppLovinAdService", "loadNextAd " + size);
		listener.failedToReceiveAd(NO_FILL);
	}
}
