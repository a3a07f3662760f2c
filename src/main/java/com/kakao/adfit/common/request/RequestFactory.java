/*
 * Holds one Context and passes it to each Request it makes, since Request's constructor is visible
 * only inside this package.
 */
package com.kakao.adfit.common.request;

import android.content.Context;

public final class RequestFactory {
    private final Context context;

    public RequestFactory(Context pContext) {
        context = pContext;
    }

    /**
     * A GET of the given URL.
     */
    public Request create(String pUrl) {
        return new Request(context, pUrl);
    }
}
