// Stand-in for cocos2d-android's image menu item: reads both images from the app's assets and
// takes the normal one's size.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
	private CCMenuItemImage(Object target, String selector) {
		super(target, selector);
	}

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage(target, selector);
		item.contentSize = CCSprite.sprite(normal).getContentSize();
		CCSprite.sprite(selected);
		return item;
	}
}
