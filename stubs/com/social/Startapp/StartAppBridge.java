// Stand-in for the StartApp ad bridge (an ad service, not rebuilt here): there is no ad network,
// so every interstitial answers "no fill". It logs what it is asked.
package com.social.Startapp;

import android.app.Activity;
import android.util.Log;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

public class StartAppBridge {
	private static final String TAG = "StartAppBridge";

	public static void initStartappBridge(Activity activity) {
		Log.d(TAG, "initStartappBridge");
	}

	public static void showInterstitial(AdEventListener listener) {
		Log.d(TAG, "showInterstitial");
		listener.onFailedToReceiveAd(new Ad());
	}

	public static void showMoreApps() {
		Log.d(TAG, "showMoreApps");
	}

	public static void onPause() {
		Log.d(TAG, "onPause");
	}

	public static void onResume() {
		Log.d(TAG, "onResume");
	}
}
