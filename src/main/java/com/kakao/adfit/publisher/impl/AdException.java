package com.kakao.adfit.publisher.impl;

/**
 * An ad failure carrying its error code; without a message, the code's description is the
 * message.
 */
public class AdException extends Exception {
  private final AdErrorCode errorCode;

  public AdException(AdErrorCode errorCode) {
    // The message becomes the code's description, e.g. "No ad to show" for NOAD.
    this(errorCode, errorCode.toString());
  }

  public AdException(AdErrorCode errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public AdErrorCode getErrorCode() {
    return errorCode;
  }
}
