/*
 * Builds a menu layer of three text buttons centred horizontally at 60%, 45% and 30% of the window
 * height. Each button names a public method of this layer, which the menu calls with the item as
 * sender when the button is tapped. Store pushes a new scene holding a CoinsView over this one, so
 * the menu stays beneath it on the scene stack. The other two buttons hand off to the
 * VegasSlotsActivity taken from the director.
 */
package com.evsara.vegasslotfree.Layers;

import com.evsara.vegasslotfree.VegasSlotsActivity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class MainMenuLayer extends CCLayer {

	public MainMenuLayer() {
		CGSize winSize = CCDirector.sharedDirector().winSize();

		CCMenuItemLabel buttonStore = CCMenuItemLabel.item("Store", this, "actionStore");
		buttonStore.setPosition(winSize.width * 0.5f, winSize.height * 0.6f);
		CCMenuItemLabel buttonRemoveAds = CCMenuItemLabel.item("Remove Ads", this, "actionRemoveAds");
		buttonRemoveAds.setPosition(winSize.width * 0.5f, winSize.height * 0.45f);
		CCMenuItemLabel buttonMoreGames = CCMenuItemLabel.item("More Games", this, "actionMoreGames");
		buttonMoreGames.setPosition(winSize.width * 0.5f, winSize.height * 0.3f);

		CCMenu menu = CCMenu.menu(buttonStore, buttonRemoveAds, buttonMoreGames);
		// The items already carry window coordinates, so the menu sits at the origin to leave them
		// unshifted.
		menu.setPosition(0, 0);
		addChild(menu, 1);
	}

	public void actionStore(Object sender) {
		CCScene scene = CCScene.node();
		scene.addChild(new CoinsView());
		CCDirector.sharedDirector().pushScene(scene);
	}

	public void actionRemoveAds(Object sender) {
		// The director's activity must be a VegasSlotsActivity, or this cast throws.
		final VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
		// the purchase flow has to start on the Android UI thread
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.actuallyBuyProduct("com.quatavik.slots4.removeads");
			}
		});
	}

	public void actionMoreGames(Object sender) {
		((VegasSlotsActivity) CCDirector.sharedDirector().getActivity()).moreGames();
	}
}
