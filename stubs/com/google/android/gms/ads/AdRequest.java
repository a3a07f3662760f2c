// Stand-in for Google's ad SDK (AdMob), which no registry serves: an ad request that carries
// nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
