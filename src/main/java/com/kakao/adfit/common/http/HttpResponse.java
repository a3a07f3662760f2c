package com.kakao.adfit.common.http;

import java.io.InputStream;

/**
 * Status code and body of one HTTP exchange. The body is the error stream for codes of 400 and
 * above, and may then be null.
 */
public class HttpResponse {
    private final int statusCode;
    /**
     * May be null for error codes; otherwise the connection's stream, left for the reader to
     * close.
     */
    private final InputStream inputStream;

    HttpResponse(int pStatusCode, InputStream pInputStream) {
        statusCode = pStatusCode;
        inputStream = pInputStream;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public InputStream getInputStream() {
        return inputStream;
    }
}
