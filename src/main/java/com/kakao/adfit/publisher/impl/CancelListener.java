package com.kakao.adfit.publisher.impl;

import android.content.DialogInterface;

/**
 * Stops the AdWebView's loading when its progress dialog is cancelled.
 */
final class CancelListener implements DialogInterface.OnCancelListener {
  private final AdWebView webView;

  CancelListener(AdWebView webView) {
    this.webView = webView;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Only stops the load; the dialog has already been cancelled when this runs.
    webView.stopLoading();
  }
}
