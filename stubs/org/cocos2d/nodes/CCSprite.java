// Stand-in for cocos2d-android's sprite: reads its image from the app's assets for its size and
// draws nothing. A missing file fails, as it does on a device.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	public static CCSprite sprite(String file) {
		CCSprite sprite = new CCSprite();
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			sprite.contentSize = CGSize.make(bitmap.getWidth(), bitmap.getHeight());
		} catch (IOException e) {
			throw new RuntimeException("Can't load image " + file, e);
		}
		return sprite;
	}
}
