// Stand-in for an AppLovin ad; the stand-in service never delivers one.
package com.applovin.sdk;

public interface AppLovinAd {
}
