// Stand-in for Google's ad SDK (AdMob), which no registry serves: a banner view that shows a plain
// ad label once an ad is loaded, which needs a connected network; a click on it opens the ad, which
// its AdListener hears as onAdOpened. Without an ad it stays empty and takes no clicks.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest adRequest) {
        NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Offline it just returns; the SDK would call onAdFailedToLoad instead.
        if (network == null || !network.isConnected()) {
            return;
        }
        setText("Ad (AdMob stand-in)");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF455A64);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adListener != null) {
                    adListener.onAdOpened();
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Empty, unlike the SDK's pause.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setOnClickListener(null);
        adListener = null;
    }
}
