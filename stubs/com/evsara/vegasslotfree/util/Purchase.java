// Stand-in for the billing helper's purchase record: the product it is for.
package com.evsara.vegasslotfree.util;

public class Purchase {
	private final String sku;

	Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}

	@Override
	public String toString() {
		return "Purchase(sku: " + sku + ")";
	}
}
