package com.evsara.vegasslotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsara.vegasslotfree.Layers.MainMenuLayer;
import com.evsara.vegasslotfree.common.SharedPref;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VegasSlotsActivityTest {

	private static VegasSlotsActivity launch() {
		return Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
	}

	private static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) return true;
		}
		return false;
	}

	@Test
	public void launchOpensMainMenuAndFirstResumeRunsAdChain() {
		launch();

		CCDirector director = CCDirector.sharedDirector();
		assertTrue(director.getRunningScene().getChildren().get(0) instanceof MainMenuLayer);
		assertEquals(960, director.winSize().width, 0);
		assertEquals(0, SharedPref.getIntValue("coins", 0));
		assertTrue(logged(VegasSlotsActivity.ADS_TAG, "MdotM onFailedToReceiveInterstitialAd"));
		assertTrue(logged("ChartboostXBridge", "showInterstitial"));
	}
}
