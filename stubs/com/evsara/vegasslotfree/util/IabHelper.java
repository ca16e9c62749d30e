// Stand-in for Google Play's in-app billing helper and service (a billing service, not rebuilt
// here). It answers unpaid: a product is paid only after a test's own call to markPaid(), which
// nothing in src/main makes. Like the service, it answers on the main looper.
package com.evsara.vegasslotfree.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int IABHELPER_PURCHASE_NOT_PAID = -1003;
	public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
	public static final String EXTRA_SKU = "sku";

	private static final String TAG = "IabHelper";
	private static final Set<String> paid = new HashSet<String>();

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean setupDone;
	private boolean debugLogging;
	private int purchaseRequestCode;
	private String purchaseSku;
	private OnIabPurchaseFinishedListener purchaseListener;

	/**
	 * Both arguments are ignored here, whereas Google's sample helper keeps the key to verify
	 * purchase signatures.
	 */
	public IabHelper(Context context, String base64PublicKey) {
	}

	/** Marks a product as paid by the store; for tests only. */
	public static void markPaid(String sku) {
		paid.add(sku);
	}

	/** Forgets every paid product, as a new store account would; for tests only. */
	public static void markAllUnpaid() {
		paid.clear();
	}

	public void enableDebugLogging(boolean enable) {
		debugLogging = enable;
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		handler.post(new Runnable() {
			public void run() {
				setupDone = true;
				listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
			}
		});
	}

	/**
	 * Unlike the sample helper, which throws when setup has not finished, this one answers whether
	 * or not setup has run.
	 */
	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
			final QueryInventoryFinishedListener listener) {
		final Inventory inventory = new Inventory();
		for (String sku : paid) {
			inventory.addPurchase(new Purchase(sku));
		}
		handler.post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
			}
		});
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		if (!setupDone) {
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: launchPurchaseFlow");
		}
		if (purchaseListener != null) {
			throw new IllegalStateException("Can't start async operation (launchPurchaseFlow) because another async operation is in progress.");
		}
		logDebug("launchPurchaseFlow " + sku);
		purchaseRequestCode = requestCode;
		purchaseSku = sku;
		purchaseListener = listener;
		activity.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra(EXTRA_SKU, sku), requestCode);
	}

	/**
	 * Ownership is judged only from the paid set here. The sample helper instead parses the
	 * purchase data in the result intent and checks its signature.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != purchaseRequestCode || purchaseListener == null) {
			return false;
		}
		OnIabPurchaseFinishedListener listener = purchaseListener;
		purchaseListener = null;
		if (resultCode == Activity.RESULT_OK && paid.contains(purchaseSku)) {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(purchaseSku));
		} else {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_PURCHASE_NOT_PAID, "Purchase not paid: " + purchaseSku), null);
		}
		return true;
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		paid.remove(purchase.getSku());
		handler.post(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
			}
		});
	}

	private void logDebug(String message) {
		if (debugLogging) {
			Log.d(TAG, message);
		}
	}
}
