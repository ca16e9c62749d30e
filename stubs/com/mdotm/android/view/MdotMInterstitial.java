// Stand-in for the MdotM ad SDK's interstitial (an ad service, not rebuilt here): there is no ad
// network, so every load answers "no fill". It logs what it is asked.
package com.mdotm.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;

public class MdotMInterstitial {
	private static final String TAG = "MdotMInterstitial";

	public MdotMInterstitial(Context context) {
	}

	public void setStyle(int style) {
	}

	public void loadInterstitial(MdotMAdEventListener listener, MdotMAdRequest request) {
		Log.d(TAG, "loadInterstitial " + request);
		listener.onFailedToReceiveInterstitialAd();
	}

	public void showInterstitial(Activity activity) {
		Log.d(TAG, "showInterstitial");
	}
}
