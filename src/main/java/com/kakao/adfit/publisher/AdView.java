/*
 * Banner view that shows ads through two alternating AdWebView slots held inside an inner
 * container layout. On attach it builds the container, checks the INTERNET and
 * ACCESS_NETWORK_STATE permissions, and creates a refresher whose updateAd loads each ad's HTML
 * into the hidden loading slot. When that web view reports ready, the view swaps the slots, either
 * at once through a posted Runnable or when the hide animation ends, and then notifies the loaded
 * listener. viewState, firstAdPending and the two slot indexes are shared by these callbacks and
 * decide whether a swap, an animation, a click or a failure report happens. Visibility changes,
 * pause, resume, detach and the minimum-size layout check switch auto refresh on or off, and
 * destroy tears down the slots and the container.
 */
package com.kakao.adfit.publisher;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kakao.adfit.common.report.ErrorReporter;
import com.kakao.adfit.common.util.AdFitUtils;
import com.kakao.adfit.common.request.Request;
import com.kakao.adfit.common.request.RequestFactory;
import com.kakao.adfit.common.request.RequestQueue;
import com.kakao.adfit.publisher.impl.AdCache;
import com.kakao.adfit.publisher.impl.AdErrorCode;
import com.kakao.adfit.publisher.impl.AdException;
import com.kakao.adfit.publisher.impl.AdItem;
import com.kakao.adfit.publisher.impl.AdLogger;
import com.kakao.adfit.publisher.impl.AdViewRefresher;
import com.kakao.adfit.publisher.impl.AdWebView;
import com.kakao.adfit.publisher.impl.EventListener;
import com.kakao.adfit.publisher.impl.NavigationListener;
import com.kakao.adfit.publisher.impl.OpenListener;
import com.kakao.adfit.publisher.impl.ReadyListener;
import com.kakao.adfit.publisher.impl.anim.AdAnimator;


import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdFit Ad 를 생성하기 위한 뷰(View)
 */
