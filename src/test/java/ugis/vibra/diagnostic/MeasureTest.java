/*
 * Each test seeds the default preferences in setUp, builds SmartVibration with a shadow
 * accelerometer and feeds it vectors through the SensorManager shadow. Results are read back from
 * VibrationView's text fields, from its graph's SampleBuffer and from the beep SoundPool, partly
 * by reflection.
 */
package ugis.vibra.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Path;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Measuring vibration: accelerometer readings through SmartVibration into the meter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasureTest {

	private Application app;
	private SensorManager sensorManager;
	private Sensor accelerometer;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Gain 10 and offset 0, a stored profile, and the alarm at level 30.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("devicewidth", "100")
				.putString("vibcalibrate", "0").putString("vibration0", "0")
				.putString("beeplevel_vib", "30").putBoolean("alarm_vib", false).commit();
	}

	private SmartVibration start() {
		// The sensor is registered before the activity is built so the activity finds it; the last
		// test skips this helper so that it has no accelerometer.
		shadowOf(sensorManager).addSensor(accelerometer);
		SmartVibration activity = Robolectric.buildActivity(SmartVibration.class).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** Sends an acceleration vector (m/s²) to the app's listener. */
	private void accelerate(float x, float y, float z) {
		shadowOf(sensorManager).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, y, z}).build());
	}

	private static String reading(VibrationView view) throws Exception {
		Field valueText = VibrationView.class.getDeclaredField("valueText");
		valueText.setAccessible(true);
		return (String) valueText.get(view);
	}

	@Test
	public void readingsShowOnTheMeterWithMaxAndMean() throws Exception {
		VibrationView meter = start().vibrationView;
		accelerate(0, 0, 9.81f);
		// The first vector only sets the baseline; each later reading is the length of the change
		// from the previous vector.
		accelerate(0, 0, 9.81f);
		assertEquals("0.0", reading(meter));
		accelerate(0, 2, 9.81f);
		assertEquals("2.0", reading(meter));
		accelerate(0, 2, 5.81f);
		// From (0, 2, 9.81) to (0, 2, 5.81) the change is 4 along z, giving 4.0, and repeating the
		// same vector gives 0.0.
		assertEquals("4.0", reading(meter));
		accelerate(0, 2, 5.81f);
		assertEquals("0.0", reading(meter));
		// Max keeps the largest reading, 4.0, and the mean of 3.0 equals (2 + 4) / 2.
		assertEquals("4.0", meter.maxText);
		assertEquals("3.0", meter.meanText);
	}

	@Test
	public void readingIsCutAtZeroAndAtTheSensorLimit() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("vibration0", "-30").commit();
		VibrationView meter = start().vibrationView;
		accelerate(0, 0, 9.81f);
		// With offset -30, a step of 1 reads 0.0, the lower cut; the later step of 50 along z
		// reads 10.0, the upper cut.
		accelerate(0, 1, 9.81f);
		assertEquals("0.0", reading(meter));
		accelerate(0, 1, 59.81f);
		assertEquals("10.0", reading(meter));
	}

	@Test
	public void alarmBeepsFromTheBeepLevelOn() throws Exception {
		SmartVibration activity = start();
		// setUp stored the alarm off, so menu item 2 turns it on.
		shadowOf(activity).clickMenuItem(2);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("alarm_vib", false));
		Field player = SmartVibration.class.getDeclaredField("beepController");
		player.setAccessible(true);
		// The SoundPool is taken from the private beepController to check which sounds played.
		SoundPool pool = ((SoundPlayer) player.get(activity)).soundPool;
		accelerate(0, 0, 9.81f);
		Thread.sleep(120);
		// Against the beep level of 30 from setUp, the step of 2.9 stays silent, while the next
		// step, from 2.9 to 5.9, is 3.0 and beeps.
		accelerate(0, 2.9f, 9.81f);
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.beep1));
		Thread.sleep(120);
		accelerate(0, 5.9f, 9.81f);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.beep1));
	}

	@Test
	public void longPressClearsTheGraphAndRestartsMaxAndMean() throws Exception {
		VibrationView meter = start().vibrationView;
		accelerate(0, 0, 9.81f);
		accelerate(0, 5, 9.81f);
		accelerate(0, 5, 9.81f);
		assertEquals("5.0", meter.maxText);
		meter.performLongClick();
		// The clear takes effect once 1200 ms of main-looper time have passed after the long
		// press.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
		assertEquals("0.0", meter.maxText);
		assertEquals("0.0", meter.meanText);
		assertEquals(0, meter.graphPath.writeIndex);
		// The next vector is compared with the last one before the clear, (0, 5, 9.81), so y = 4
		// reads 1.0 and becomes the new max.
		accelerate(0, 4, 9.81f);
		assertEquals("1.0", meter.maxText);
	}

	/** The sample values that the graph path draws, oldest first. */
	private static List<Float> drawn(SampleBuffer buffer) {
		// Path.approximate returns (fraction, x, y) triples, and index 5 plus every sixth index
		// after it is the y of each sample's second point.
		float[] points = buffer.buildPath().approximate(0.1f);
		List<Float> values = new ArrayList<Float>();
		// Each sample is a stroke down to originY + value * scaleY and one up to its mirror.
		for (int i = 5; i < points.length; i += 6) {
			// Inverting originY + value * scaleY and rounding recovers the sample value.
			values.add((float) Math.round((points[i] - buffer.originY) / buffer.scaleY));
		}
		return values;
	}

	@Test
	public void graphDrawsTheNewestFiftySamples() {
		SampleBuffer buffer = new SampleBuffer(new VibrationView(app, null));
		buffer.addSample(7);
		buffer.addSample(9);
		assertEquals(Arrays.asList(7f, 9f), drawn(buffer));
		for (int i = 1; i <= 52; i++) {
			// After 7, 9 and then 1 to 52, the buffer has seen 54 samples; keeping the newest 50
			// drops 7, 9, 1 and 2, so 3 comes first and 52 last.
			buffer.addSample(i);
		}
		List<Float> values = drawn(buffer);
		assertEquals(50, values.size());
		assertEquals(3f, values.get(0), 0);
		assertEquals(52f, values.get(49), 0);
	}

	@Test
	public void withoutAccelerometerTheAppSaysSoAndVibrates() {
		// No accelerometer was added here, so the activity shows the sensor error toast and
		// vibrates for 150 ms.
		SmartVibration activity = Robolectric.buildActivity(SmartVibration.class).setup().get();
		assertEquals(activity.getString(R.string.accel_sensor_error), ShadowToast.getTextOfLatestToast());
		assertEquals(150, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}
}
