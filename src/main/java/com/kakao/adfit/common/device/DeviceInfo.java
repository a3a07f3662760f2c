/*
 * Static helpers that gather device details: the Google Play services advertising ID, an emulator
 * guess from Build fields, network type and operator, and a cached user-agent string. The network
 * and user-agent helpers catch their own failures and return fallback values, while
 * fetchAdvertisingIdMap lets exceptions reach its caller.
 */
package com.kakao.adfit.common.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.gms.PermissionChecker;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.kakao.adfit.common.report.ErrorReporter;
import com.kakao.adfit.publisher.impl.AdLogger;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    private static final String TAG = DeviceInfo.class.getSimpleName();

    /**
     * Blocking Play services call that throws when the ID cannot be read and must run off the main
     * thread; keys match those AdvertisingInfoLoader looks up.
     */
    public static Map fetchAdvertisingIdMap(Context pContext) throws Exception {
        Map advertisingInfoMap = new HashMap();
        AdvertisingIdClient.Info advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(pContext);
        advertisingInfoMap.put("advertisingId", advertisingInfo.getId());
        advertisingInfoMap.put("limitAdTracking", Boolean.valueOf(advertisingInfo.isLimitAdTrackingEnabled()));
        return advertisingInfoMap;
    }

    public static boolean isEmulator() {
        boolean emulatorHardware;
        // Build.HARDWARE exists only from API 8, so older releases check the manufacturer instead;
        // any single signal below reports an emulator.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            emulatorHardware = Build.HARDWARE.contains("goldfish");
        } else {
            emulatorHardware = Build.MANUFACTURER.equals("unknown");
        }

        boolean emulatorProduct = "sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT);
        boolean emulatorFingerPrint = Build.FINGERPRINT.startsWith("generic");
        return Build.BRAND.equalsIgnoreCase("generic") || emulatorFingerPrint || emulatorHardware || emulatorProduct;
    }

    public static String getNetworkType(Context pContext) {
        // A null context or missing permission gives "unknown", kept apart from "offline".
        if (pContext == null || !PermissionChecker.hasPermission(pContext, "android.permission.ACCESS_NETWORK_STATE")) {
            return "unknown";
        }

        try {
            ConnectivityManager cManager = (ConnectivityManager) pContext.getSystemService("connectivity");

            if (cManager.getActiveNetworkInfo() == null) {
                return "offline";
            }
            if (!cManager.getActiveNetworkInfo().isConnected()) {
                return "offline";
            }
            // Every mobile connection is reported as "3g" whatever its generation, and other
            // network types fall through to "offline".
            if (cManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            } else if (cManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                return "3g";
            } else {
                return "offline";
            }
        } catch (Exception e) {
            return "offline";
        }
    }

    public static String getNetworkOperator(Context pContext) {
        if (!PermissionChecker.hasPermission(pContext, "android.permission.READ_PHONE_STATE")) {
            return "";
        }
        try {
            TelephonyManager tManager = (TelephonyManager) pContext.getSystemService("phone");
            if (tManager != null) {
                // The value is the numeric MCC+MNC operator code; missing permission, no manager
                // or any exception all give an empty string.
                AdLogger.log(TAG, tManager.getNetworkOperator());
                return tManager.getNetworkOperator();
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Cached once a call leaves it non-null; a null http.agent plus a failed package lookup leaves
     * it null, so the next call retries.
     */
    private static String userAgent;

    public static String getUserAgent(Context pContext) {
        if (userAgent != null)
            return userAgent;
        userAgent = System.getProperty("http.agent");
        try {
            PackageManager pManager = pContext.getPackageManager();
            String appPackageName = pContext.getPackageName();
            String appVersion = String.format("%s", pManager.getPackageInfo(pContext.getPackageName(), 0).versionName);
            // Result has the form "<http.agent> <package> <versionName>"; a null versionName shows
            // up as the text null.
            userAgent = String.format("%s %s %s", new Object[]{userAgent, appPackageName, appVersion});
            return userAgent;
        } catch (Exception e) {
            // On failure the bare http.agent value stays cached.
            ErrorReporter.getInstance().report(e);
        }
        return userAgent;
    }
}
