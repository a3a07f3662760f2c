/*
 * Main vibration-meter screen. It loads calibration from the default shared preferences, and when
 * the stored width is 0 it measures a device profile and persists it. It chooses landscape or
 * portrait from that width and wires the accelerometer manager to the VibrationView and sound
 * player, starting in onStart and stopping in onStop. It also builds the navigation drawer,
 * chooses an AdFit or AdMob banner by country, sizes the bottom strip for the banner, and may show
 * rating and expiry dialogs. The static fields deviceWidth, isSensor30, hideMarks and adType are
 * set here and read by VibrationView during its layout pass.
 */
package ugis.vibra.diagnostic;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.zzatp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SmartVibration extends ActionBarActivity {

	VibrationView vibrationView;
	private AccelerometerManager accelerometerManager;
	private SoundPlayer beepController = new SoundPlayer(this);
	boolean isLandscape = false;
	private boolean brightScreen = true;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private int bottomHeight;
	private Menu optionsMenu;
	private int beepKind = 0;
	AdView adView = null;
	com.kakao.adfit.publisher.AdView adFitView = null;
	static float deviceWidth;											// 기기 가로폭 (mm inchi 해상도)
	static boolean isSensor30, hideMarks;							// 스케일 관련 표시 체크
	/**
	 * Cleared through the static onBannerShown helper.
	 */
	boolean adLoadPending = true;
	/**
	 * loadAds sets adType to 1 for the AdFit banner and to 0 for AdMob; AppUtils.getAdHeight and
	 * VibrationView use it to size the banner area.
	 */
	static int adType, vibCalibrate, vibrationOffset, beepLevel;
	static boolean alarmVib;
	DrawerLayout drawerLayout;
	FrameLayout drawerContainer;
	private ActionBarDrawerToggle drawerToggle;
	ListView drawerList;
	/**
	 * Filled by buildDrawerItems; array order is the row order the adapter shows.
	 */
	private VibrationItem[] drawerItems;

	/**
	 * Turns the eight label/icon pairs into maps keyed "icon" and "item", the same keys the
	 * SimpleAdapter in onCreate maps to the row's icon and text views.
	 */
	private List buildDrawerItems() {
		List drawerArray = new ArrayList();
		Map drawerMap;
		String lang = Locale.getDefault().toString();
		String drawerFeedback = getString(R.string.send_email) + " / " + getString(R.string.send_feedback);
		// The combined feedback label is split onto two lines when it exceeds 22 characters, or
		// always under the ja_JP locale.
		if ( drawerFeedback.length() > 22 || lang.equals("ja_JP") ) {
			drawerFeedback = getString(R.string.send_email) + " /\n" + getString(R.string.send_feedback);
		}

		drawerItems = new VibrationItem[8];
		drawerItems[0] = new VibrationItem(getString(R.string.visit_youtube), R.drawable.drawer_youtube);
		drawerItems[1] = new VibrationItem(getString(R.string.visit_homepage), R.drawable.drawer_blog);
    drawerItems[2] = new VibrationItem(getString(R.string.menu_calibrate), R.drawable.drawer_calibrate);
		drawerItems[3] = new VibrationItem(getString(R.string.menu_getpro), R.drawable.drawer_getpro);
    drawerItems[4] = new VibrationItem(getString(R.string.more_apps), R.drawable.drawer_moreapps);
    drawerItems[5] = new VibrationItem(getString(R.string.menu_share), R.drawable.drawer_share);
    drawerItems[6] = new VibrationItem(getString(R.string.menu_settings), R.drawable.drawer_settings);
		drawerItems[7] = new VibrationItem(drawerFeedback, R.drawable.drawer_email);

		for (int i = 0; i < drawerItems.length; i++) {
			drawerMap = new HashMap();
			drawerMap.put("icon", drawerItems[i].iconId);
			drawerMap.put("item", drawerItems[i].label);
			drawerArray.add(drawerMap);
		}

		return drawerArray;
	}

	/**
	 * Picks the banner network. Korea without switchAd gets AdFit on ICS and later. Every other
	 * case, including a retry with switchAd true, shows and loads the AdMob view on Gingerbread
	 * and later.
	 */
	final void loadAds(final boolean switchAd) {
		try {
			String country = AppUtils.getCountryCode(SmartVibration.this);

			if (country.equals("kr") && !switchAd) {
				adType = 1;
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) {
					LinearLayout adLayout = (LinearLayout) findViewById(R.id.layout_adam);
					adLayout.setVisibility(View.VISIBLE);
					adFitView = (com.kakao.adfit.publisher.AdView) findViewById(R.id.adfit);
					adFitView.setOnAdFailedListener(new AdFailedListener(this));
					adFitView.setOnAdClickedListener(new AdClickedListener(this));
					adFitView.setAnimationType(com.kakao.adfit.publisher.AdView$AnimationType.FLIP_HORIZONTAL);
				} else {
					// Below ICS the method recurses with switchAd true, which always takes the
					// AdMob branch, so the recursion is one level deep.
					loadAds(true);
				}
			} else {
				adType = 0;
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ) {
					adView = (AdView) findViewById(R.id.adview);
					adView.setVisibility(View.VISIBLE);
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
					adView.setAdListener(new AdOpenedListener(this));
				}
			}
		} catch (Exception e) {
			// Failures are printed and not rethrown, so onCreate goes on even if the banner cannot
			// be set up.
			e.printStackTrace();
		}
	}

	/**
	 * Called with the activity by ad listeners; it calls loadAds(true), which takes the AdMob
	 * branch and so moves off AdFit.
	 */
	static void hideAdLayout(SmartVibration activity) {
		activity.loadAds(true);
	}

	static void onAdInteraction(SmartVibration activity) {
		// Waits 1000 ms before running AdDestroyTask. The Handler binds to the calling thread's
		// looper, so this must be called on a thread that has one, such as the UI thread.
		new Handler().postDelayed(new AdDestroyTask(activity), 1000L);
	}

	/**
	 * Clears the field and returns null, so a caller can use the call inside an assignment or
	 * expression.
	 */
	static com.kakao.adfit.publisher.AdView resetAdFitView(SmartVibration activity) {
		activity.adFitView = null;
		return null;
	}

	static AdView resetAdView(SmartVibration activity) {
		activity.adView = null;
		return null;
	}

	/**
	 * Marks the banner as loaded and always returns false.
	 */
	static boolean onBannerShown(SmartVibration activity) {
		activity.adLoadPending = false;
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The toggle is only created late in onCreate, hence the null check before forwarding.
		if (drawerToggle != null)
			drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
		zzatp.zzbu(this).zzLx$4d3fc4f0();

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		// deviceWidth is stored as a string. The default "0" means no profile has been saved yet.
		isSensor30 = prefs.getBoolean("issensor30", false);
		deviceWidth = Float.valueOf(prefs.getString("devicewidth", "0"));

		Configuration config = getResources().getConfiguration();
		// Landscape when the width is above 170, or on a tablet-flagged device when it is above
		// 150 or negative. For example, 160 gives landscape with isSensor30 true and portrait with
		// it false.
		if (deviceWidth > 170 || (isSensor30 && (deviceWidth > 150 || deviceWidth < 0))) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			isLandscape = true;
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		vibCalibrate = Integer.valueOf(prefs.getString("vibcalibrate", "0"));
		// The offset is parsed as a float and truncated, so a stored "12.7" becomes 12.
		vibrationOffset = (int) Float.valueOf(prefs.getString("vibration0", "0")).floatValue();
		// First launch, or no saved width: take width, calibration and tablet flag from
		// DeviceVibrationProfile, re-apply the orientation rule, then persist all four values so
		// later launches skip this.
		if (deviceWidth == 0) {

			final DeviceVibrationProfile deviceProfile = new DeviceVibrationProfile(SmartVibration.this);
			deviceWidth = deviceProfile.getDeviceWidth();
			vibCalibrate = deviceProfile.getCalibrationStep();
			vibrationOffset = deviceProfile.getCalibrationOffset();
			isSensor30 = deviceProfile.isTablet();

			if ((deviceWidth > 170) || (isSensor30 && (deviceWidth > 150 || deviceWidth < 0))) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				isLandscape = true;
			}

			prefsEditor.putString("devicewidth", "" + deviceWidth);
			prefsEditor.putString("vibcalibrate", Integer.toString(vibCalibrate));
			prefsEditor.putString("vibration0", Integer.toString(vibrationOffset));
			prefsEditor.putBoolean("issensor30", isSensor30);
			prefsEditor.commit();
		}

		int smartRunCount = prefs.getInt("smartcount", 0);
		boolean smartComment = prefs.getBoolean("smartcomment", true);
		// The run counter only grows on a fresh launch, not when the activity is recreated with
		// saved state, such as after a configuration change.
		if (savedInstanceState == null) {
			smartRunCount++;
			prefsEditor.putInt("smartcount", smartRunCount);
			prefsEditor.commit();
		}

		if (smartComment && AppUtils.isNetworkConnected(SmartVibration.this)) {
			// The rating prompt appears on runs 5, 9, 13 and 17. It needs the "smartcomment" flag
			// still true and a network connection; after run 20 it never shows.
			if (smartRunCount >= 5
					&& (smartRunCount - 5) % 4 == 0
					&& smartRunCount <= 20) {
				// The light theme is in place while the rating dialog is built, and the dark theme
				// is restored before setContentView inflates the main layout.
				setTheme(R.style.MyTheme_Light);
				new AppConstants();
				SharedPreferences.Editor rateEditor = PreferenceManager
						.getDefaultSharedPreferences(SmartVibration.this)
						.edit();
				AlertDialog.Builder rateDlg = new AlertDialog.Builder(SmartVibration.this);
				rateDlg.setTitle(R.string.rate_title);
				rateDlg.setIcon(R.drawable.icon_star);
				rateDlg.setMessage(getString(R.string.rate_msg));

				rateDlg.setCancelable(true);
				rateDlg.setPositiveButton(R.string.ok, new RatePositiveListener(
						SmartVibration.this, rateEditor));
				rateDlg.setNegativeButton(R.string.rate_later, new CloseDialogClickListener());
				rateDlg.setNeutralButton(R.string.rate_nothanks,
						new DisableSmartCommentListener(rateEditor));
				rateDlg.create().show();
				setTheme(R.style.MyTheme_DARK);
			}
		}

		setContentView(R.layout.vibration);
		vibrationView = (VibrationView) findViewById(R.id.soundview_view);

		// The manager is given the application context and the shared sound player; its view is
		// attached in onStart.
		accelerometerManager = new AccelerometerManager(getApplicationContext());
		accelerometerManager.setSoundPlayer(beepController);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerContainer = (FrameLayout) findViewById(R.id.drawer_include);
		drawerList = (ListView) findViewById(R.id.drawer_list);
		try {
			// Looks up this package's version name for the drawer footer; a lookup failure only
			// leaves that text unset.
			PackageInfo packageInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
			((TextView) findViewById(R.id.drawer_text)).setText("ver " + packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// The "icon" and "item" keys from buildDrawerItems map, in order, to drawer_icon and
		// drawer_item in each row.
		SimpleAdapter adapter = new SimpleAdapter(this, buildDrawerItems(), R.layout.drawer_list_item,
				new String[]{"icon", "item"}, new int[]{R.id.drawer_icon, R.id.drawer_item});
		drawerList.setAdapter(adapter);
		drawerList.setOnItemClickListener(new MenuItemClickListener(this));
		drawerList.setDivider(new ColorDrawable(Color.LTGRAY));
		drawerList.setDividerHeight(2);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Hooks the home button to the drawer. onPostCreate and onConfigurationChanged keep its
		// indicator in sync.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
        R.string.app_name, R.string.app_name);
		drawerLayout.setDrawerListener(drawerToggle);

		// Must run before the bottom-strip sizing below, since it sets adType, which getAdHeight
		// reads.
		loadAds(false);

		bottomHeight = AppUtils.getAdHeight(adType, SmartVibration.this, isLandscape, isSensor30);
		if( isSensor30 && ( !AppUtils.isNetworkConnected(SmartVibration.this) ) && isLandscape ) {
			// Offline tablet in landscape: the compound assignment truncates back to int, so 90
			// becomes 63 (90 × 0.71 = 63.9).
			bottomHeight *= 0.71f;
		}
		RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, bottomHeight);
		bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		LinearLayout stBottom = (LinearLayout) findViewById(R.id.st_bottom);
		stBottom.setLayoutParams(bottomParams);
		stBottom.setBackgroundColor(Color.TRANSPARENT);

		// Offline, or too old for AdMob: the strip gets a static placeholder image for the
		// orientation and handles clicks itself through BannerClickListener.
		if ( !AppUtils.isNetworkConnected(SmartVibration.this) || Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD ) {
			stBottom.setBackgroundResource( isLandscape
					? R.drawable.st_land_w : R.drawable.st_port_w );
			stBottom.setClickable(true);
			stBottom.setOnClickListener(new BannerClickListener(this, stBottom));
		} else if ( AppUtils.getCountryCode(SmartVibration.this).equals("kr") && isLandscape) {
			stBottom.setBackgroundColor(Color.TRANSPARENT);
		}

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

    // 365L keeps the one-year span in long arithmetic. In int, 365×24×3600×1000 = 31,536,000,000
    // would overflow.
    if ( System.currentTimeMillis() > (AppUtils.releaseDate.getTimeInMillis() + 365L*24*3600*1000) ) {
			AlertDialog expireDialog = new AlertDialog.Builder(SmartVibration.this)
                        			.setTitle("Notification")
                        			.setIcon(R.drawable.icon)
                        			.setMessage(R.string.expire_error)
                        			.setPositiveButton(R.string.ok, new ExpireDialogPositiveListener(SmartVibration.this))
                        			.setNegativeButton(R.string.rate_later, new NoOpDialogClickListener())
                        			.show();
    }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 (theme) and 2 (alarm) are the ids onOptionsItemSelected switches on.
		MenuItemCompat.setShowAsAction(
				menu.add(0, 1, 0, R.string.menu_theme).setIcon(R.drawable.action_theme),
				MenuItem.SHOW_AS_ACTION_ALWAYS);
		MenuItemCompat.setShowAsAction(
				menu.add(0, 2, 0, R.string.menu_alarm)
				.setIcon(alarmVib ? R.drawable.action_sound0_on : R.drawable.action_sound0_off),
				MenuItem.SHOW_AS_ACTION_ALWAYS);

		// Kept so onStart and the alarm toggle can update the icon later. The alarm item is at
		// index 1 because it was added second.
		optionsMenu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		// Both banner views are destroyed and nulled, so the static reset helpers and later
		// callbacks see null.
		if ( adView != null ) {
			adView.destroy();
			adView = null;
		}
		super.onDestroy();
		if (adFitView != null) {
			adFitView.destroy();
			adFitView = null;
		}
		if (beepController != null) {
			// The sound player is released on a separate thread, off the UI thread.
			new Thread(new ReleaseSoundTask(beepController)).start();
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle consumes the home button first; otherwise the menu ids are handled.
		if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		switch (item.getItemId()) {
			case 1:
				beepController.playTick();
				brightScreen = !brightScreen;
				Window window = getWindow();
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				// Toggles between system brightness with a light meter background and a 0.01
				// brightness override with the frame color.
				if (brightScreen) {
					lp.screenBrightness = (WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
					findViewById(R.id.soundview_view).setBackgroundColor(
							getResources().getColor(R.color.whitelight_color));
				} else {
					lp.screenBrightness = (0.01f);
					findViewById(R.id.soundview_view).setBackgroundColor(
							getResources().getColor(R.color.frame_color));
				}
				window.setAttributes(lp);
				return true;
			case 2:
				beepController.playTick();
				// The alarm flag is flipped, its icon updated and the value persisted. The case
				// breaks to the superclass call and does not return true itself.
				alarmVib = !alarmVib;
				if (optionsMenu != null) {
					optionsMenu.getItem(1).setIcon(alarmVib ? R.drawable.action_sound0_on : R.drawable.action_sound0_off);
				}
				prefsEditor.putBoolean("alarm_vib", alarmVib);
				prefsEditor.commit();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
		// Releases the wake lock taken in onResume, so the screen is held on only while this
		// activity is in the foreground.
		AppUtils.releaseWakeLock();
	}

	@Override
  	protected void onPostCreate(Bundle savedInstanceState) {
    	super.onPostCreate(savedInstanceState);
    	if (drawerToggle != null) {
      	// Syncs the drawer indicator after state restore.
      	drawerToggle.syncState();
    	}
  	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		// Re-reads the calibration step in case a settings screen changed it while paused.
		vibCalibrate = Integer.valueOf(prefs.getString("vibcalibrate", "0"));
		AppUtils.acquireWakeLock(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Preferences are re-read every time the screen becomes visible, so changes made in
		// settings take effect on return.
		vibCalibrate = Integer.valueOf(prefs.getString("vibcalibrate", "0"));
		vibrationOffset = Integer.valueOf(prefs.getString("vibration0", "0"));
		alarmVib = prefs.getBoolean("alarm_vib", false);
		beepLevel = Integer.valueOf(prefs.getString("beeplevel_vib", "20"));
		// A stored level of 0 is not kept: the static becomes 2 and the preference is rewritten to
		// "20".
		if (beepLevel == 0) {
			beepLevel = 2;
			prefsEditor.putString("beeplevel_vib", "20");
			prefsEditor.commit();
		}
		beepKind = Integer.valueOf(prefs.getString("beepkind_vib", "0"));
		// On the first start the options menu is usually not built yet; onCreateOptionsMenu sets
		// the right icon from alarmVib in that case.
		if (optionsMenu != null) {
			optionsMenu.getItem(1).setIcon(alarmVib ? R.drawable.action_sound0_on : R.drawable.action_sound0_off);
		}
		// Readings flow to vibrationView while listening. onStop stops listening, so sensor
		// updates only arrive while the activity is visible.
		accelerometerManager.setVibrationView(vibrationView);
		accelerometerManager.startListening();
		beepController.loadSounds(beepKind);
	}

	@Override
	protected void onStop() {
		super.onStop();
		accelerometerManager.stopListening();
	}

}
