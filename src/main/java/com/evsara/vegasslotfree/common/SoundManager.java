/*
 * Lazily creates a single SoundManager that wraps cocos2d's SoundEngine singleton. initialize()
 * must be called before pauseMusic() or stopMusic(), because until then the engine field is null.
 */
package com.evsara.vegasslotfree.common;

import org.cocos2d.sound.SoundEngine;

public class SoundManager {
	private static SoundManager sharedSoundManager;

	private SoundEngine soundEngine;

	public static SoundManager sharedSoundManager() {
		if (sharedSoundManager == null) {
			sharedSoundManager = new SoundManager();
		}
		return sharedSoundManager;
	}

	public void initialize() {
		soundEngine = SoundEngine.sharedEngine();
	}

	public void pauseMusic() {
		soundEngine.pauseSound();
	}

	public void stopMusic() {
		soundEngine.realesAllSounds();
	}
}
