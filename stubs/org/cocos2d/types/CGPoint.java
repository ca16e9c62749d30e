// Stand-in for cocos2d-android's point type.
package org.cocos2d.types;

public class CGPoint {
	public float x;
	public float y;

	public static CGPoint ccp(float x, float y) {
		CGPoint point = new CGPoint();
		point.x = x;
		point.y = y;
		return point;
	}

	public static CGPoint ccpAdd(CGPoint a, CGPoint b) {
		return ccp(a.x + b.x, a.y + b.y);
	}
}
