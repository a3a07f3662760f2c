package ugis.vibra.diagnostic;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import java.util.List;

/** 가속도 센서 매니저
 */
public final class AccelerometerManager {

	float sensitivity;

	VibrationView vibrationView; // 측정값을 표시할 뷰

	private SensorManager sensorManager;

	Context context;

	SoundPlayer soundPlayer;

	/**
	 * Default limit of 100 for sensor readings; the two Nexus 7 variants listed below use 160
	 * instead.
	 */
	int sensorLimit = 100;


	/** 가속도 센서 매니저 생성자
	 */
	public AccelerometerManager(Context context) {
		sensorManager = null;
		this.context = context;
		if (Build.MODEL.equals("Nexus 7") && (Build.DEVICE.equals("grouper") || Build.DEVICE.equals("tilapia"))) {
			sensorLimit = 160; // Nexus 7 (grouper, tilapia) 기기 예외 처리
		}
	}

	/** 가속도 센서 리스너 등록
	 */
	public void startListening() {
		// A non-null manager means a listener is already registered, so repeated calls do not
		// register it twice.
		if (sensorManager == null) { // 참조가 없는 경우
			sensorManager = (SensorManager) context.getSystemService (Context.SENSOR_SERVICE);
			final List<Sensor> sensors = sensorManager.getSensorList (Sensor.TYPE_ACCELEROMETER);
			if (sensors.size() > 0) {
				// Only the first accelerometer is used, at game rate.
				sensorManager.registerListener (sensorListener, sensors.get(0), SensorManager.SENSOR_DELAY_GAME);
			}else {
				// Clearing the manager lets a later call try again, and stopListening then skips
				// unregistering.
				sensorManager = null; // 문제가 있는 경우 참조 제거
				AppUtils.showToastAndVibrate(context, context.getString(R.string.accel_sensor_error));
			}
		}
	}

	/** 센서 이벤트 리스너
	 */
	private final SensorEventListener sensorListener = new AccelSensorListener(this);

	public void setVibrationView(VibrationView vibrationView) {
		this.vibrationView = vibrationView;
	}

	protected void setSoundPlayer(SoundPlayer soundPlayer) {
		this.soundPlayer = soundPlayer;
	}

	/**
	 * 가속도 센서로부터 정보를 받지 않도록 정지시킴
	 */
	public void stopListening() {
		if (sensorManager != null) {
			sensorManager.unregisterListener (sensorListener);
			// Clearing the reference lets startListening register again.
			sensorManager = null;
		}
	}
}
