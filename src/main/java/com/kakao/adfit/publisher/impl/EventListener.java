package com.kakao.adfit.publisher.impl;

/**
 * Receives an AdWebView's failures and clicks.
 */
public interface EventListener {

  /**
   * description is free text; errorCode gives the reason.
   */
  void onFail(AdErrorCode errorCode, String description);

  void onClick(String linkUrl);
}