public class AdView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Banner 크기 - 가로 */
    public static final int AD_WIDTH_DP = 320;
    /** Banner 크기 - 세로 */
    public static final int AD_HEIGHT_DP = 50;

    static final String logTag = AdView.class.getSimpleName();

    /**
     * 광고가 준비된 순간을 구분하기 위해서 사용
     */
    final AtomicBoolean firstAdPending = new AtomicBoolean(true);
    /**
     * The two slots are used as a pair: getCurrentWebView returns the shownIndex slot, which is
     * the one shown, and new ads load into the loadingIndex slot. Both indexes are flipped together
     * modulo 2, so they always differ: 0/1 becomes 1/0 and back.
     */
    private int shownIndex = 1;
    int loadingIndex = 0;

    /**
     * Null before attach, when permissions are missing, after the minimum-size check in
     * onGlobalLayout fails, and after destroy, so the methods here check it for null before use.
     */
    AdViewRefresher refreshController;
    /**
     * Inner layout that holds the shown web view. It is created in onAttachedToWindow and set to
     * null by destroy, and loadWebView returns null while it is null.
     */
    RelativeLayout adContainer = null;

    /**
     * Two-slot array created on attach and set to null by destroy; together with refreshController
     * it tells onAttachedToWindow and destroy whether setup has already run.
     */
    AdWebView[] webViews;
    private String clientId;
    private AdView$OnAdLoadedListener onAdLoadedListener;
    private AdView$OnAdFailedListener onAdFailedListener;
    AdView$OnAdClosedListener onAdClosedListener;
    AdView$OnAdClickedListener onAdClickedListener;
    /**
     * Ad size in dp; onGlobalLayout compares the measured view size against these values after
     * converting them to pixels.
     */
    private int adWidth = AD_WIDTH_DP;

    private int adHeight = AD_HEIGHT_DP;

    /** 클릭 후 리턴 상태 */
    AdView$ViewState viewState = AdView$ViewState.REFRESH;

    /**
     * Refresh interval in seconds. setRequestInterval keeps it within 10 to 120, and the
     * constructor routes the XML attribute through that setter.
     */
    private int requestInterval = 60;
    /**
     * Mirrors this view's own visibility as set through setVisibility. It gates the swap
     * animation, the container slide and window-driven refresh.
     */
    boolean viewVisible = false;
    /**
     * Stays null in edit mode; outside edit mode the constructor sets NORMAL, and loadWebView
     * applies the value to each web view it creates.
     */
    private WebSettings.RenderPriority webViewRenderPriority = null;
    AdAnimator adAnimator = null;
    /**
     * Built in onAttachedToWindow with a listener that swaps the slots when it ends.
     * setAnimationHide replaces this object, and with it that listener.
     */
    Animation animationHide = null;
    private Animation animationShow = null;
    /**
     * With NONE, every ready ad is swapped in through a posted Runnable, with no hide animation.
     */
    AdView$AnimationType animationType = AdView$AnimationType.NONE;

    /**
     * 생성자
     */
    public AdView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor the error reporter and attribute parsing are skipped, and
        // onAttachedToWindow draws a placeholder instead.
        if (!isInEditMode()) {
            // The reporter is given the application context rather than this view's context.
            ErrorReporter.getInstance().init(context.getApplicationContext(), "YOUR_ERROR_REPORTER_APP_KEY");
            ErrorReporter.getInstance().start();
            if (attrs != null) {
                // Attributes are read with no namespace. The interval passes through
                // setRequestInterval, so a value of 5 becomes 10 and 300 becomes 120.
                setRequestInterval(attrs.getAttributeIntValue(null, "refreshInterval", 60));
                String clientId = attrs.getAttributeValue(null, "clientId");

                // These sizes are stored as given, without the minimum check that setAdUnitSize
                // applies; onGlobalLayout still compares them against the measured size.
                adWidth = attrs.getAttributeIntValue(null, "adWidth", AD_WIDTH_DP);
                adHeight = attrs.getAttributeIntValue(null, "adHeight", AD_HEIGHT_DP);

                // A missing, empty or whitespace-only clientId is ignored and leaves clientId
                // null, which stops onWindowVisibilityChanged from toggling refresh.
                if (clientId != null && !clientId.trim().equals("")) {
                    setClientId(clientId);
                }
            }
            webViewRenderPriority = WebSettings.RenderPriority.NORMAL;
            // The starting value comes from the visibility the superclass read from the
            // attributes; setVisibility keeps it in step afterwards.
            viewVisible = getVisibility() == VISIBLE;
        }
    }

    /**
     * 생성자
     */
    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 생성자<br>
     * 이 생성자는 프로그램에서 뷰를 동적으로 생성할 때 사용<br>
     *
     */
    public AdView(Context context) {
        this(context, null, 0);
    }

    /**
     * 새로운 광고를 화면에 렌더링하기 위한 WebView 생성
     */
    final AdWebView loadWebView(final int index) {
        // Result is null when adContainer is null (before attach or after destroy) or when any
        // step throws; in the throwing case the exception is reported and adFailed gets the SDK
        // exception code.
        AdWebView loadedView = null;
        if (this.adContainer != null) {
            try {
                // 초기 렌더링일 때만 동작함
                if (this.webViews[index] == null) {
                    AdLogger.debug(logTag, "WEBVIEW #" + index + " 생성!!");
                    // A slot emptied by removeWebView during a swap is rebuilt here with the
                    // current render priority, so after each swap the next load gets a fresh web
                    // view.
                    this.webViews[index] = new AdWebView(getContext());
                    this.webViews[index].getSettings().setRenderPriority(this.webViewRenderPriority);
                }

                // Runs for new and reused views alike, so no content from an earlier ad remains
                // before the next HTML is loaded.
                this.webViews[index].clearContent();

                AdWebView wv = this.webViews[index];
                if (wv != null) {
                    // Replaces any earlier ready listener on this slot. Each ready event decides
                    // whether the loaded view may be shown, animates and swaps it in, and then
                    // reports success or a draw failure.
                    wv.setReadyListener(new ReadyListener() {

                        @Override
                        public void onReady() {
                            AdLogger.debug(logTag, "!!!! onShowAdScreen !!!!");

                            boolean isSuccess = true;

                            // updateAd sets REFRESH before loading. If viewState is DEFAULT or
                            // OPENED when the page becomes ready, or the view was destroyed
                            // meanwhile, the event counts as FAILTODRAW and nothing is swapped.
                            if (AdView.this.adContainer != null && AdView.this.webViews != null && viewState == AdView$ViewState.REFRESH) {

                                if (AdView.this.adContainer != null) {
                                    if (AdView.this.adContainer.getVisibility() != View.VISIBLE) {
                                        // The container starts out GONE in onAttachedToWindow, so
                                        // the first ready ad is what makes it visible.
                                        AdView.this.adContainer.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The container slide runs only after the first ad is shown. The
                                // listener given to adAnimator in onAttachedToWindow also requires
                                // a non-NONE type, a visible view and a live refresher.
                                if (!firstAdPending.get() && adAnimator != null) {
                                    adAnimator.animate(animationType);
                                }
                                // Once the first ad is shown and an animation type is set, a
                                // visible view only starts the hide animation, whose end swaps.
                                // A hidden view posts the swap like the first ad.
                                if (!firstAdPending.get() && animationType != AdView$AnimationType.NONE && viewVisible) {
                                    startAnimation(animationHide);
                                } else {
                                    // new Handler() binds to the calling thread's looper, so this
                                    // callback must run on a looper thread; the swap then happens
                                    // after the callback has returned.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapWebViews();
                                        }
                                    });
                                }
                            } else {
                                AdView.this.adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW, AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW.toString());
                                isSuccess = false;
                            }
                            // Runs on every successful ready event, not only the first.
                            // notifyAdLoaded also resets viewState to DEFAULT, which is what makes
                            // the next tap count as a click.
                            if (isSuccess) {
                                AdView.this.notifyAdLoaded(); // 최초 광고 리스너 호출
                                return;
                            }
                        }
                    });
                    // Failures reported by the web view go through adFailed. onClick only notifies
                    // the click listener and, unlike onOpen, queues no click tracking request and
                    // leaves viewState unchanged.
                    wv.setEventListener(new EventListener() {

                        @Override
                        public void onFail(AdErrorCode errorCode, String description) {
                            AdView.this.adFailed(errorCode, description);
                        }

                        @Override
                        public void onClick(String linkUrl) {
                            AdLogger.debug(logTag, "adClicked - turl : " + linkUrl);
                            if (AdView.this.onAdClickedListener != null) {
                                AdView.this.onAdClickedListener.OnAdClicked();
                            }
                        }
                    });
                    // 닫힘 처리기는 생성만 되고 WebView에 등록되지 않는다
                    new Object() {

                        public void onClose() {
                            AdLogger.debug(logTag, "!!!! onClose !!!!");

                            if (AdView.this.refreshController != null) {
                                AdView.this.refreshController.setAutoRefreshEnabled(true);
                            }

                            AdLogger.debug(logTag, "adClosed");

                            if (AdView.this.onAdClosedListener != null && getAdViewState().isOpened()) {
                                AdView.this.onAdClosedListener.OnAdClosed();
                            }
                            resetAdViewState();
                        }
                    };
                }
                // The loading slot stays GONE and is not attached to any parent until swapWebViews
                // makes it visible and adds it to the container.
                this.webViews[index].setVisibility(View.GONE);
            } catch (Exception exp) {
                ErrorReporter.getInstance().report(exp);
                adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, exp.toString());
                return loadedView;
            }
            loadedView = this.webViews[index];
        }
        return loadedView;
    }

    /**
     * WEBVIEW 제거
     */
    private void removeWebView(final int index) {
        // Removes the view from the container, destroys it and empties the slot. Any exception is
        // swallowed; if removal throws, for example while adContainer is null, the slot keeps its
        // view.
        try {
            if (this.webViews[index] != null) {
                AdLogger.debug(logTag, "WEBVIEW #" + index + " 제거!!");

                this.adContainer.removeView(this.webViews[index]);
                this.webViews[index].destroy();
                this.webViews[index] = null;
            }
        } catch (Exception exp) {
        }
    }

    /**
     * 표시 중인 WebView를 제거하고 새로 로딩된 WebView로 교체
     *
     * @return 교체 성공 여부
     */
    final boolean swapWebViews() {
        // webViews is null before attach and after destroy, and then there is nothing to swap.
        if (this.webViews == null) {
            return false;
        }
        try {
            // The old shown view is cleared, hidden, removed and destroyed. Its slot becomes the
            // next loading slot, and loadWebView creates a new view there.
            if (getCurrentWebView() != null) {
                this.webViews[this.shownIndex].clearContent();
                this.webViews[this.shownIndex].setVisibility(View.INVISIBLE);
                removeWebView(this.shownIndex);
            }

            // Example: loading 0 and shown 1 become loading 1 and shown 0. The freshly loaded
            // view now sits in the shown slot and becomes the visible one.
            this.loadingIndex = (this.loadingIndex + 1) % 2;
            this.shownIndex = (this.shownIndex + 1) % 2;

            // The new shown slot is null if nothing was loaded into it. In that case only the
            // indexes flip and the container is left with no web view.
            if (this.webViews[this.shownIndex] != null) {
                this.webViews[this.shownIndex].setVisibility(View.VISIBLE);
                this.adContainer.addView(this.webViews[this.shownIndex], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }

            // Cleared after the first swap, so later ready events may animate and use the hide
            // animation.
            if (this.firstAdPending.get()) {
                this.firstAdPending.set(false);
            }
        } catch (Exception exp) {
            ErrorReporter.getInstance().report(exp);
            adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, exp.toString());
            return false;
        }
        return true;
    }

    /**
     * The conversion truncates: 50 dp at density 1.5 gives 75 px, and 45 dp at density 1.5 gives
     * 67.5, which becomes 67.
     */
    private int dpToPx(final int dp) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dp);
    }

    /**
     * 광고가 최초로 노출되었을 때 광고가 노출되었음을 알리기 위함
     */
    protected final void notifyAdLoaded() {
        // DEFAULT is the state onOpen requires before it treats a tap as a click, so this reset
        // arms click handling for the ad just shown.
        resetAdViewState();

        if (this.onAdLoadedListener != null) {
            this.onAdLoadedListener.OnAdLoaded();
        } else {
            AdLogger.info("Ad has been downloaded");
        }
    }

    /**
     * 광고 다운로드 실패
     */
    public void adFailed(final AdErrorCode errCode, final String desc) {
        AdErrorCode adErrorCode = errCode;
        String msg = desc;
        // Listeners never receive nulls: a null code becomes SDKEXCEPTION and a null message
        // becomes the code's toString.
        if (adErrorCode == null) adErrorCode = AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION;
        if (msg == null) msg = adErrorCode.toString();

        if (this.onAdFailedListener != null) {
            this.onAdFailedListener.OnAdFailed(adErrorCode, msg);
        } else {
            AdLogger.warn("Ad downloading has been failed : " + msg);
        }
    }

    /**
     * AdWebView를 반환
     */
    protected final AdWebView getCurrentWebView() {
        // Returns the shownIndex slot because that is the slot shown after a swap. It can hold null
        // before the first ad.
        return this.webViews != null ? this.webViews[this.shownIndex] : null;
    }

    /**
     * 광고 뷰를 종료하고 리소스를 해제
     */
    public void destroy() {

        if (this.refreshController != null || this.webViews != null) { // destroy() 호출 전에, this 가 destroy() 되었는지 확인한다.
            try {
                // 광고 갱신 쓰레드 종료
                if (this.refreshController != null) {
                    // The refresher is stopped and nulled before the slots are removed.
                    this.refreshController.destroy();
                    this.refreshController = null;
                }

                // Both slots are removed; removeWebView skips slots that are already null.
                removeWebView(this.loadingIndex);
                removeWebView(this.shownIndex);
                if (this.adContainer != null) {
                    this.adContainer.setVisibility(View.GONE);
                    this.adContainer.removeAllViews();
                    this.adContainer = null;
                }

                // Detaches the minimum-size check registered in onAttachedToWindow.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } catch (Exception exp) {
                // ignore
            }
            // Set outside the try, so even a partial teardown leaves webViews null. With
            // refreshController also null, a second destroy call does nothing and a later attach
            // builds everything again.
            this.webViews = null; // 광고가 로딩된 AdView가 destroy 되었다는 것을 알기 위함
            AdLogger.info("Terminated AdFit Ad");
        }
    }

    /**
     * 세로 배너의 상태를 반환
     *
     * @return 광고의 상태
     */
    public AdView$ViewState getAdViewState() {
        return viewState;
    }

    /**
     * 애니메이션 정보 반환
     *
     * @return 애니메이션 정보
     */
    public Animation getAnimationHide() {
        return animationHide;
    }

    /**
     * 애니메이션 정보 반환
     *
     * @return 애니메이션 정보
     */
    public Animation getAnimationShow() {
        return animationShow;
    }

    /**
     * 현재 배너의 애니메이션 대한 유형을 반환
     *
     * @return 애니메이션의 유형
     */
    public AdView$AnimationType getAnimationType() {
        return animationType;
    }

    /**
     * 클라이언트 아이디 반환.
     *
     * @return 클라이언트 아이디 <br>
     *         클라이언트 아이디 설정이 안되어있으면 null 이 반환된다
     */
    public String getClientId() {
        return this.clientId;
    }

    /**
     * 광고를 업데이트 하기위한 시간 간격을 반환
     *
     * @return 광고 업데이트 간격 (초)
     */
    public int getRequestInterval() {
        return this.requestInterval;
    }

    /**
     * 광고를 업데이트 하기위한 Thread에 대한 Priority를 반환<br>
     * 광고 갱신이 준비되지 않았으면 0을 반환
     *
     * @return Thread의 우선순위
     */
    public int getThreadPriority() {
        // Returns 0 when there is no refresher. 0 lies outside the 1 to 10 range that
        // setThreadPriority accepts.
        return this.refreshController != null ? this.refreshController.getThreadPriority() : 0;
    }

    /**
     * 현재 광고에 대한 WebViewRenderPriority 를 반환
     *
     * @return WebViewRenderPriority
     */
    public WebSettings.RenderPriority getWebViewRenderPriority() {
        return this.webViewRenderPriority;
    }

    /**
     * 광고 캐시를 보유하고 있는지 검사
     *
     * @return 광고 유무
     */
    public boolean hasAd() {
        // Passes the request interval to AdCache.get and reports true when the result is non-null;
        // clientId plays no part in the lookup.
        return AdCache.get(getRequestInterval()) != null;
    }

    /**
     * 광고를 보여주기 위한 뷰가 보여지고 있는지 반환
     */
    public boolean isViewVisible() {
        return this.viewVisible;
    }

    /**
     * AddView가 화면에 붙여진 후에 호출 됨
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In the layout editor the else branch only draws a placeholder; no web views or refresher
        // are created.
        if (!isInEditMode()) {
            // refreshController나 this.webViews 가 null이 아닐 경우는 이미 초기화되었으므로 skip 한다.
            if (this.refreshController == null && this.webViews == null) {
                AdLogger.debug(logTag, "initialize");
                setFocusable(true);
                setFocusableInTouchMode(true);
                // onGlobalLayout uses this registration to check the minimum size. It removes
                // itself on failure, and destroy removes it as well.
                getViewTreeObserver().addOnGlobalLayoutListener(this);
                setHorizontalScrollBarEnabled(false);
                setVerticalScrollBarEnabled(false);
                setBackgroundDrawable(null);

                this.adContainer = new RelativeLayout(getContext());
                // Stays GONE until the first ready event makes it VISIBLE.
                this.adContainer.setVisibility(View.GONE);
                this.adContainer.setGravity(Gravity.CENTER);
                this.adContainer.setBackgroundDrawable(null);

                // The width is MATCH_PARENT. The height is adHeight converted to pixels, for
                // example 50 dp at density 2 gives 100 px.
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(this.adHeight));
                layoutParams.addRule(RelativeLayout.BELOW);
                addView(this.adContainer, layoutParams);

                this.webViews = new AdWebView[2];

                // Both permissions are checked before any refresher exists. If either is missing,
                // no refresher is created and no ad is ever requested.
                boolean hasRequiredPermissions = true;
                if (!com.google.android.gms.PermissionChecker.hasPermission(getContext(), "android.permission.INTERNET")) {
                    AdLogger.error("android.permission.INTERNET permission must be added in AndroidManifest.xml!");
                    hasRequiredPermissions = false;
                }
                if (!com.google.android.gms.PermissionChecker.hasPermission(getContext(), "android.permission.ACCESS_NETWORK_STATE")) {
                    AdLogger.error("android.permission.ACCESS_NETWORK_STATE permission must be added in AndroidManifest.xml!");
                    hasRequiredPermissions = false;
                }

                if (hasRequiredPermissions) {
                    this.refreshController = new AdViewRefresher(this) {

                        // Receives each ad item for this view. A non-null item is loaded into the
                        // hidden slot, a null item is reported as NOAD, and any exception is
                        // reported together with the ad's HTML.
                        @Override
                        public void updateAd(final AdItem adData) {
                            try {
                                if (adData != null) {
                                    // Set before loading so the ready listener accepts the page.
                                    // An OPENED state from an earlier click is also dropped here.
                                    viewState = AdView$ViewState.REFRESH;
                                    AdLogger.debug(logTag, "광고 View 영역 갱신 (타입 : HTML)");

                                    // Loads into the hidden slot while the shown one stays on
                                    // screen. A null result means no container, and the ad is then
                                    // silently skipped.
                                    final AdWebView target = AdView.this.loadWebView(AdView.this.loadingIndex);
                                    if (target != null) {
                                        target.setNavigationListener(null);
                                        target.setOnTouchListener(new View.OnTouchListener() {

                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                // Every path returns false, so this listener
                                                // consumes no touch and leaves touch handling to the
                                                // web view.
                                                if (event.getAction() == MotionEvent.ACTION_DOWN && viewState.equals(AdView$ViewState.REFRESH) && getRequestInterval() >= 10 && getVisibility() == View.VISIBLE) {
                                                    if (!(target instanceof AdWebView) || !target.isClickable()) return false;
                                                }
                                                return false;
                                            }
                                        });

                                        // onOpen acts only in DEFAULT, the state set after a
                                        // successful load, so further taps while OPENED are
                                        // ignored. It stops auto refresh, marks OPENED, queues a
                                        // tracking request for the click URL and notifies the
                                        // click listener.
                                        target.setOpenListener(new OpenListener() {

                                            @Override
                                            public void onOpen() {
                                                if (viewState.equals(AdView$ViewState.DEFAULT)) {
                                                    if (AdView.this.refreshController != null) {
                                                        AdView.this.refreshController.setAutoRefreshEnabled(false);
                                                    }
                                                    viewState = AdView$ViewState.OPENED;

                                                    AdLogger.debug(logTag, "adClicked");
                                                    AdLogger.debug(logTag, "adClicked - turl : " + adData.getClickUrl());

                                                    if (adData != null && adData.getClickUrl() != null) {
                                                        String clickUrl = adData.getClickUrl();
                                                        if (clickUrl != null && clickUrl.length() > 0) {
                                                            AdLogger.debug(logTag, "Ad Click Trace Request URL : " + clickUrl);
                                                            // The tracking request goes through the shared
                                                            // RequestQueue; nothing here waits for it or checks
                                                            // its result.
                                                            Request clickTraceRequest = new RequestFactory(AdView.this.getContext()).create(clickUrl);
                                                            RequestQueue.getInstance().add(clickTraceRequest);
                                                        }
                                                    }

                                                    if (AdView.this.onAdClickedListener != null) {
                                                        AdView.this.onAdClickedListener.OnAdClicked();
                                                    }
                                                }
                                            }
                                        });

                                        target.setNavigationListener(new NavigationListener() {

                                            @Override
                                            public boolean onSingleTapUp(MotionEvent event) {
                                                // A tap counts only when the web view is clickable
                                                // and the touch coordinates are not negative.
                                                boolean isAdClickable = target instanceof AdWebView && target.isClickable() && event.getX() >= 0 && event.getY() >= 0;
                                                if (adData != null && isAdClickable) {
                                                    String oxy = "&oxy=" + AdFitUtils.pxToDp(event.getX(), AdView.this.getContext()) + "x" + AdFitUtils.pxToDp(event.getY(), AdView.this.getContext());
                                                    // Coordinates are appended only to a click URL that
                                                    // already has a query. For example,
                                                    // "p?x=1&oxy=10x20" is cut back to "p?x=1" and then
                                                    // gets "&oxy=" plus the tap's x and y in dp, joined
                                                    // by "x".
                                                    if (adData.getClickUrl() != null && adData.getClickUrl().indexOf("?") >= 0) {
                                                        String clickUrl = adData.getClickUrl();
                                                        if (adData.getClickUrl().indexOf("oxy") >= 0) {
                                                            clickUrl = clickUrl.split("&oxy")[0];
                                                        }
                                                        adData.setClickUrl(clickUrl + oxy);
                                                    }
                                                    // The tap is passed to onOpen, which counts the
                                                    // click only in DEFAULT state.
                                                    if (target.getOpenListener() != null) {
                                                        target.getOpenListener().onOpen();
                                                    }
                                                }
                                                // Returns true for every tap, including taps that
                                                // were not clickable.
                                                return true;
                                            }
                                        });
                                        // Loading starts after all the listeners are in place, so
                                        // the ready and open callbacks find them set.
                                        target.loadAdHtml(adData.getHtml());
                                    }
                                } else {
                                    AdView.this.adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD, AdErrorCode.AD_DOWNLOAD_ERROR_NOAD.toString());
                                }
                            } catch (Exception exp) {
                                if (adData != null) {
                                    Map<String, String> extra = new HashMap<String, String>();
                                    extra.put("adfit_ad_html", adData.getHtml());
                                    ErrorReporter.getInstance().putExtras(extra);
                                }
                                ErrorReporter.getInstance().report(exp);
                            }
                        }
                    };
                    // Refresh starts disabled. resume, setVisibility, or a window visibility
                    // change when clientId is set turns it on.
                    this.refreshController.setAutoRefreshEnabled(false);

                    AdLogger.info("Activated AdFit Ad");
                    this.adAnimator = new AdAnimator(this, new AdAnimator.Listener() {
                        @Override
                        public void onAnimate(final AdView$AnimationType animationType) {
                            try {
                                // Slides run only for a non-NONE type while this view is visible
                                // and the refresher is alive. Any exception from the animation is
                                // swallowed.
                                if ((animationType != null && animationType != AdView$AnimationType.NONE) && viewVisible && getVisibility() == View.VISIBLE && refreshController != null) {
                                    if (animationType.isUpDown()) {
                                        AdView.this.adContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.kakao_adfit_translate_down));
                                    } else if (animationType.isDownUp()) {
                                        AdView.this.adContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.kakao_adfit_translate_down_reverse));
                                    } else if (animationType.isLeftRight()) {
                                        AdView.this.adContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.kakao_adfit_translate_right));
                                    } else if (animationType.isRightLeft()) {
                                        AdView.this.adContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.kakao_adfit_translate_right_reverse));
                                    }
                                }
                            } catch (Exception exp) {
                            }
                        }
                    });
                    // Later ads with an animation type swap in when this hide animation (a flip) ends.
                    this.animationHide = new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    // Lasts 300 ms and scales the width to zero about the view's center. onReady
                    // starts it on this AdView, and when it ends the slots are swapped.
                    this.animationHide.setDuration(300);
                    this.animationHide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Android leaves fillAfter off by default, so the view returns to full
                            // width once the animation ends, now showing the swapped-in ad.
                            swapWebViews();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                } else {
                    AdLogger.error("Ensure that you add the INTERNET, ACCESS_NETWORK_STATE in your AndroidManifest.xml");
                    // Reported to the listener first, then also shown as a modal dialog.
                    // AlertDialog.show needs an Activity context, and Android throws with other
                    // contexts.
                    adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_PERMISSION_DENIED, "Ensure that you add the INTERNET, ACCESS_NETWORK_STATE in your AndroidManifest.xml");

                    setAnimationType(AdView$AnimationType.NONE);
                    new AlertDialog.Builder(getContext()).setIcon(android.R.drawable.ic_dialog_alert).setTitle("AdFit Android SDK").setMessage("Ensure that you add the INTERNET, ACCESS_NETWORK_STATE in your AndroidManifest.xml").setCancelable(false).show();
                }
            }
        } else {
            // Edit-mode placeholder: a colored container at the configured ad height with centered
            // label text.
            this.adContainer = new RelativeLayout(getContext());
            this.adContainer.setVisibility(VISIBLE);
            this.adContainer.setGravity(Gravity.CENTER);
            this.adContainer.setBackgroundColor(Color.argb(0xff, 0x00, 0x99, 0xcc));

            TextView placeholderText = new TextView(getContext());
            placeholderText.setTextColor(Color.WHITE);
            // Integer division, in sp: an adHeight of 50 gives 25, and 51 also gives 25.
            placeholderText.setTextSize(adHeight / 2);
            placeholderText.setText("AdFit Ad Area");
            placeholderText.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.adContainer.addView(placeholderText, params);

            params = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(adHeight));
            params.addRule(RelativeLayout.BELOW);
            addView(this.adContainer, params);

            setVisibility(VISIBLE);
        }
        AdLogger.debug(logTag, "onAttachedToWindow()");
    }

    /**
     * refreshController 에 적용된 thread를 일시 정지시킨다.
     */
    @Override
    protected void onDetachedFromWindow() {
        AdLogger.debug(logTag, "onDetachedFromWindow()");
        // detached 시점에는 destroy()를 호출하지 않고 광고 갱신만 중지시킨다.

        if (this.refreshController != null) {
            AdLogger.warn("Ad has been detached from window. Stop ad refresh.");
            // Only pauses refresh; the web views and the refresher survive detach, and the setup
            // guard in onAttachedToWindow then skips re-initialization.
            this.refreshController.setAutoRefreshEnabled(false);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Callback that is called when a global layout happens
     */
    @Override
    public void onGlobalLayout() {
        // Example at density 2: the minimum is 640 x 100 px, so a measured 600 x 100 fails because
        // 600 < 640. A zero measured size skips the check.
        int width = dpToPx(adWidth);
        int height = dpToPx(adHeight);
        int myWidth = getMeasuredWidth();
        int myHeight = getMeasuredHeight();

        if (myWidth > 0 && myHeight > 0) {
            if (myWidth < width || myHeight < height) {
                if (this.refreshController != null) {
                    // Stops ads for this view. webViews stays non-null, so a later attach creates
                    // no new refresher unless destroy runs first.
                    this.refreshController.destroy();
                    this.refreshController = null;
                }
                // Removing the listener means the failure is reported once rather than on every
                // layout pass.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);

                final String message = "AdFit view should be displayed at least " + this.adWidth + " DIP x " + this.adHeight + "DIP resolution. Stop Ad Request.";
                adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW, message);
            }
        }
    }

    /**
     * 광고를 보여주는 View의 visibility가 변경되었을 때 발생되는 이벤트 처리기
     *
     * @param visibility
     *            View의 가시성(visibility) 상태
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Refreshing follows the window's visibility while the view itself is visible, but only
        // when a non-empty clientId is set.
        if (getClientId() != null && getClientId().length() > 0) {
            if (this.refreshController != null) {
                // Example: window VISIBLE but the view itself hidden turns refresh off; both must
                // be visible for it to run.
                this.refreshController.setAutoRefreshEnabled(visibility == View.VISIBLE && this.viewVisible);
            }
        }
    }

    /**
     * 광고 쓰레드를 중지 시킴
     */
    public void pause() {
        if (this.refreshController != null) {
            AdLogger.info("Pause ad refresh");
            this.refreshController.setAutoRefreshEnabled(false);
        }
    }

    /**
     * 광고 갱신 요청
     */
    public void refresh() {
        AdLogger.trace();
    }

    /**
     * 광고의 상태값 초기화
     */
    public void resetAdViewState() {
        // Called after each successful load. onOpen accepts a click only in this state, and the
        // ready listener rejects a page when it finds this state.
        this.viewState = AdView$ViewState.DEFAULT;
    }

    /**
     * 광고 쓰레드 재실행
     */
    public void resume() {
        if (this.refreshController != null) {
            AdLogger.info("Resume ad refresh");
            this.refreshController.setAutoRefreshEnabled(true);
        }
    }

    /**
     * 광고 이미지 캐시 사용 선언
     *
     * @param isUseMemCache
     * <p>
     *            true : 이미지 캐시 사용<br>
     *            false : 이미지 매번 새로 다운
     *            </p>
     */
    public void setAdCache(final boolean isUseMemCache) {
        AdLogger.setCacheEnabled(isUseMemCache);
    }

    /**
     * 지원되는 광고의 사이즈를 선언 <br>
     * default 값은 320 x 50<br>
     * 즉, 광고 사이즈의 가로/세로가 320x50 보다 작으면 안된다.
     *
     * @param size
     *            "가로x세로" 표기 : 예) 320x50
     */
    public void setAdUnitSize(String size) {
        try {
            if (size == null) {
                return;
            }
            // Lowercasing lets "320X50" parse the same as "320x50".
            size = size.toLowerCase();
            String[] values = size.split("x");
            // Input with other than two parts, such as "320" or "320x50x1", returns with the size
            // unchanged.
            if (values.length == 2) {
                // The fields are written before the range check. On any failure the catch restores
                // 320 x 50: "300x50" and "abcx50" both end as 320 x 50.
                this.adWidth = Integer.parseInt(values[0]);
                this.adHeight = Integer.parseInt(values[1]);
                if (this.adWidth < AdView.AD_WIDTH_DP || this.adHeight < AdView.AD_HEIGHT_DP) {
                    throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW);
                }
                if (this.adContainer != null) {
                    // Only the height reaches the container; its width stays MATCH_PARENT, and
                    // onGlobalLayout compares the new size on the next layout.
                    this.adContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(adHeight)));
                }
            } else {
                return;
            }
        } catch (Exception exp) {
            this.adWidth = AdView.AD_WIDTH_DP;
            this.adHeight = AdView.AD_HEIGHT_DP;
            return;
        }
    }

    /**
     * 자동된 광고가 닫혔을 때의 애니메이션 지정
     *
     * @param animationHide
     *            애니메이션 정보
     */
    public void setAnimationHide(Animation animationHide) {
        this.animationHide = animationHide;
    }

    /**
     * 자동된 광고가 노출되었을 때의 애니메이션 지정
     *
     * @param animationShow
     *            애니메이션 정보
     */
    public void setAnimationShow(Animation animationShow) {
        this.animationShow = animationShow;
    }

    /**
     * 광고(새로운 next page를 보여줄때)가 Close 되었을 때의 애니메이션
     *
     *
     * @param animationType
     *            광고가 움직일 유형
     */
    public void setAnimationType(AdView$AnimationType animationType) {
        this.animationType = animationType;
    }

    /**
     * 클라이언트 아이디 선언.
     *
     * @param clientId
     *            클라이언트 아이디
     */
    public void setClientId(String clientId) {
        AdLogger.debug(logTag, "setClientId : " + clientId);
        this.clientId = clientId;
    }

    /**
     * 광고 클릭시에 리스너를 설정
     *
     *
     * @param onClicked
     *            광고가 클릭되었을 때 시점
     */
    public void setOnAdClickedListener(AdView$OnAdClickedListener onClicked) {
        this.onAdClickedListener = onClicked;
    }

    /**
     * 광고가 Close 된 상태의 리스너를 설정
     *
     *
     * @param onClosed
     *            광고가 닫혀졌을 때의 시점
     */
    public void setOnAdClosedListener(AdView$OnAdClosedListener onClosed) {
        this.onAdClosedListener = onClosed;
    }

    /**
     * 광고 다운로드 실패 상태에 대한 리스너를 설정
     *
     *
     * @param onFailed
     *            광고 다운로드가 실패하였을 때 시점
     */
    public void setOnAdFailedListener(AdView$OnAdFailedListener onFailed) {
        this.onAdFailedListener = onFailed;
    }

    /**
     * 광고 로딩 완료에 대한 리스너를 설정
     *
     *
     * @param onLoaded
     *            광고 로딩이 완료되었을 때 시점
     */
    public void setOnAdLoadedListener(AdView$OnAdLoadedListener onLoaded) {
        this.onAdLoadedListener = onLoaded;
    }

    /**
     * 현재 지원되지 않음
     *
     * @param onWillLoad
     *            광고 로딩 시작시 리스너
     */
    public void setOnAdWillLoadListener(AdView$OnAdWillLoadListener onWillLoad) {
    }

    /**
     * 광고 갱신 간격(초)을 지정. 10초 ~ 120초 범위로 보정된다.
     *
     * @param second
     *            광고 업데이트 간격(초)
     */
    public void setRequestInterval(int second) {
        AdLogger.trace();
        // Example: 5 becomes 10, 200 becomes 120, and 45 stays 45.
        if (second < 10) {
            this.requestInterval = 10;
        } else if (second > 120) {
            this.requestInterval = 120;
        } else {
            this.requestInterval = second;
        }
    }

    /**
     * 광고를 업데이트 하기위한 Thread에 대한 Priority를 지정<br>
     *
     * @param priority
     *            광고 업데이트에 대한 Thread의 우선순위 (1 ~ Thread.MAX_PRIORITY)
     */
    public void setThreadPriority(final int priority) {
        // The accepted range is 1 to Thread.MAX_PRIORITY (10). Before attach, or without a
        // refresher, a valid value is dropped without any message.
        if (priority > 0 && priority <= Thread.MAX_PRIORITY) {
            if (this.refreshController != null) {
                this.refreshController.setThreadPriority(priority);
            }
        } else {
            AdLogger.warn("Thread Priority is out of range : between Thread.MIN_PRIORITY and Thread.MAX_PRIORITY");
        }
    }

    /**
     * 광고를 보여주는 View의 visibility를 설정하기 위한 메소드
     *
     * @param visibility
     *            visibilty 값
     */
    @Override
    public void setVisibility(int visibility) {
        // Ties refresh to this view's own visibility regardless of clientId, unlike
        // onWindowVisibilityChanged. The edit-mode branch of onAttachedToWindow also calls it.
        super.setVisibility(visibility);
        this.viewVisible = visibility == View.VISIBLE;
        if (this.refreshController != null) {
            this.refreshController.setAutoRefreshEnabled(this.viewVisible);
        }
    }

    /**
     * webView를 통해 렌더링 되는 컨텐츠 및 광고에 대한 우선순위를 지정함<br>
     * 디폴트는 WebSettings.RenderPriority.NORMAL 임
     *
     * @param priority
     *            앱 컨텐츠와 웹 컨텐츠의 우선순위
     */
    public void setWebViewRenderPriority(WebSettings.RenderPriority priority) {
        // A null priority falls back to NORMAL.
        this.webViewRenderPriority = WebSettings.RenderPriority.NORMAL;
        if (priority != null) {
            this.webViewRenderPriority = priority;
        }

        // Before attach only the field changes; loadWebView applies it to the web views it creates
        // later.
        if (this.webViews == null) {
            return;
        }
        // Both existing slots are updated, so the shown ad and the one loading both use the new
        // priority.
        if (this.webViews[this.loadingIndex] != null) {
            this.webViews[this.loadingIndex].getSettings().setRenderPriority(this.webViewRenderPriority);
        }
        if (this.webViews[this.shownIndex] != null) {
            this.webViews[this.shownIndex].getSettings().setRenderPriority(this.webViewRenderPriority);
        }
    }
}
