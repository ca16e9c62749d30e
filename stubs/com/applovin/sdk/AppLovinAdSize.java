// Stand-in for AppLovin's ad sizes.
package com.applovin.sdk;

public class AppLovinAdSize {
	/**
	 * Only this size exists here; AppLovin's class also defines BANNER, LEADER and MREC.
	 */
	public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize("INTER");

	private final String label;

	private AppLovinAdSize(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
