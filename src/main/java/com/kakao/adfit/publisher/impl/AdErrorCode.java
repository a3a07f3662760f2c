/*
 * Each constant carries a fixed English description that toString returns. AdException uses it as
 * the message when none is given, and RefreshHandler reports other failures as SDKEXCEPTION.
 */
package com.kakao.adfit.publisher.impl;

/**
 * Reasons an ad could not be shown; toString gives the description.
 */
public enum AdErrorCode {
  AD_DOWNLOAD_ERROR_FAILTODRAW("Failed to draw the ad"),
  AD_DOWNLOAD_ERROR_NOAD("No ad to show"),
  AD_DOWNLOAD_ERROR_SDKEXCEPTION("An exception occurred in the SDK"),
  AD_DOWNLOAD_ERROR_PERMISSION_DENIED("A required permission is missing"),
  AD_DOWNLOAD_ERROR_HTTPFAILED("The ad server request failed"),
  AD_DOWNLOAD_ERROR_UNKNOWN_CLIENTID("Unknown client id");

  private final String description;

  AdErrorCode(String description) {
    this.description = description;
  }

  @Override
  public String toString() {
    return description;
  }
}
