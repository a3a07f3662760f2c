package com.kakao.adfit.publisher.impl;

import android.view.MotionEvent;
import android.view.View;

/**
 * Default touch listener of an AdWebView; consumes nothing, so the WebView still gets the touch.
 */
final class TouchListener implements View.OnTouchListener {

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return false;
  }
}
