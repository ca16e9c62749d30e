/*
 * Robolectric tests that launch VegasSlotsActivity and drive it as a player would. They tap menu
 * items by their text, or buy buttons by their tag, and then answer the purchase screen. They
 * advance the main looper so that IabHelper's posted callbacks and the director's frame loop run.
 * Paid products are held in IabHelper's static set. Checks read the saved coins and the ad-removed
 * flag from default SharedPreferences, and count the ad bridges' log lines.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.evsara.vegasslotfree.Layers.CoinsView;
import com.evsara.vegasslotfree.Layers.MainMenuLayer;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.util.IabHelper;

import java.time.Duration;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VegasSlotsActivityTest {
	private static final String COIN_1000 = "com.quatavik.slots4.coin1000";
	private static final String REMOVE_ADS = "com.quatavik.slots4.removeads";

	/**
	 * This runs even after a failed test, so a product marked paid never carries into the next
	 * test.
	 */
	@After
	public void forgetPaidProducts() {
		IabHelper.markAllUnpaid();
	}

	/**
	 * setup() takes the activity through create, start and resume, so the activity that comes back
	 * is already resumed.
	 */
	private static VegasSlotsActivity launch() {
		return Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
	}

	private static int countLogs(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) count++;
		}
		return count;
	}

	/**
	 * Returns the first child of the director's top scene, which in these tests is a MainMenuLayer
	 * or a CoinsView.
	 */
	private static CCNode runningLayer() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/**
	 * Searches depth first. When text is null, it matches any menu item whose tag equals tag.
	 * Otherwise it matches only a label item with exactly that text, and tag is ignored. It
	 * returns null when nothing matches, which makes tap() throw.
	 */
	private static CCMenuItem find(CCNode node, String text, int tag) {
		for (CCNode child : node.getChildren()) {
			if (child instanceof CCMenuItem && (text == null ? child.getTag() == tag
					: child instanceof CCMenuItemLabel && ((CCMenuItemLabel) child).getString().equals(text))) {
				return (CCMenuItem) child;
			}
			CCMenuItem found = find(child, text, tag);
			if (found != null) return found;
		}
		return null;
	}

	/** Taps the running screen's item with that text, or the buy button with that tag. */
	private static void tap(String text, int tag) {
		find(runningLayer(), text, tag).activate();
	}

	/**
	 * Hands the activity the result of the purchase intent that IabHelper started, then idles the
	 * main looper so that callbacks posted while the result is handled can run.
	 */
	private static void purchaseScreenAnswers(Activity activity, int resultCode) {
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), resultCode, new Intent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The director reposts its frame every (long)(interval*1000) ms, which is 16 ms at 1/60 s, so
	 * 20 ms runs at least one frame.
	 */
	private static void nextFrame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	private static boolean isAdRemoved(Activity activity) {
		return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isAdRemoved", false);
	}

	@Test
	public void launchOpensMainMenuAndFirstResumeRunsAdChain() {
		launch();

		CCDirector director = CCDirector.sharedDirector();
		assertTrue(runningLayer() instanceof MainMenuLayer);
		assertEquals(960, director.winSize().width, 0);
		assertEquals(0, SharedPref.getIntValue("coins", 0));
		assertEquals(1, countLogs(VegasSlotsActivity.ADS_TAG, "MdotM onFailedToReceiveInterstitialAd"));
		assertEquals(1, countLogs("ChartboostXBridge", "showInterstitial"));
	}

	@Test
	public void paidCoinPackIsCreditedAndStoreClosesAtNextFrame() {
		VegasSlotsActivity activity = launch();
		tap("Store", 0);
		assertTrue(runningLayer() instanceof CoinsView);

		IabHelper.markPaid(COIN_1000);
		tap(null, 1000);
		purchaseScreenAnswers(activity, Activity.RESULT_OK);

		assertEquals("1000 Coins Bought Successfully!", ShadowToast.getTextOfLatestToast());
		assertEquals(1000, SharedPref.getIntValue("coins", 0));
		// The store closes from the frame update rather than from the purchase callback, so the
		// layer changes only after a frame has run.
		nextFrame();
		assertTrue(runningLayer() instanceof MainMenuLayer);
	}

	@Test
	public void unpaidOrPendingPurchaseCreditsNothing() {
		VegasSlotsActivity activity = launch();
		tap("Store", 0);

		tap(null, 1000);
		// A second buy while the first is still waiting on the purchase screen only shows the
		// retry toast.
		tap(null, 3200);
		assertEquals("Please retry in a few seconds.", ShadowToast.getTextOfLatestToast());

		// Only the 1000-coin purchase was started. Because it was never marked paid, RESULT_OK
		// still gets IabHelper's not-paid failure.
		purchaseScreenAnswers(activity, Activity.RESULT_OK);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error purchasing"));
		assertEquals(0, SharedPref.getIntValue("coins", 0));
	}

	@Test
	public void closePopsStoreOnceAndClearsFromGame() {
		launch();
		tap("Store", 0);
		CoinsView.g_fFromGame = true;

		// Both activations are on the same button, and the second one must not pop the main menu
		// scene as well.
		CCMenuItem close = find(runningLayer(), "Close", 0);
		close.activate();
		close.activate();

		assertTrue(runningLayer() instanceof MainMenuLayer);
		assertFalse(CoinsView.g_fFromGame);
	}

	@Test
	public void removeAdsPurchaseStopsAdsOnNextLaunch() {
		VegasSlotsActivity activity = launch();
		IabHelper.markPaid(REMOVE_ADS);
		tap("Remove Ads", 0);
		purchaseScreenAnswers(activity, Activity.RESULT_OK);

		assertEquals("Congratulations! Ads have been removed", ShadowToast.getTextOfLatestToast());
		assertTrue(isAdRemoved(activity));
		// The logs are cleared so that the second launch's AppLovin load count starts from zero.
		ShadowLog.clear();
		launch();
		assertEquals(0, countLogs("AppLovinAdService", "loadNextAd INTER"));
	}

	@Test
	public void launchRestoresOwnedProducts() {
		IabHelper.markPaid(REMOVE_ADS);
		IabHelper.markPaid(COIN_1000);
		VegasSlotsActivity activity = launch();
		assertTrue(isAdRemoved(activity));
		assertEquals(0, SharedPref.getIntValue("coins", 0));

		IabHelper.markAllUnpaid();
		IabHelper.markPaid("com.quatavik.slots4.coin8000");
		launch();
		// Launching twice still gives 8000, so a restored pack is credited only once.
		launch();
		assertEquals(8000, SharedPref.getIntValue("coins", 0));
	}

	@Test
	public void updateCreditsEachProductOwnAmount() {
		VegasSlotsActivity activity = launch();
		String[] skus = {"coin1000", "coin3200", "coin8000", "coin20k", "coin80k", "coin200k"};
		int[] amounts = {1000, 3200, 8000, 20000, 80000, 200000};
		for (int i = 0; i < skus.length; i++) {
			int before = SharedPref.getIntValue("coins", 0);
			VegasSlotsActivity.update(activity, "com.quatavik.slots4." + skus[i]);
			assertEquals(skus[i], before + amounts[i], SharedPref.getIntValue("coins", 0));
		}

		VegasSlotsActivity.update(activity, "com.quatavik.slots4.unknown");
		// The loop's running total is 1000+3200+8000+20000+80000+200000 = 312200. An unknown id
		// adds nothing, and remove-ads sets the flag without adding coins.
		assertEquals(312200, SharedPref.getIntValue("coins", 0));
		assertFalse(isAdRemoved(activity));
		VegasSlotsActivity.update(activity, REMOVE_ADS);
		assertTrue(isAdRemoved(activity));
		assertEquals(312200, SharedPref.getIntValue("coins", 0));
	}

	@Test
	public void lifecyclePausesAndResumesEngineAndBackFinishes() {
		// Keeps the controller so that pause and resume can be driven after setup.
		ActivityController<VegasSlotsActivity> controller = Robolectric.buildActivity(VegasSlotsActivity.class).setup();

		controller.pause();
		assertTrue(CCDirector.sharedDirector().isPaused());
		assertTrue(SoundEngine.sharedEngine().isPaused());
		controller.resume();
		assertFalse(CCDirector.sharedDirector().isPaused());
		assertFalse(SoundEngine.sharedEngine().isPaused());
		// There is still only one showInterstitial after the second resume, because the ad chain
		// runs on the first resume only.
		assertEquals(1, countLogs("ChartboostXBridge", "showInterstitial"));

		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void moreGamesAsksStartAppForMoreApps() {
		launch();
		tap("More Games", 0);
		assertEquals(1, countLogs("StartAppBridge", "showMoreApps"));
	}
}
