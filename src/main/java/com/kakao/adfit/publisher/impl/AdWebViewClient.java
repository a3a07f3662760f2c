/*
 * Tracks page loads for an AdWebView and routes its clicks. When a page starts, it launches a
 * delay-check thread and, if progress is enabled, shows a cancelable dialog. When a page finishes
 * or fails, it sets loading to false, stops the thread and dismisses the dialog; a finished page
 * is also marked ready and the ready listener is called. Navigation inside an AdWebView is handed
 * to the in-app browser with the device state appended as the b parameter.
 */
package com.kakao.adfit.publisher.impl;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kakao.adfit.common.report.ErrorReporter;

import java.util.concurrent.atomic.AtomicBoolean;

final class AdWebViewClient extends WebViewClient {
  /**
   * Starts true and is set to false when a page finishes or fails.
   */
  AtomicBoolean loading = null;
  private Thread delayCheckThread = null;
  private ProgressDialog loadingDialog = null;
  private AdWebView webView;

  public AdWebViewClient(AdWebView view) {
    webView = view;
    loading = new AtomicBoolean(true);
  }

  /**
   * Interrupts and drops a thread that is still running; a finished thread stays referenced until
   * the next page start replaces it.
   */
  private void stopDelayCheck() {
    if ((delayCheckThread != null) && (delayCheckThread.isAlive())) {
      delayCheckThread.interrupt();
      delayCheckThread = null;
    }
  }

  private void dismissLoadingDialog() {
    if ((loadingDialog != null) && (loadingDialog.isShowing()))
      loadingDialog.dismiss();
  }

  @Override
  public final void onLoadResource(WebView view, String url)
  {
    AdLogger.debug(AdWebView.logTag, "Loaded resource: " + url);
    super.onLoadResource(view, url);
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    AdLogger.debug(AdWebView.logTag, "[onPageFinished] " + url);

    loading.set(false);

    AdWebView adWebView = null;

    if ((view instanceof AdWebView)) {
      adWebView = (AdWebView) view;
    }

    if (adWebView != null) {
      view.requestLayout();
      view.invalidate();

      stopDelayCheck();

      try
      {
        if (webView.showProgress) {
          dismissLoadingDialog();
        }
      }
      catch (Exception e)
      {
        AdLogger.error(AdWebView.logTag, e.toString(), e);
      }

      // The page is marked ready before the listener runs, so clearContent can inject script from
      // the listener onward.
      webView.pageReady.getAndSet(true);

      if (webView.getReadyListener() != null)
        webView.getReadyListener().onReady();
    }
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    try {
      AdWebView adWebView = null;

      if ((view instanceof AdWebView)) {
        adWebView = (AdWebView) view;
      }

      // A check thread left over from a previous load is interrupted before a new one starts.
      stopDelayCheck();
      // Pages of other web views are left without the base callback
      if (adWebView == null) {
        return;
      }
      delayCheckThread = new DelayCheckThread(this, "CheckIfContentDelayLoading", adWebView);
      int defaultPriority = delayCheckThread.getPriority();
      try {
        // Uses the shared priority last recorded by AdViewRefresher, and falls back to the
        // thread's default if setPriority rejects it.
        delayCheckThread.setPriority(AdViewRefresher.currentThreadPriority.get());
      } catch (Exception e) {
        delayCheckThread.setPriority(defaultPriority);
      }
      delayCheckThread.start();

      if (webView.showProgress) {
        dismissLoadingDialog();
        // Any earlier dialog is dismissed first so only one is shown; CancelListener handles a
        // user cancel.
        loadingDialog = ProgressDialog
            .show(adWebView.getContext(), "", "페이지를 불러오고 있습니다.\n잠시만 기다려주세요.", false);
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(new CancelListener(adWebView));
      }
    }
    catch (Exception e)
    {
      AdLogger.error(AdWebView.logTag, e.toString(), e);
      ErrorReporter.getInstance().report(e);
    }

    super.onPageStarted(view, url, favicon);
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    super.onReceivedError(view, errorCode, description, failingUrl);

    loading.set(false);

    stopDelayCheck();

    try
    {
      if (webView.showProgress) {
        dismissLoadingDialog();
      }
    }
    catch (Exception e)
    {
      AdLogger.error(AdWebView.logTag, e.toString(), e);
    }

    AdLogger.debug(AdWebView.logTag, "Error: " + description);
  }

  /**
   * Appends b= with the device state, using ? when the URL has no query yet and & otherwise, e.g.
   * a/x?id=1 becomes a/x?id=1&b=F. Returning true from openInAppBrowser keeps the WebView from
   * loading the URL itself; for a view that is not an AdWebView, false lets it load normally.
   */
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String newURL)
  {
    String stateParamPrefix = "&b=";
    if (!newURL.contains("?")) {
      stateParamPrefix = "?b=";
    }
    AdLogger.debug(AdWebView.logTag, "[shouldOverrideUrlLoading] " + newURL + stateParamPrefix + webView.deviceState);

    AdWebView adWebView = null;

    if ((view instanceof AdWebView)) {
      adWebView = (AdWebView) view;
    }

    return adWebView == null ? false : adWebView.openInAppBrowser(newURL + stateParamPrefix + webView.deviceState);
  }
}
