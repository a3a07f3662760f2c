package com.kakao.adfit.publisher.impl;

import android.webkit.WebChromeClient;

/**
 * The AdWebView's chrome client, with the default behaviour.
 */
final class ChromeClient extends WebChromeClient {
}
