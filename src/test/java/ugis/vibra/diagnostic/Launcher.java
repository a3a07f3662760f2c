package ugis.vibra.diagnostic;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

/**
 * Starts the app with Robolectric as its host (run it with `mvn test -Dtest=Launcher`): grants the
 * manifest's permissions, gives the device an accelerometer, brings SmartVibration through create,
 * start and resume, delivers a few readings, prints what the meter shows after each, and writes a
 * PNG of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
				Manifest.permission.READ_PHONE_STATE, Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE);
		SensorManager sensorManager = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
		// Without an added accelerometer the app shows its sensor error toast and vibrates instead
		// of measuring.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);

		// setup takes the activity through create, start, postCreate, resume and visible.
		SmartVibration activity = Robolectric.buildActivity(SmartVibration.class).setup().get();
		ShadowLooper.idleMainLooper();
		View decor = activity.getWindow().getDecorView();
		// Sized from the laid-out decor; createBitmap rejects a width or height of 0.
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// The first frame, as a device draws it on resume: the meter lays itself out on it.
		decor.draw(new android.graphics.Canvas(screen));

		// Two readings at rest come first and leave the meter at 0.0, then shaking around g, then
		// rest again.
		float[][] readings = {{0f, 0f, 9.81f}, {0f, 0f, 9.81f}, {0.3f, 0.1f, 9.9f}, {1.5f, -0.8f, 10.6f},
				{-1.2f, 0.9f, 8.7f}, {0.8f, 0.4f, 10.2f}, {-0.6f, -0.3f, 9.4f}, {0.2f, 0.1f, 9.9f}, {0f, 0f, 9.81f}};
		// valueText is private in VibrationView, so it is read by reflection.
		Field valueText = VibrationView.class.getDeclaredField("valueText");
		valueText.setAccessible(true);
		VibrationView meter = activity.vibrationView;
		for (float[] reading : readings) {
			shadowOf(sensorManager).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(reading).build());
			System.out.printf("accel (%.2f, %.2f, %.2f) -> reading '%s', %s %s, %s %s%n", reading[0], reading[1],
					reading[2], valueText.get(meter), activity.getString(R.string.max_msg), meter.maxText,
					activity.getString(R.string.mean_msg), meter.meanText);
		}

		// Erased to transparent so the second frame is not drawn over the first.
		screen.eraseColor(0);
		decor.draw(new android.graphics.Canvas(screen));
		// Relative to the working directory; FileOutputStream fails if target does not exist.
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality of 100 has no effect.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + png.getAbsolutePath());
	}
}
