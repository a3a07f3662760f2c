package com.kakao.adfit.publisher.impl;

import android.os.Handler;
import android.os.Looper;

/**
 * Started with each page load: if the page is still loading after the wait, the load fails
 * through the view's event listener on the main thread. An interrupt ends the wait silently.
 */
final class DelayCheckThread extends Thread {
  /**
   * Ten seconds from the start of the thread; a page still loading then counts as failed to draw.
   */
  private static final long WAIT_MILLIS = 10000L;
  private final AdWebViewClient client;
  private final AdWebView webView;

  DelayCheckThread(AdWebViewClient client, String name, AdWebView webView) {
    super(name);
    this.client = client;
    this.webView = webView;
  }

  @Override
  public void run() {
    try {
      Thread.sleep(WAIT_MILLIS);
    } catch (InterruptedException e) {
      return;
    }
    // loading is checked on this thread; the listener is fetched on the main thread and may be
    // null by then.
    if (client.loading.get()) {
      // Posted through the main looper rather than the view, because a loading ad view is not
      // attached yet and View.post would hold the runnable until it is.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          EventListener listener = webView.getEventListener();
          if (listener != null) {
            listener.onFail(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW, "The ad page did not finish loading in time");
          }
        }
      });
    }
  }
}
