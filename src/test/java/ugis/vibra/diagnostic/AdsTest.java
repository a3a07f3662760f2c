/*
 * Runs SmartVibration under Robolectric against a local AdServerStub whose URL goes into the
 * adfit.serverUrl system property. Helpers read AdFit's private webViews and refreshController
 * fields by reflection. They also act out the WebView and the window manager by hand, finishing
 * pages and toggling app visibility. await polls with real sleeps and main-looper idling so that
 * ad requests off the main thread can complete. Each test builds its activity through launch, and
 * tearDown destroys it, stops the server and clears the property.
 */
package ugis.vibra.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kakao.adfit.common.inappbrowser.activity.IABActivity;
import com.kakao.adfit.publisher.AdView$ViewState;
import com.kakao.adfit.publisher.impl.AdLogger;
import com.kakao.adfit.publisher.impl.AdViewRefresher;
import com.kakao.adfit.publisher.impl.AdWebView;
import com.kakao.adfit.stub.AdServerStub;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The ads of SmartVibration (issue 5): the AdFit banner fed by the ad server stand-in, its click,
 * its failures with the AdMob fallback, the AdMob stand-in, and the offline banner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final AdServerStub server = new AdServerStub(0);
	private ActivityController<SmartVibration> controller;
	private SmartVibration activity;

	@Before
	public void setUp() throws Exception {
		server.start();
		// This must be set before launch builds the activity; tearDown clears it so no later test
		// sees this server's port.
		System.setProperty("adfit.serverUrl", server.getUrl());
		AdLogger.forceRefresh();
	}

	@After
	public void tearDown() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		server.stop();
		AdLogger.forceRefresh();
		System.clearProperty("adfit.serverUrl");
	}

	@Test
	public void adFitBannerShowsTheServersAdAndReplacesItWithTheNext() throws Exception {
		launch("kr", true);
		AdWebView first = awaitAd(0);
		assertTrue(shadowOf(first).getLastLoadDataWithBaseURL().data.contains("vibration-meter-banner"));
		finishPage(first);
		assertEquals(0, container().getChildCount()); // the swap is posted
		// Runs the posted swap, which puts the first web view into the container.
		ShadowLooper.idleMainLooper();
		assertSame(first, container().getChildAt(0));
		assertEquals(AdView$ViewState.DEFAULT, activity.adFitView.getAdViewState());

		// The second slot fills after the request interval of 10 that launch set, and await allows
		// up to 15 s for it.
		AdWebView next = awaitAd(1);
		finishPage(next);
		// Finishing the next page starts the hide animation instead of swapping at once.
		assertSame(activity.adFitView.getAnimationHide(), activity.adFitView.getAnimation());
		assertSame(first, container().getChildAt(0)); // until the hide animation ends
		// 500 ms of main-looper time lets the hide animation end, and after that only the new web
		// view remains.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(1, container().getChildCount());
		assertSame(next, container().getChildAt(0));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_adam).getVisibility());
		// AdFit succeeded, so the AdMob view was not created.
		assertNull(activity.adView);
	}

	@Test
	public void hiddenAdFitViewStillSwapsInTheNextAd() throws Exception {
		showFirstAdFitAd();
		AdWebView next = awaitAd(1);
		// GONE is set after the request but before the page finishes, which checks that the swap
		// does not depend on visibility.
		activity.adFitView.setVisibility(View.GONE);
		finishPage(next);
		ShadowLooper.idleMainLooper();
		assertSame(next, container().getChildAt(0));
	}

	@Test
	public void adFitPausesInTheBackgroundAndResumesOnReturn() throws Exception {
		AdWebView ad = showFirstAdFitAd();
		assertEquals("LIVE", refreshState());

		// Going to the background takes both the lifecycle calls and the window visibility change;
		// afterwards the refresher must be in PAUSE and the web view paused.
		controller.pause().stop();
		windowShown(false);
		assertEquals("PAUSE", refreshState());
		assertTrue(shadowOf(ad).wasOnPauseCalled());

		controller.restart().resume();
		windowShown(true);
		assertEquals("LIVE", refreshState());
	}

	@Test
	public void tapOnAdFitAdSendsClickTraceAndRemovesBothAdsASecondLater() throws Exception {
		AdWebView ad = showFirstAdFitAd();
		// A clickable view consumes the dispatched touch.
		ad.setClickable(true);
		tap(ad, 20f, 10f);
		// The trace reaches the server after the tap returns, so it is polled.
		await("click trace", () -> server.getClicks().size() == 1);
		assertTrue(server.getClicks().get(0).startsWith("/click?id=vibration-meter-banner&oxy="));
		assertEquals(AdView$ViewState.OPENED, activity.adFitView.getAdViewState());
		// A link that the ad opens goes to the in-app browser.
		assertTrue(shadowOf(ad).getWebViewClient().shouldOverrideUrlLoading(ad, "http://127.0.0.1/landing"));
		// Because shouldOverrideUrlLoading returned true, the WebView does not load the link
		// itself; the intent that starts instead targets IABActivity and carries the link with a b
		// query parameter appended.
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(IABActivity.class.getName(), browser.getComponent().getClassName());
		assertTrue(browser.getStringExtra("inAppBrowserUrl").startsWith("http://127.0.0.1/landing?b="));

		// Removal waits for a second of main-looper time, and idling that long clears both ad
		// fields.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertNull(activity.adFitView);
		assertNull(activity.adView);
	}

	@Test
	public void adFitFailureHidesItAndFallsBackToAdMob() throws Exception {
		server.stop(); // the ad server's port is closed now
		launch("kr", true);
		// The fetch fails on the closed port, and the AdMob view appears once that failure is
		// handled.
		await("AdMob fallback", () -> activity.adView != null);
		assertShowsAdMobOnly();
		// Destroyed here because launch replaces controller, and tearDown would destroy only the
		// second activity.
		controller.pause().stop().destroy();

		server.start(); // only for tearDown to stop; without the permissions no request is made
		launch("kr", false);
		assertShowsAdMobOnly();
	}

	@Test
	public void adMobBannerShowsAndOpeningItRemovesBothAdsASecondLater() {
		// With country us, AdMob shows from the start and the AdFit layout is gone.
		launch("us", true);
		assertShowsAdMobOnly();
		activity.adView.performClick();
		// Opening the AdMob ad does not remove it at once; both fields are null only after one
		// second of main-looper time.
		assertNotNull(activity.adView);

		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertNull(activity.adView);
		assertNull(activity.adFitView);
	}

	@Test
	public void offlineBannerZoomsInThenOpensTheStore() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the Wi-Fi and mobile entries and the active network leaves the app with no
		// connection, the case that shows the offline banner.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		launch("jp", true);
		ViewGroup bottom = (ViewGroup) activity.findViewById(R.id.st_bottom);
		// The banner is expected at the first index past these existing children.
		int children = bottom.getChildCount();

		tapMiddleOf(bottom);
		View banner = bottom.getChildAt(children);
		assertTrue(banner instanceof ImageView);
		assertTrue(banner.getHeight() > 0);
		// The first tap only enlarges the banner, and no activity starts until the second tap.
		assertNull(shadowOf(app).getNextStartedActivity());

		tapMiddleOf(bottom);
		Intent store = shadowOf(app).getNextStartedActivity();
		assertTrue(store.getDataString().startsWith("market://search"));
		// The second tap opens a market search and empties the bottom area.
		assertEquals(0, bottom.getChildCount());
	}

	/**
	 * Starts SmartVibration in the given country; the AdFit view's request interval is lowered to
	 * the minimum of 10 s before the window shows and the refresher starts.
	 */
	private void launch(String country, boolean grant) {
		// The network country decides the ad path: kr gives AdFit, while us, or a failed AdFit,
		// gives AdMob.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(country);
		String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};
		if (grant) {
			shadowOf(app).grantPermissions(permissions);
		} else {
			shadowOf(app).denyPermissions(permissions);
		}
		controller = Robolectric.buildActivity(SmartVibration.class).create();
		activity = controller.get();
		// adFitView may be null after create, so lowering the interval is guarded.
		if (activity.adFitView != null) {
			activity.adFitView.setRequestInterval(10);
		}
		controller.start().postCreate(null).resume().visible();
		ShadowLooper.idleMainLooper();
	}

	/** Starts SmartVibration in Korea and shows the AdFit banner's first ad. */
	private AdWebView showFirstAdFitAd() throws Exception {
		launch("kr", true);
		AdWebView ad = awaitAd(0);
		finishPage(ad);
		ShadowLooper.idleMainLooper();
		return ad;
	}

	private void assertShowsAdMobOnly() {
		// layout_adam holds the AdFit banner; GONE there together with a visible adView means only
		// AdMob shows.
		assertEquals(View.GONE, activity.findViewById(R.id.layout_adam).getVisibility());
		assertNotNull(activity.adView);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	/** A finger's tap at the middle of the view, dispatched to the activity's window. */
	private void tapMiddleOf(View view) {
		int[] at = new int[2];
		// Window coordinates plus half the size give the centre; for example, a 1080×200 view at
		// (0, 1700) is tapped at (540, 1800). Dispatching to the decor view lets the normal hit
		// test pick the target, including the banner added by the first tap.
		view.getLocationInWindow(at);
		tap(activity.getWindow().getDecorView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
		ShadowLooper.idleMainLooper();
	}

	private static void tap(View receiver, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// DOWN and UP at the same point 50 ms apart make a tap, not a long press.
		receiver.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		receiver.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Waits for the ad that the refresher loads into the given web view slot. */
	private AdWebView awaitAd(final int slot) throws Exception {
		final Field webViews = com.kakao.adfit.publisher.AdView.class.getDeclaredField("webViews");
		webViews.setAccessible(true);
		// A one-element array lets the lambda, which can capture only effectively final locals,
		// hand back the view it found.
		final AdWebView[] ad = new AdWebView[1];
		await("ad in slot " + slot, () -> {
			AdWebView[] views = (AdWebView[]) webViews.get(activity.adFitView);
			ad[0] = views == null ? null : views[slot];
			// A slot counts as filled only once loadDataWithBaseURL has been called on it, so the
			// returned view already holds its HTML.
			return ad[0] != null && shadowOf(ad[0]).getLastLoadDataWithBaseURL() != null;
		});
		return ad[0];
	}

	/** Plays the window manager's part: the activity's window is hidden or shown again. */
	private void windowShown(boolean shown) {
		// dispatchAppVisibility is a hidden ViewRootImpl method, so it is called by reflection;
		// the 100 ms idle lets the visibility callbacks run.
		ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
				"dispatchAppVisibility", ClassParameter.from(boolean.class, shown));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	private String refreshState() throws Exception {
		Field refresher = com.kakao.adfit.publisher.AdView.class.getDeclaredField("refreshController");
		refresher.setAccessible(true);
		Field state = AdViewRefresher.class.getDeclaredField("state");
		state.setAccessible(true);
		// String.valueOf gives the state's text, for example LIVE or PAUSE, and gives "null" if no
		// state is set.
		return String.valueOf(state.get(refresher.get(activity.adFitView)));
	}

	/** Plays the WebView's part: the page of the ad has finished loading. */
	private void finishPage(AdWebView ad) {
		ShadowWebView web = shadowOf(ad);
		// Passing the base URL of the last load matches the call a WebView makes when that page
		// completes.
		web.getWebViewClient().onPageFinished(ad, web.getLastLoadDataWithBaseURL().baseUrl);
	}

	private ViewGroup container() {
		return (ViewGroup) activity.adFitView.getChildAt(0);
	}

	private static void await(String what, Callable<Boolean> condition) throws Exception {
		// The deadline is 15 s of wall-clock time, and the condition is tried before the first
		// sleep, so a condition that is already true returns at once.
		long deadline = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
			// Real sleeping lets background threads progress, and idling the main looper then runs
			// what they posted.
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}
}
