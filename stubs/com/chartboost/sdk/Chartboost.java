// Stand-in for the Chartboost ad SDK: no ad is ever on screen, so back is never taken.
package com.chartboost.sdk;

public class Chartboost {
	public static boolean onBackPressed() {
		return false;
	}
}
