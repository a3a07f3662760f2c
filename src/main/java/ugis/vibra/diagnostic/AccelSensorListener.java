package ugis.vibra.diagnostic;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** 가속도 센서 이벤트 리스너
 * The reading is the length of the change of the acceleration vector since the previous event,
 * times the gain, plus the offset, kept between 0 and the manager's sensorLimit.
 */
final class AccelSensorListener implements SensorEventListener {

	private AccelerometerManager manager;
	private float[] previous;

	AccelSensorListener(AccelerometerManager manager) {
		this.manager = manager;
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onSensorChanged(SensorEvent event) {
		// The first event only sets the previous vector.
		if (previous == null) {
			previous = event.values.clone();
			return;
		}
		float dx = event.values[0] - previous[0];
		float dy = event.values[1] - previous[1];
		float dz = event.values[2] - previous[2];
		previous = event.values.clone();

		// The gain is recomputed on every event, so a change to vibCalibrate applies at the next
		// reading.
		manager.sensitivity = 10 + SmartVibration.vibCalibrate;
		// Example: a change of (3, 4, 0) has length 5; with vibCalibrate 0 and offset -3 this
		// gives 5 * 10 - 3 = 47.
		float value = (float) Math.sqrt(dx * dx + dy * dy + dz * dz) * manager.sensitivity
				+ SmartVibration.vibrationOffset;
		value = Math.max(0, Math.min(value, manager.sensorLimit));

		manager.vibrationView.setValue(value);
		manager.vibrationView.invalidate();
		if (SmartVibration.alarmVib && value >= SmartVibration.beepLevel) {
			manager.soundPlayer.playPeriodic();
		}
	}
}
