// Stand-in for cocos2d-android's text menu item: keeps its text.
package org.cocos2d.menus;

public class CCMenuItemLabel extends CCMenuItem {
	private final String text;

	private CCMenuItemLabel(String text, Object target, String selector) {
		super(target, selector);
		this.text = text;
	}

	public static CCMenuItemLabel item(String text, Object target, String selector) {
		return new CCMenuItemLabel(text, target, selector);
	}

	public String getString() {
		return text;
	}
}
