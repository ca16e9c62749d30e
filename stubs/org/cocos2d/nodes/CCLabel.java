// Stand-in for cocos2d-android's text label: keeps its text and colour and loads its font from
// the app's assets as font + ".ttf"; draws nothing.
package org.cocos2d.nodes;

import android.graphics.Typeface;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	private String text;
	private Typeface typeface;
	private ccColor3B color;

	public static CCLabel makeLabel(String text, String font, float size) {
		CCLabel label = new CCLabel();
		label.text = text;
		label.typeface = Typeface.createFromAsset(CCDirector.sharedDirector().getActivity().getAssets(), font + ".ttf");
		return label;
	}

	public String getString() {
		return text;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
