package com.kakao.adfit.publisher.impl;

/**
 * Called when an AdWebView has finished loading its page.
 */
public interface ReadyListener {

  void onReady();
}
