package com.kakao.adfit.publisher.impl;

import android.view.MotionEvent;

/**
 * Receives single taps on an AdWebView.
 */
public interface NavigationListener {

  /**
   * Return true to consume the tap; GestureListener passes this result on.
   */
  boolean onSingleTapUp(MotionEvent event);
}
