/*
 * Reads and writes integers in the app's default SharedPreferences. initialize() must run once the
 * director has its activity, and before any get or put, because until then the static field is
 * null.
 */
package com.evsara.vegasslotfree.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.cocos2d.nodes.CCDirector;

public class SharedPref {
	private static SharedPreferences sharedPreferences;

	public static void initialize() {
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(CCDirector.sharedDirector().getActivity());
	}

	public static int getIntValue(String key, int defaultValue) {
		return sharedPreferences.getInt(key, defaultValue);
	}

	public static void putValue(String key, int value) {
		// commit() writes synchronously, so a read that follows sees the new value.
		sharedPreferences.edit().putInt(key, value).commit();
	}
}
