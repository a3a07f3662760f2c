package com.kakao.adfit.publisher.impl;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Hands an AdWebView's single taps to its NavigationListener, when one is set.
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {
  private final AdWebView webView;

  GestureListener(AdWebView webView) {
    this.webView = webView;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent event) {
    NavigationListener listener = webView.getNavigationListener();
    if (listener != null) {
      return listener.onSingleTapUp(event);
    }
    // Without a listener the tap is not consumed, so other handling still sees it.
    return false;
  }
}
