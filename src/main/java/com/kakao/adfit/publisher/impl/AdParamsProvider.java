package com.kakao.adfit.publisher.impl;

import android.content.Context;

import com.kakao.adfit.common.device.AdvertisingInfo;
import com.kakao.adfit.common.device.AdvertisingInfoLoader;
import com.kakao.adfit.common.device.DeviceInfo;
import com.kakao.adfit.common.device.RootDetector;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the parameters of an ad request: the client id and the device facts.
 */
final class AdParamsProvider {
  private static AdParamsProvider instance;
  private final Context context;

  private AdParamsProvider(Context context) {
    // Keeps the application context, so the singleton never holds an activity.
    this.context = context.getApplicationContext();
  }

  static synchronized AdParamsProvider getInstance(Context context) {
    if (instance == null) {
      // Only the first caller's context is used; later contexts are ignored.
      instance = new AdParamsProvider(context);
    }
    return instance;
  }

  /**
   * Returns a new mutable map on each call, the client id under "id". Looks the device facts up
   * each time, so it belongs off the main thread.
   */
  Map getParams(String clientId) {
    // The map is fresh per call, so callers may add to it without affecting others.
    Map params = new HashMap();
    params.put("id", clientId);

    AdvertisingInfo advertisingInfo = AdvertisingInfoLoader.loadAdvertisingInfo(context);
    params.put("advertisingId", advertisingInfo.getAdvertisingId());
    params.put("limitAdTracking", Boolean.valueOf(advertisingInfo.getLimitAdTracking()));
    params.put("networkType", DeviceInfo.getNetworkType(context));
    params.put("networkOperator", DeviceInfo.getNetworkOperator(context));
    params.put("emulator", Boolean.valueOf(DeviceInfo.isEmulator()));
    params.put("rooted", Boolean.valueOf(RootDetector.getRootStatus().isRooted()));
    return params;
  }
}
