package com.kakao.adfit.publisher.impl;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Fetches one ad from the ad server.
 */
final class AdFetcher {

  private AdFetcher() {
  }

  /**
   * Fails at once with UNKNOWN_CLIENTID when params hold no client id ("id"); otherwise returns
   * the first ad of the server's list, or fails with NOAD when there is none.
   */
  static AdItem fetch(Context context, String url, Map params) throws AdException {
    String clientId = (String) params.get("id");
    // An empty id counts as missing, and no request is sent for it.
    if (clientId == null || clientId.length() == 0) {
      throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_UNKNOWN_CLIENTID);
    }
    List ads = new AdListLoader(context).loadAds(url, params);
    // A null list means no ad; only the first entry is used.
    if (ads == null) {
      throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD);
    }
    return (AdItem) ads.get(0);
  }
}
