/*
 * Builds an AdvertisingInfo from the map that DeviceInfo.fetchAdvertisingIdMap returns. Any
 * exception from the fetch is swallowed, possibly reported, and leaves the map empty, so callers
 * still get an object.
 */
package com.kakao.adfit.common.device;

import android.content.Context;
import android.text.format.DateUtils;

import com.kakao.adfit.common.report.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

public final class AdvertisingInfoLoader {
    /**
     * Time of the last reported fetch failure in milliseconds; 0 means none yet, so the first
     * failure is always reported.
     */
    private static long lastErrorTime = 0;

    public static AdvertisingInfo loadAdvertisingInfo(Context pContext) {
        AdvertisingInfo advertisingInfo = new AdvertisingInfo();

        Map advertisingIdMap = new HashMap();
        try {
            advertisingIdMap.putAll(DeviceInfo.fetchAdvertisingIdMap(pContext));
        } catch (Exception e) {
            // Report failures at most once per day
            if (lastErrorTime == 0 || System.currentTimeMillis() - lastErrorTime > DateUtils.DAY_IN_MILLIS) {
                lastErrorTime = System.currentTimeMillis();

                ErrorReporter.getInstance().report(e);
            }
        }

        // The casts assume fetchAdvertisingIdMap stored a String and a Boolean under these keys; a
        // missing key keeps the default null ID or false flag.
        if(advertisingIdMap.containsKey("advertisingId"))
            advertisingInfo.setAdvertisingId((String)advertisingIdMap.get("advertisingId"));

        if(advertisingIdMap.containsKey("limitAdTracking"))
            advertisingInfo.setLimitAdTracking(((Boolean)advertisingIdMap.get("limitAdTracking")).booleanValue());

        return advertisingInfo;
    }
}
