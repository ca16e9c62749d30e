// Stand-in for cocos2d-android's sound engine: plays nothing and keeps whether it is paused.
package org.cocos2d.sound;

import android.util.Log;

public class SoundEngine {
	private static SoundEngine sharedEngine;
	private boolean paused;

	public static SoundEngine sharedEngine() {
		if (sharedEngine == null) {
			sharedEngine = new SoundEngine();
		}
		return sharedEngine;
	}

	public boolean isPaused() {
		return paused;
	}

	public void pauseSound() {
		paused = true;
	}

	public void resumeSound() {
		paused = false;
	}

	public void realesAllSounds() {
		Log.d("SoundEngine", "realesAllSounds");
	}
}
