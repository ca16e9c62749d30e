package com.evsara.vegasslotfree.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class Macros {
	// The art is laid out for a 960x640 screen.
	public static final float DESIGN_WIDTH = 960.0f;
	public static final float DESIGN_HEIGHT = 640.0f;

	public static float m_fScaleX = 1.0f;
	public static float m_fScaleY = 1.0f;

	// Keeps the scale of the director's window against the design size.
	public static void INIT_SIZE_SCALE() {
		CGSize winSize = CCDirector.sharedDirector().winSize();
		m_fScaleX = winSize.width / DESIGN_WIDTH;
		m_fScaleY = winSize.height / DESIGN_HEIGHT;
	}
}
