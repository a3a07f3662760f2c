package com.kakao.adfit.common.request;

import android.content.Context;

import com.kakao.adfit.common.http.HttpRequest;
import com.kakao.adfit.common.http.HttpResponse;

import java.io.IOException;

/**
 * A GET of one URL, made by RequestFactory and sent by RequestQueue.
 */
public final class Request {
    private final Context context;
    private final String url;

    Request(Context pContext, String pUrl) {
        context = pContext;
        url = pUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Package-private, so requests are sent only from this package; throws IOException when the
     * exchange fails.
     */
    final HttpResponse send() throws IOException {
        return new HttpRequest(context).get(url).execute();
    }
}
