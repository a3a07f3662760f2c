package com.kakao.adfit.publisher.impl;

import android.util.Log;

/**
 * Logging through android.util.Log, plus the SDK's settings: the ad server URL and the WebView
 * cache flag.
 */
public final class AdLogger {
  private static final String TAG = "AdFit";
  /**
   * The system property that overrides the ad server URL, e.g. to point at a local server.
   */
  private static final String SERVER_URL_PROPERTY = "adfit.serverUrl";
  private static final String DEFAULT_SERVER_URL = "https://adfit.example/adlist";
  /**
   * On by default; volatile, so a change made on one thread is seen by others.
   */
  private static volatile boolean cacheEnabled = true;

  private AdLogger() {
  }

  public static void debug(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void info(String msg) {
    Log.i(TAG, msg);
  }

  public static void warn(String msg) {
    Log.w(TAG, msg);
  }

  public static void error(String msg) {
    Log.e(TAG, msg);
  }

  public static void error(String tag, String msg, Throwable error) {
    Log.e(tag, msg, error);
  }

  public static void log(String tag, String msg) {
    Log.v(tag, msg);
  }

  /**
   * Logs the class and method that called it.
   */
  public static void trace() {
    // Index 0 is trace itself, so 1 is its caller; a wrapper around trace would be named instead.
    StackTraceElement caller = new Throwable().getStackTrace()[1];
    Log.v(TAG, caller.getClassName() + "." + caller.getMethodName());
  }

  public static void setCacheEnabled(boolean enabled) {
    cacheEnabled = enabled;
  }

  public static boolean isCacheEnabled() {
    return cacheEnabled;
  }

  /**
   * Drops the cached ad, so the next refresh asks the server.
   */
  public static void forceRefresh() {
    AdCache.clear();
  }

  public static String getServerUrl() {
    // Read on each call, so setting the property later takes effect at the next call.
    return System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
  }
}
