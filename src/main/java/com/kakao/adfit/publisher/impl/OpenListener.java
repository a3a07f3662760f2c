package com.kakao.adfit.publisher.impl;

/**
 * Called when the ad in an AdWebView is opened by a tap.
 */
public interface OpenListener {

  void onOpen();
}
