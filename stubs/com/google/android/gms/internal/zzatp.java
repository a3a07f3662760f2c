// Stand-in for an obfuscated internal class of Google Play services, which no registry serves:
// the app gets one from a context and calls a method that does nothing here.
package com.google.android.gms.internal;

import android.content.Context;

public final class zzatp {
    private zzatp() {
    }

    public static zzatp zzbu(Context context) {
        return new zzatp();
    }

    public void zzLx$4d3fc4f0() {
    }
}
