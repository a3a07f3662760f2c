package com.kakao.adfit.common.http;

import android.content.Context;

import com.kakao.adfit.common.device.DeviceInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request over HttpURLConnection, built fluently: get or post, headers, body, then
 * execute. The app's user agent is sent with it.
 */
public class HttpRequest {
    private final Context context;
    /**
     * Stays GET unless post is called; get and post each replace the URL of an earlier call.
     */
    private String method = "GET";
    private String url;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private byte[] body;
    private String contentType;

    public HttpRequest(Context pContext) {
        context = pContext;
    }

    public HttpRequest get(String pUrl) {
        method = "GET";
        url = pUrl;
        return this;
    }

    public HttpRequest post(String pUrl) {
        method = "POST";
        url = pUrl;
        return this;
    }

    public HttpRequest addHeader(String pName, String pValue) {
        // A repeated name replaces the earlier value but keeps its first place in the sending
        // order.
        headers.put(pName, pValue);
        return this;
    }

    public HttpRequest setBody(byte[] pBody, String pContentType) {
        body = pBody;
        contentType = pContentType;
        return this;
    }

    /**
     * Answers with the status code for every response the server sends; throws only when the
     * exchange itself fails.
     */
    public HttpResponse execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // getUserAgent can give null when http.agent is unset and the package lookup failed.
        String userAgent = DeviceInfo.getUserAgent(context);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        // Added headers are set after the user agent, so a User-Agent header given here overrides
        // it.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (body != null) {
            connection.setRequestProperty("Content-Type", contentType);
            connection.setDoOutput(true);
            // Fixed-length mode sends a Content-Length equal to the array's length.
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
        }
        int statusCode = connection.getResponseCode();
        // Codes of 400 and above go to the error stream, because getInputStream throws for them.
        return new HttpResponse(statusCode, statusCode < 400 ? connection.getInputStream() : connection.getErrorStream());
    }
}
