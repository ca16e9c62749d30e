package com.quatavik.slots4;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
