// Stand-in for the cocos2d-android engine's director (an engine and renderer, not rebuilt here):
// it draws nothing, keeps the scene stack and runs update(dt) on the running scene every frame.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static CCDirector sharedDirector;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<CCScene> scenes = new ArrayList<CCScene>();
	private Activity activity;
	private CGSize winSize;
	private float animationInterval = 1.0f / 60.0f;
	private boolean paused;

	private final Runnable frame = new Runnable() {
		public void run() {
			if (!paused && !scenes.isEmpty()) {
				((CCNode) getRunningScene()).visitUpdate(animationInterval);
			}
			handler.postDelayed(this, (long) (animationInterval * 1000));
		}
	};

	public static CCDirector sharedDirector() {
		if (sharedDirector == null) {
			sharedDirector = new CCDirector();
		}
		return sharedDirector;
	}

	public void attachInView(View view) {
		activity = (Activity) view.getContext();
		winSize = CGSize.make(view.getWidth(), view.getHeight());
		handler.removeCallbacks(frame);
		handler.post(frame);
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Ignored here, whereas cocos2d-android sets the activity's screen orientation from this
	 * value.
	 */
	public void setDeviceOrientation(int orientation) {
	}

	public CGSize winSize() {
		return winSize;
	}

	public void setScreenSize(float width, float height) {
		winSize = CGSize.make(width, height);
	}

	public void setAnimationInterval(float interval) {
		animationInterval = interval;
	}

	public void setDisplayFPS(boolean display) {
	}

	public void runWithScene(CCScene scene) {
		scenes.clear();
		scenes.add(scene);
	}

	public void pushScene(CCScene scene) {
		scenes.add(scene);
	}

	/**
	 * Here, popping the last scene just leaves the stack empty, and popping an empty stack throws.
	 * cocos2d-android instead ends the director once its last scene is popped.
	 */
	public void popScene() {
		scenes.remove(scenes.size() - 1);
	}

	public CCScene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public boolean isPaused() {
		return paused;
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}
}
