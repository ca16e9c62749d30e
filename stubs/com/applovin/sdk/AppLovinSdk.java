// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): there is no ad network,
// so every ad request answers "no fill". It logs what it is asked.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
	private static final AppLovinSdk INSTANCE = new AppLovinSdk();
	private final AppLovinAdService adService = new AppLovinAdService();

	public static void initializeSdk(Context context) {
		Log.d("AppLovinSdk", "initializeSdk");
	}

	public static AppLovinSdk getInstance(Context context) {
		return INSTANCE;
	}

	public AppLovinAdService getAdService() {
		return adService;
	}
}
