package com.evsara.vegasslotfree;

public class SessionManager {
	// The product id of the purchase that the store has started.
	private static String skuToBePurchased;

	public static void setSKUToBePurchased(String sku) {
		skuToBePurchased = sku;
	}
}
