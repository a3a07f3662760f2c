package com.kakao.adfit.publisher.impl;

/**
 * The listeners set on one AdWebView.
 */
final class ListenerHolder {
  /**
   * All start null and are set directly by the package.
   */
  OpenListener openListener;
  EventListener eventListener;
  ReadyListener readyListener;
}
