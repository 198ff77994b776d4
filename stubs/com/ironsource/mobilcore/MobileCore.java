// Stand-in for the MobileCore ad SDK: each call writes one log line and does nothing more.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { INTERSTITIAL, STICKEEZ }

    public static void init(Activity a, String hash, LOG_TYPE log, AD_UNITS... units) { Log.i("MobileCore", "set up"); }

    public static void showStickee(Activity a) { Log.i("MobileCore", "stickee shown"); }

    public static void showInterstitial(Activity a, Object callback) { Log.i("MobileCore", "interstitial shown"); }
}
