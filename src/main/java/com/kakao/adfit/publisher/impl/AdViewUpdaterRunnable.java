/*
 * Body of the refresh thread. In each cycle where the view is visible and fetching is allowed, it
 * takes a cached ad or fetches a new one and posts it to the refresher's handler, then sleeps for
 * the view's request interval in seconds. After each cycle it runs a foreground check, then blocks
 * on lock while paused until resume notifies it. The loop ends on DEAD state, on interrupt, or on
 * any exception outside the fetch block.
 */
package com.kakao.adfit.publisher.impl;

import android.content.Context;

import com.kakao.adfit.common.device.AppForegroundTask;
import com.kakao.adfit.publisher.AdView;

import java.lang.ref.WeakReference;
import java.util.Map;

final class AdViewUpdaterRunnable implements Runnable {

  private boolean paused;
  /**
   * Holds the result of the foreground check made at the end of each cycle; fetching is skipped
   * while it is false.
   */
  private boolean networkAvailable;
  /**
   * Held weakly so that the running thread does not keep the view alive.
   */
  private final WeakReference viewRef;
  private final Object lock;
  private AdViewRefresher refresher;

  public AdViewUpdaterRunnable(AdViewRefresher refresher, AdView view)
  {
    this.refresher = refresher;
    lock = new Object();
    paused = false;
    viewRef = new WeakReference(view);
    networkAvailable = true;
  }

  /**
   * Only sets the flag; the thread notices it after finishing its current cycle.
   */
  public final void pause() {
    synchronized (lock) {
      paused = true;
    }
  }

  /**
   * Clears the flag and wakes a thread waiting at the end of run.
   */
  public final void resume() {
    synchronized (lock) {
      paused = false;
      lock.notifyAll();
    }
  }

  @Override
  public final void run() {
    do {
      try {
        if (refresher.state == RefreshState.DEAD) {
          AdLogger.debug(AdViewRefresher.logTag, "AdFit Ad updater thread is dead already.");
          return;
        }
        AdView adView = (AdView) viewRef.get();
        if ((adView != null) && (adView.isViewVisible())) {
          boolean isAdShown = adView.isShown();
          boolean isContentVisible = AdCache.isContentVisible();
          boolean isUpdating = refresher.state == RefreshState.LIVE ? true : false;
          // Fetches when the content is not visible, or when the ad is shown and the refresher is
          // LIVE, and in either case only if the last foreground check passed.
          if (((!isContentVisible) || ((isAdShown) && (isUpdating))) && networkAvailable) {
            try {
              AdLogger.debug(AdViewRefresher.logTag, "refreshAd");

              String url = AdLogger.getServerUrl();
              Map queryParams = refresher.adParams.getParams(adView.getClientId());

              long lastRequestTime = AdCache.getLastRequestTime();
              long refreshedTime = System.currentTimeMillis();
              // The cache is queried with the request interval; null means no usable item, which
              // triggers a network fetch whose result is cached.
              AdItem cachedAdItem = AdCache.get(adView.getRequestInterval());
              AdItem adItem = null;
              if (cachedAdItem == null) {
                // rt is the whole number of seconds since the last request, e.g. 90500 ms elapsed
                // gives 90; it is left out while the last request time is still 0.
                if (lastRequestTime != 0L) {
                  queryParams.put("rt", (int) ((refreshedTime - lastRequestTime) / 1000L));
                }
                AdItem fetchedAdItem = AdFetcher.fetch(adView.getContext(), url, queryParams);
                AdCache.put(fetchedAdItem);
                adItem = fetchedAdItem;
              } else {
                adItem = cachedAdItem;
              }

              refresher.handler.sendMessage(refresher.handler.obtainMessage(1, adItem));

            } catch (AdException e) {
              // An unknown client id pauses refreshing until resumed; NOAD errors are not logged,
              // but every AdException is still posted as message 0.
              if (AdErrorCode.AD_DOWNLOAD_ERROR_UNKNOWN_CLIENTID == e.getErrorCode()) {
                refresher.pause();
              }
              if (AdErrorCode.AD_DOWNLOAD_ERROR_NOAD != e.getErrorCode()) {
                AdLogger.error(AdViewRefresher.logTag, "SDK Exception", e);
              }

              refresher.handler.sendMessage(refresher.handler.obtainMessage(0, e));
            } catch (Throwable error) {
              AdLogger.error(AdViewRefresher.logTag, "SDK Exception", error);
              refresher.handler.sendMessage(refresher.handler.obtainMessage(0, error));
            }

          }

          // If the thread is interrupted during this sleep, the outer catch ends it.
          Thread.sleep(adView.getRequestInterval() * 1000);
          AdLogger.debug(AdViewRefresher.logTag, adView.getRequestInterval() + "초 동안 Thread Sleep");
        } else {

          AdLogger.warn("AdFit view should be initialized before background thread start.");
          // Without a visible view the thread marks itself paused and waits below until resumed.
          paused = true;
        }

        networkAvailable = new AppForegroundTask().execute
            (new Context[] { adView.getContext() }).get().booleanValue();
      } catch (Exception e) {
        AdLogger.error(AdViewRefresher.logTag, e.toString(), e);
        return;
      }

      // Waiting in a loop rechecks the flag after each wakeup; an interrupt while waiting ends the
      // thread.
      synchronized (lock) {
        while (paused)
          try {
            lock.wait();
          } catch (InterruptedException e) {
            AdLogger.error(AdViewRefresher.logTag, "[AdViewUpdaterRunnable] run() - InterruptedException occurs.", e);
            return;
          }
      }
    } while (!Thread.interrupted() && refresher.state != RefreshState.DEAD);
  }
}
