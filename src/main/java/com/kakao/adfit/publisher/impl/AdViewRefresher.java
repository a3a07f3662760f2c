/*
 * Drives periodic ad refresh for an AdView through one background thread running
 * AdViewUpdaterRunnable, using the states READY, LIVE, PAUSE and DEAD. setAutoRefreshEnabled(true)
 * starts the thread on first use and resumes it after a pause. Passing false to it, or calling
 * destroy, pauses it; destroy also interrupts the thread and drops the view. The runnable posts
 * fetched items as message 1 and errors as message 0 to the shared handler, and subclasses
 * implement updateAd to render an item.
 */
package com.kakao.adfit.publisher.impl;

import com.kakao.adfit.publisher.AdView;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdViewRefresher {
  static final String logTag = AdViewRefresher.class.getSimpleName();
  /**
   * Shared by every instance: holds the priority last set or read, and AdWebViewClient applies it
   * to its delay-check threads.
   */
  public static final AtomicInteger currentThreadPriority = new AtomicInteger(
      Thread.MIN_PRIORITY);

  /**
   * Read by the updater thread with no synchronization; the thread checks for DEAD at the start
   * and end of each cycle.
   */
  RefreshState state = RefreshState.READY;

  final RefreshHandler handler;
  AdView adView;
  private final Thread updaterThread;
  private final AdViewUpdaterRunnable updater;
  private boolean autoRefreshEnabled;
  final AdParamsProvider adParams;

  public AdViewRefresher(AdView view)
  {
    if (view == null) {
      AdLogger.warn("Cannot initialize ad refresh task");
    }
    adView = view;
    adParams = AdParamsProvider.getInstance(adView.getContext());
    handler = new RefreshHandler(this);
    updater = new AdViewUpdaterRunnable(this, adView);
    // The thread is created here but started only from READY; a Thread can start only once, so
    // later restarts go through PAUSE and resume instead.
    updaterThread = new Thread(updater, "AdFit AdViewUpdater");
  }

  public abstract void updateAd(AdItem adItem);

  /**
   * Only a LIVE refresher moves to PAUSE; the updater thread blocks once its current cycle ends.
   */
  final void pause() {
    if (state.equals(RefreshState.LIVE)) {
      state = RefreshState.PAUSE;
      updater.pause();
      AdLogger.debug(logTag, "광고 Thread(" + updater + ") 일시 정지");

    }
  }

  /**
   * State is set to DEAD before the interrupt so the thread's loop exits; the pause call after it
   * does nothing, because the state is no longer LIVE.
   */
  public void destroy() {
    state = RefreshState.DEAD;
    if (updaterThread.isAlive()) {
      updaterThread.interrupt();
      AdLogger.debug(logTag, "광고 Thread(" + updaterThread.toString() + ") 정지");

    }
    pause();
    adView = null;
  }

  /**
   * Reads the thread's actual priority and stores it in the shared counter before returning it.
   */
  public int getThreadPriority() {
    currentThreadPriority.set(updaterThread.getPriority());
    return currentThreadPriority.get();
  }

  public void requestForceRefresh() {
    AdLogger.forceRefresh();
  }

  /**
   * Enabling needs a visible view. From READY it starts the thread; from PAUSE it resets an opened
   * ad view state and resumes the updater; on a DEAD refresher it throws IllegalStateException.
   * Disabling only pauses.
   */
  public void setAutoRefreshEnabled(boolean enabled) {
    autoRefreshEnabled = enabled;

    if (autoRefreshEnabled) {

      if (adView == null) {
        AdLogger.info("Cannot draw ad.");
      } else if (adView.isViewVisible()) {

        if (!autoRefreshEnabled) {
          AdLogger.debug(logTag, "AdFit view cannot be refreshed. Check out the network status of current device.");
          handler.sendMessage(handler.obtainMessage(0, new AdException(
              AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW,
              "AdFit view cannot be refreshed. Check out the network status of current device.")));
        } else {

          if (RefreshState.READY.equals(state)) {
            AdLogger.debug(logTag, "광고 Thread(" + updater + ") 시작");

            state = RefreshState.LIVE;

            updaterThread.start();
          }

          if (state.equals(RefreshState.DEAD)) {
            throw new IllegalStateException("Ad Refresh state is already dead.");
          }

          if (RefreshState.PAUSE.equals(state)) {
            state = RefreshState.LIVE;
            if (adView.getAdViewState().isOpened()) {
              adView.resetAdViewState();
            }
            updater.resume();
            AdLogger.debug(logTag, "광고 Thread(" + updater + ") 재시작");

          }

        }

      }

    }
    else
      pause();
  }

  /**
   * Applies the priority to the thread and then to the shared counter. If setPriority throws, for
   * example for a value outside 1 to 10, the previous priority is restored and the counter is left
   * unchanged.
   */
  public void setThreadPriority(int priority)
  {
    int curPriority = updaterThread.getPriority();
    try {
      AdLogger.debug(logTag, "Current thread priority is " + curPriority);
      AdLogger.debug(logTag, "Try to change current thread priority : " + priority);

      updaterThread.setPriority(priority);
      currentThreadPriority.set(priority);
    } catch (Exception e) {
      AdLogger.error(logTag, e.toString(), e);
      AdLogger.debug(logTag, "Reset to set default thread priority...");
      updaterThread.setPriority(curPriority);
      return;
    }
    AdLogger.debug(logTag, "Thread priority has been changed into " + updaterThread.getPriority());

  }
}
