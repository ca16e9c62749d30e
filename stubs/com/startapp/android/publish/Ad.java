// Stand-in for a StartApp ad; the stand-in bridge never delivers one.
package com.startapp.android.publish;

public class Ad {
}
