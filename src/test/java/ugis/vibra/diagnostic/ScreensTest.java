/*
 * Tests build SmartVibration, DialogVibration and PrefActivity with Robolectric. They check the
 * effects through started intents, shown dialogs, window attributes and the default preferences,
 * which setUp resets to a fixed calibration and a run count of 0. Several tests start
 * SmartVibration more than once. Its static fields carry values from one start to the next, and
 * dialogs from earlier starts remain in the shown-dialog list.
 */
package ugis.vibra.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Drawer, calibration screen, settings, rating and expiry dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private Application app;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		prefs.edit().putString("devicewidth", "100").putString("vibcalibrate", "0").putString("vibration0", "0")
				.putInt("smartcount", 0).commit();
	}

	private SmartVibration start() {
		SmartVibration activity = Robolectric.buildActivity(SmartVibration.class).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** The shown AlertDialog whose message is the given string. */
	private static AlertDialog dialogSaying(String message) {
		// Dialogs from earlier starts remain in this list, so only the ones still showing are
		// matched, and String.valueOf turns a null message into "null" instead of throwing.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && dialog.isShowing() && message.equals(
					String.valueOf(((ShadowAlertDialog) shadowOf(dialog)).getMessage()))) {
				return (AlertDialog) dialog;
			}
		}
		// Returns null when no showing dialog has that message, which the rating test uses to show
		// that the prompt was skipped.
		return null;
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling runs whatever the button's listener posted before the caller checks the result.
		ShadowLooper.idleMainLooper();
	}

	private Intent clickDrawerItem(SmartVibration activity, int position) {
		// The click carries no view, and the position doubles as the id.
		activity.drawerList.performItemClick(null, position, position);
		// Takes the next started intent off the shadow's queue, so each click is checked against
		// its own intent, or against null if it started nothing.
		return shadowOf(app).getNextStartedActivity();
	}

	/** Draws the window every 16 ms for a second, as the screen does: the drawer slides only while drawn. */
	private static void drawFrames(SmartVibration activity) {
		View decor = activity.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
		for (int frame = 0; frame < 60; frame++) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			decor.draw(canvas);
		}
	}

	@Test
	public void drawerItemsOpenTheirPagesAndCloseTheDrawer() {
		SmartVibration activity = start();
		// android.R.id.home is the action-bar button that opens the drawer.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		drawFrames(activity);
		assertTrue(activity.drawerLayout.isDrawerOpen(activity.drawerContainer));
		// Positions 0 to 7 open, in order: the video, the homepage, the calibration screen, the
		// sound app, a market search, a share chooser, the settings and e-mail.
		assertEquals("vnd.youtube:" + activity.getString(R.string.my_youtube_vibration),
				clickDrawerItem(activity, 0).getDataString());
		// Picking an item closes the drawer, and the frames let the slide finish.
		drawFrames(activity);
		assertFalse(activity.drawerLayout.isDrawerOpen(activity.drawerContainer));
		assertEquals(activity.getString(R.string.my_homepage_vibration), clickDrawerItem(activity, 1).getDataString());
		assertEquals(new ComponentName(activity, DialogVibration.class), clickDrawerItem(activity, 2).getComponent());
		assertEquals(activity.getString(R.string.app_sound_pro), clickDrawerItem(activity, 3).getDataString());
		assertTrue(clickDrawerItem(activity, 4).getDataString().startsWith("market://search"));
		Intent share = clickDrawerItem(activity, 5);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
		assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		assertEquals(new ComponentName(activity, PrefActivity.class), clickDrawerItem(activity, 6).getComponent());
		Intent email = clickDrawerItem(activity, 7);
		assertEquals(activity.getString(R.string.my_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void themeItemDimsTheScreenAndRestoresIt() {
		SmartVibration activity = start();
		shadowOf(activity).clickMenuItem(1);
		// Item 1 toggles: the first click sets brightness to 0.01 with the frame colour, and the
		// second restores -1, which hands brightness back to the system, with the light colour.
		assertEquals(0.01f, activity.getWindow().getAttributes().screenBrightness, 0);
		assertEquals(activity.getResources().getColor(R.color.frame_color),
				((ColorDrawable) activity.vibrationView.getBackground()).getColor());
		shadowOf(activity).clickMenuItem(1);
		assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0);
		assertEquals(activity.getResources().getColor(R.color.whitelight_color),
				((ColorDrawable) activity.vibrationView.getBackground()).getColor());
	}

	@Test
	public void calibrationSavesTheChosenOrTheDeviceOffset() {
		// -21 is stored first so the dialog opens with radio id 7 checked; choosing id 12 saves
		// -40 to both the preference and the static vibrationOffset at once.
		prefs.edit().putString("vibration0", "-21").commit();
		start();
		DialogVibration screen = Robolectric.buildActivity(DialogVibration.class).setup().get();
		screen.findViewById(R.id.offset_button).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The dialog's content is a ScrollView whose first child is the group of 15 offset
		// choices.
		RadioGroup group = (RadioGroup) ((ScrollView) shadowOf(dialog).getView()).getChildAt(0);
		assertEquals(15, group.getChildCount());
		assertEquals(7, group.getCheckedRadioButtonId());
		group.check(12);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("-40", prefs.getString("vibration0", null));
		assertEquals(-40, SmartVibration.vibrationOffset);

		screen.findViewById(R.id.default_button).performClick();
		// The default button stores the offset that DeviceVibrationProfile gives for this device.
		int deviceOffset = new DeviceVibrationProfile(app).getCalibrationOffset();
		assertEquals(Integer.toString(deviceOffset), prefs.getString("vibration0", null));
		screen.findViewById(R.id.close_button).performClick();
		assertTrue(screen.isFinishing());

		// The static is zeroed so that the next start can get the device offset only by reading
		// the preference back.
		SmartVibration.vibrationOffset = 0;
		start();
		assertEquals(deviceOffset, SmartVibration.vibrationOffset);
	}

	@Test
	public void settingsAreReadBackByTheMainScreen() {
		// Values are written through the preferences themselves, closing the screen finishes it,
		// and the next start of SmartVibration loads them into its static fields.
		PrefActivity settings = Robolectric.buildActivity(PrefActivity.class).setup().get();
		((ListPreference) settings.findPreference("vibcalibrate")).setValue("17");
		((ListPreference) settings.findPreference("beeplevel_vib")).setValue("70");
		((ListPreference) settings.findPreference("beepkind_vib")).setValue("3");
		((CheckBoxPreference) settings.findPreference("alarm_vib")).setChecked(true);
		settings.findViewById(R.id.close_button).performClick();
		assertTrue(settings.isFinishing());

		start();
		assertEquals(17, SmartVibration.vibCalibrate);
		assertEquals(70, SmartVibration.beepLevel);
		assertTrue(SmartVibration.alarmVib);
	}

	@Test
	public void ratingPromptShowsOnItsRunsAndItsButtonsStopIt() {
		SmartVibration activity = start();
		String rateMessage = activity.getString(R.string.rate_msg);
		// The prompt shows at stored run counts 4 and 8 but not at 0, 5 or 20, and at 12 it stays
		// away when the network is down.
		assertNull(dialogSaying(rateMessage));

		prefs.edit().putInt("smartcount", 5).commit();
		start();
		assertNull(dialogSaying(rateMessage));
		prefs.edit().putInt("smartcount", 20).commit();
		start();
		assertNull(dialogSaying(rateMessage));

		prefs.edit().putInt("smartcount", 4).commit();
		start();
		AlertDialog rate = dialogSaying(rateMessage);
		assertNotNull(rate);
		press(rate, DialogInterface.BUTTON_POSITIVE);
		// The positive button clears smartcomment and opens the app's store details page.
		assertFalse(prefs.getBoolean("smartcomment", true));
		assertEquals("market://details?id=ugis.vibra.diagnostic", shadowOf(app).getNextStartedActivity().getDataString());

		// smartcomment is set back to true each time because the previous press turned the prompt
		// off.
		prefs.edit().putBoolean("smartcomment", true).putInt("smartcount", 8).commit();
		start();
		// The neutral button turns the prompt off too.
		press(dialogSaying(rateMessage), DialogInterface.BUTTON_NEUTRAL);
		assertFalse(prefs.getBoolean("smartcomment", true));

		ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
		// With both network entries cleared, the run at count 12 gets no prompt.
		network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		prefs.edit().putBoolean("smartcomment", true).putInt("smartcount", 12).commit();
		start();
		assertNull(dialogSaying(rateMessage));
	}

	@Test
	public void expiryNoticeOpensTheStorePage() {
		SmartVibration activity = start();
		// A plain start with setUp's preferences already shows the expiry notice.
		AlertDialog expire = dialogSaying(activity.getString(R.string.expire_error));
		assertNotNull(expire);
		press(expire, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=ugis.vibra.diagnostic", shadowOf(app).getNextStartedActivity().getDataString());
	}
}
