/*
 * Runnable that logs a notice and then asks the given AdView's refresh controller to force an ad
 * refresh right away.
 */
package com.kakao.adfit.publisher;

import com.kakao.adfit.publisher.impl.AdLogger;

class AdView$ForceRefreshRunnable implements Runnable {
    private final AdView adView;

    AdView$ForceRefreshRunnable(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        AdLogger.info("Resume ad refresh forcefully");
        adView.refreshController.requestForceRefresh();
    }
}
