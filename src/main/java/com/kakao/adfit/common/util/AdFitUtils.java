package com.kakao.adfit.common.util;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * Helpers of the AdFit SDK: form encoding, reflection and pixel to dp conversion.
 */
public final class AdFitUtils {
    private AdFitUtils() {
    }

    /**
     * Form-encodes the map as key=value pairs joined by '&', both sides URL-encoded in UTF-8, in
     * the map's iteration order. A null value is sent as an empty one.
     */
    public static StringBuilder encodeParams(Map params) throws UnsupportedEncodingException {
        // An empty map gives an empty builder.
        StringBuilder body = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (body.length() > 0) {
                body.append('&');
            }
            Object value = entry.getValue();
            // URLEncoder turns spaces into '+', the form encoding; a null key becomes the text
            // "null".
            body.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"));
            body.append('=');
            body.append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
        }
        return body;
    }

    /**
     * The public method of that name and parameter types, or null when the class has none.
     */
    public static Method getMethod(Class clazz, String name, Class[] parameterTypes) {
        try {
            return clazz.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            // Only NoSuchMethodException becomes null; a SecurityException still propagates.
            return null;
        }
    }

    /**
     * A static method takes a null target; exceptions thrown by the method arrive wrapped in
     * InvocationTargetException.
     */
    public static Object invoke(Object target, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    /**
     * Pixels to dp by the display density, truncated: 275 px at density 2.75 gives 100.
     */
    public static int pxToDp(float px, Context context) {
        // The cast rounds toward zero, so 274 px at 2.75 gives 99.
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }
}
