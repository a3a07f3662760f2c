package com.kakao.adfit.publisher.impl;

/**
 * Load states of an AdListLoader.
 */
final class StatusCodes {
  /**
   * Plain ints in increasing order of progress: 0, 1, 2.
   */
  static final int NOT_LOADED = 0;
  static final int LOADING = 1;
  static final int LOADED = 2;

  private StatusCodes() {
  }
}
