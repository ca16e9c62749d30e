package com.evsara.vegasslotfree.common;

public class Global {
	// Set by VegasSlotsActivity.update() when a coin pack has been credited.
	public static boolean isPurchasedCOIN_1000 = false;
	public static boolean isPurchasedCOIN_3200 = false;
	public static boolean isPurchasedCOIN_8000 = false;
	public static boolean isPurchasedCOIN_20000 = false;
	public static boolean isPurchasedCOIN_80000 = false;
	public static boolean isPurchasedCOIN_200000 = false;
}
