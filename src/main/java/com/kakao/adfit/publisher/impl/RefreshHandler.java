package com.kakao.adfit.publisher.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.kakao.adfit.publisher.AdView;

/**
 * Carries the updater thread's results to the main thread: message 1 holds an AdItem, message 0
 * a Throwable. Nothing is done once the refresher has let go of its view.
 */
final class RefreshHandler extends Handler {
  private final AdViewRefresher refresher;

  RefreshHandler(AdViewRefresher refresher) {
    // Bound to the main looper, so it may be created on any thread and still handle on the main
    // one.
    super(Looper.getMainLooper());
    this.refresher = refresher;
  }

  @Override
  public void handleMessage(Message msg) {
    AdView adView = refresher.adView;
    if (adView == null) {
      return;
    }
    if (msg.what == 1) {
      refresher.updateAd((AdItem) msg.obj);
    } else if (msg.what == 0) {
      Throwable error = (Throwable) msg.obj;
      if (error instanceof AdException) {
        adView.adFailed(((AdException) error).getErrorCode(), error.getMessage());
      } else {
        // Other throwables are reported as SDK exceptions, with their toString text as the
        // message.
        adView.adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, error.toString());
      }
    }
  }
}
