/*
 * One shared instance, reached through getInstance, whose synchronized methods guard the package
 * name, app key and extras across threads. init must run before start or report, or both log null
 * for the package and the key.
 */
package com.kakao.adfit.common.report;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports errors of the SDK to the log. Extras put before a report are logged with that report
 * and then dropped.
 */
public final class ErrorReporter {
    private static final String TAG = ErrorReporter.class.getSimpleName();
    private static final ErrorReporter instance = new ErrorReporter();

    private String packageName;
    private String appKey;
    private final Map<String, String> extras = new HashMap<String, String>();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return instance;
    }

    public synchronized void init(Context pContext, String pAppKey) {
        packageName = pContext.getPackageName();
        appKey = pAppKey;
    }

    public synchronized void start() {
        Log.i(TAG, "Error reporting started for " + packageName + " (app key " + appKey + ")");
    }

    /**
     * putAll replaces an earlier value under the same key, and a null map throws.
     */
    public synchronized void putExtras(Map<String, String> pExtras) {
        extras.putAll(pExtras);
    }

    public synchronized void report(Throwable pError) {
        Log.e(TAG, "Error in " + packageName + " (app key " + appKey + ")" + (extras.isEmpty() ? "" : " extras " + extras), pError);
        // Cleared after every report, so extras put later belong to the next report.
        extras.clear();
    }
}
