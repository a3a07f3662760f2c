package com.kakao.adfit.common.inappbrowser.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kakao.adfit.publisher.impl.AdCache;

/**
 * In-app browser for the links an ad opens: a WebView showing the "inAppBrowserUrl" extra. While
 * it shows, AdCache knows that content is visible.
 */
public class IABActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Pages the link leads to stay in this browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("inAppBrowserUrl"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdCache.setContentVisible(true);
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, mirroring onResume, which sets it after super.
        AdCache.setContentVisible(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity goes and is not used after this.
        webView.destroy();
        super.onDestroy();
    }
}
