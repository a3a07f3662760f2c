package com.kakao.adfit.publisher.impl;

/**
 * The listeners set on one AdWebView.
 */
final class ListenerHolder {
  ErrorListener errorListener;
  EventListener eventListener;
  ReadyListener readyListener;
}
