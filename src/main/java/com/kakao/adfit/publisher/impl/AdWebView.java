/*
 * WebView set up to show ad HTML. The constructor enables JavaScript and DOM storage, turns off
 * zoom, file access, scrollbars and password saving, and applies the cache setting from AdLogger.
 * It then attaches a touch listener, AdWebViewClient and a chrome client. It also records whether
 * the app was in the foreground at creation as deviceState, which AdWebViewClient appends to
 * clicked URLs before opening them in the in-app browser activity. The listener getters and
 * setters expose callbacks that the client calls, such as the ready listener after a page
 * finishes, and destroy clears the page and drops references before the base destroy runs.
 */
package com.kakao.adfit.publisher.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.kakao.adfit.common.device.AppForegroundTask;
import com.kakao.adfit.common.device.DeviceInfo;
import com.kakao.adfit.common.inappbrowser.activity.IABActivity;
import com.kakao.adfit.common.report.ErrorReporter;
import com.kakao.adfit.common.util.AdFitUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdWebView extends WebView {
  static final String logTag = AdWebView.class.getSimpleName();
  /**
   * F when the app was in the foreground at construction, B when it was in the background, E when
   * the check was interrupted or failed; null if an earlier constructor step threw.
   */
  String deviceState;
  private GestureDetector gestureDetector;
  private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureListener(
      this);
  private WebChromeClient chromeClient;
  private ListenerHolder callbacks = new ListenerHolder();
  /**
   * AdWebViewClient sets this to true once a page finishes; clearContent injects script only after
   * that.
   */
  AtomicBoolean pageReady = new AtomicBoolean(false);
  /**
   * When true, AdWebViewClient shows a progress dialog while a page loads.
   */
  boolean showProgress;
  private NavigationListener navigationListener;

  public AdWebView(Context context) {
    this(context, false);

  }

  public AdWebView(Context context, boolean showProgress) {
    super(context, null, -1);
    chromeClient = new ChromeClient();

    // Any failure during setup is reported rather than thrown, so the view may be left partly
    // configured.
    try {
      setFocusable(false);
      setFocusableInTouchMode(true);
      setBackgroundColor(Color.TRANSPARENT);

      WebSettings setting = getSettings();
      setting.setJavaScriptEnabled(true);
      setting.setUserAgentString(DeviceInfo.getUserAgent(context));

      if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ECLAIR_MR1) {
        setting.setDomStorageEnabled(true);
      }

      setting.setSupportMultipleWindows(false);

      setting.setSavePassword(false);

      setting.setDefaultTextEncodingName("utf-8");

      setting.setLoadsImagesAutomatically(true);

      setting.setBuiltInZoomControls(false);
      setting.setSupportZoom(false);

      setting.setAllowFileAccess(false);

      setVerticalScrollBarEnabled(false);
      setHorizontalScrollBarEnabled(false);

      setCacheEnabled(AdLogger.isCacheEnabled());

      // Turns off overscroll by reading OVER_SCROLL_NEVER and calling setOverScrollMode through
      // reflection; any failure is ignored.
      if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
        AdLogger.debug(logTag, "Disable WebView Overscroll");

        Class clz = getClass();
        try {
          Field overScrollMode = clz.getField("OVER_SCROLL_NEVER");
          int mode = ((Integer) overScrollMode.get(this)).intValue();

          Method method = AdFitUtils.getMethod(clz, "setOverScrollMode",
              new Class[] { Integer.TYPE });
          if (method != null) {
            AdFitUtils.invoke(this, method,
                new Object[] { Integer.valueOf(mode) });
          }
        } catch (Exception ignored) {
        }
      }
      // Below Jelly Bean this sets the software layer type through reflection.
      if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
        try {
          Method method = AdFitUtils.getMethod(WebView.class,
              "setLayerType",
              new Class[] { Integer.TYPE, Paint.class });
          if (method != null)
            AdFitUtils.invoke(this, method, new Object[] {
              Integer.valueOf(LAYER_TYPE_SOFTWARE), null });

        }
        catch (Exception ignored)
        {
        }

      }

      setOnTouchListener(new TouchListener());
      setWebViewClient(new AdWebViewClient(this));
      setWebChromeClient(chromeClient);
      gestureDetector = new GestureDetector(getContext(), gestureListener);
      this.showProgress = showProgress;


      // Blocks the constructing thread until the foreground check task returns its result.
      try {
        deviceState = new AppForegroundTask().execute
            (new Context[] { context }).get().booleanValue() ? "F" : "B";

      }
      catch (InterruptedException e)
      {
        deviceState = "E";
      } catch (ExecutionException e) {
        deviceState = "E";
      }
    } catch (Exception e) {
      ErrorReporter.getInstance().report(e);
    }
  }

  public final OpenListener getOpenListener() {
    return callbacks.openListener;
  }

  public final EventListener getEventListener() {
    return callbacks.eventListener;
  }

  public final ReadyListener getReadyListener() {
    return callbacks.readyListener;
  }

  public final NavigationListener getNavigationListener() {
    return navigationListener;
  }

  public final void setEventListener(EventListener listener) {
    callbacks.eventListener = listener;
  }

  public final void setNavigationListener(NavigationListener listener) {
    navigationListener = listener;
  }

  public final void setOpenListener(OpenListener listener) {
    callbacks.openListener = listener;
  }

  public final void setReadyListener(ReadyListener readyListener) {
    callbacks.readyListener = readyListener;
  }

  /**
   * Enabled uses the default cache mode and the drawing cache; disabled bypasses the HTTP cache,
   * clears it including disk files, and turns the drawing cache off.
   */
  public final void setCacheEnabled(boolean enable)
  {
    if (enable) {
      getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
      setDrawingCacheEnabled(true);
    } else {
      getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      clearCache(true);
      setDrawingCacheEnabled(false);
    }
  }

  /**
   * Starts the in-app browser activity through a PendingIntent with request code 0 and
   * FLAG_UPDATE_CURRENT, so the same PendingIntent is reused and its URL extra is replaced each
   * time. Errors are reported, and true is returned in every case.
   */
  public final boolean openInAppBrowser(String url) {
    try {
      Intent intent = new Intent(getContext(), IABActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
          | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("inAppBrowserUrl", url);

      PendingIntent pendingIntent = PendingIntent.getActivity(getContext(),
          0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

      pendingIntent.send();
    }
    catch (Throwable e)
    {
      ErrorReporter.getInstance().report(e);
    }

    return true;
  }

  /**
   * The base URL takes its scheme from the server URL, that is, the text before its first colon,
   * so the page origin uses http or https to match the server.
   */
  public final void loadAdHtml(String content) {
    String urlString = AdLogger.getServerUrl();

    int end = urlString.indexOf(":");
    String protocol = urlString.substring(0, end);
    String url = protocol + "://pubsite.example/";

    loadDataWithBaseURL(url, content, "text/html", "utf-8", null);
  }

  /**
   * Content is cleared while the view is still live; nulling the gesture detector makes
   * dispatchTouchEvent skip it afterwards.
   */
  @Override
  public void destroy() {
    clearContent();
    chromeClient = null;
    setOnKeyListener(null);
    gestureDetector = null;
    super.destroy();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    try {
      if (gestureDetector != null) {
        gestureDetector.onTouchEvent(event);
      }
    } catch (Exception e) {
    }
    return super.dispatchTouchEvent(event);
  }

  /**
   * Empties the page body by script only once pageReady is set; the drawing cache and child views
   * are dropped either way.
   */
  public final void clearContent() {
    String scriptURL = "javascript:" + "document.body.innerHTML='';";
    if (URLUtil.isJavaScriptUrl(scriptURL)) {
      try {
        if (pageReady.get()) {
          AdLogger.debug(logTag, "[InjectJavaScript] " + "document.body.innerHTML='';");
          super.loadUrl(scriptURL);
        }
      } catch (Exception e) {
        AdLogger.error(logTag, e.toString(), e);
      }
    }
    destroyDrawingCache();
    removeAllViews();
  }

  /**
   * Errors raised by the reflective calls are ignored.
   */
  @Override
  protected void onWindowVisibilityChanged(int visibility)
  {
    super.onWindowVisibilityChanged(visibility);
    try {
      // Follows the window's visibility, and calls onResume or onPause by reflection.
      if (visibility == VISIBLE)
        WebView.class.getMethod("onResume", new Class[0]).invoke(this, new Object[0]);
      else
        WebView.class.getMethod("onPause", new Class[0]).invoke(this, new Object[0]);
    }
    catch (Exception ignored)
    {
    }
  }
}
