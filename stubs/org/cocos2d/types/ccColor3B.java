// Stand-in for cocos2d-android's RGB colour type.
package org.cocos2d.types;

public class ccColor3B {
	public static final ccColor3B ccMAGENTA = new ccColor3B(255, 0, 255);

	public final int r;
	public final int g;
	public final int b;

	public ccColor3B(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
