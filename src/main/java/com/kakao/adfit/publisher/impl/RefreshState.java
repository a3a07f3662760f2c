package com.kakao.adfit.publisher.impl;

/**
 * States of an AdViewRefresher.
 */
enum RefreshState {
  READY, LIVE, PAUSE, DEAD
}
