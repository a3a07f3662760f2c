package com.kakao.adfit.publisher.impl;

/**
 * Holds the last fetched ad and the time it was requested, shared by all ad views; also records
 * whether the in-app browser is showing.
 */
public final class AdCache {
  private static AdItem cachedAd = null;
  private static long lastRequestTime = 0L;
  /**
   * volatile rather than under the class lock, so readers see the latest write without locking.
   */
  private static volatile boolean contentVisible = false;

  private AdCache() {
  }

  /**
   * Returns the cached ad while fewer than requestInterval seconds have passed since it was put,
   * otherwise null.
   */
  public static synchronized AdItem get(int requestInterval) {
    // The multiply is done in long, so a large interval does not overflow int. With 60, an ad put
    // 59 s ago is returned; one put 60 s ago is not.
    if (cachedAd != null && System.currentTimeMillis() - lastRequestTime < requestInterval * 1000L) {
      return cachedAd;
    }
    return null;
  }

  /**
   * Stores the ad and stamps the request time.
   */
  public static synchronized void put(AdItem item) {
    cachedAd = item;
    lastRequestTime = System.currentTimeMillis();
  }

  /**
   * Drops the cached ad so the next refresh fetches anew; the request time is kept.
   */
  static synchronized void clear() {
    cachedAd = null;
  }

  /**
   * Time of the last request in milliseconds, or 0 before any request.
   */
  public static synchronized long getLastRequestTime() {
    return lastRequestTime;
  }

  public static boolean isContentVisible() {
    return contentVisible;
  }

  /**
   * Set by the in-app browser while it is showing.
   */
  public static void setContentVisible(boolean visible) {
    contentVisible = visible;
  }
}
