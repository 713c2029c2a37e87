// Stand-in for the ad service's MobileAds: not the real SDK. It contacts no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
