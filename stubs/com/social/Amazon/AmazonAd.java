// Stand-in for the Amazon ad bridge (an ad service, not rebuilt here): logs what it is asked.
package com.social.Amazon;

import android.util.Log;

public class AmazonAd {
	public static void destroy() {
		Log.d("AmazonAd", "destroy");
	}
}
