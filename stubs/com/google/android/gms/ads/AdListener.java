// Stand-in for Google's ad SDK (AdMob), which no registry serves: the ad events an app can
// listen to.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Called when the user opens the ad.
     */
    public void onAdOpened() {
    }
}
