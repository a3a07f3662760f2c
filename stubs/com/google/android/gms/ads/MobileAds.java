// Stand-in for Google's ad SDK (AdMob), which no registry serves: there is no ad service to set
// up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Empty, unlike the SDK's setup.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
