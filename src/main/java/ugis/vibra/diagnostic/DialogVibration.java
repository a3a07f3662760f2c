package ugis.vibra.diagnostic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

/**
 * Calibration screen: choose the vibration offset, go back to the device's own offset, or close.
 */
public class DialogVibration extends Activity {

	SharedPreferences.Editor prefsEditor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One editor is kept for the activity; resetToDeviceOffset writes through it.
		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		setContentView(R.layout.dialog_vibration);
		findViewById(R.id.offset_button).setOnClickListener(new ShowThemedDialogClickListener(this));
		findViewById(R.id.default_button).setOnClickListener(new DialogClickListener(this));
		findViewById(R.id.close_button).setOnClickListener(new FinishDialogClickListener(this));
	}

	/**
	 * One radio button for each offset that DeviceVibrationProfile gives. The ids are the indexes
	 * into values, because SaveVibrationChoiceListener reads the checked id as the index.
	 */
	static AlertDialog createDialog(DialogVibration activity) {
		// Offsets step by 3 down to -30, then by 5 to -50. A current offset not in this list
		// leaves no button checked.
		int[] values = {0, -3, -6, -9, -12, -15, -18, -21, -24, -27, -30, -35, -40, -45, -50};
		RadioGroup group = new RadioGroup(activity);
		for (int i = 0; i < values.length; i++) {
			RadioButton button = new RadioButton(activity);
			button.setId(i);
			button.setText(Integer.toString(values[i]));
			group.addView(button);
			if (values[i] == SmartVibration.vibrationOffset) {
				group.check(i);
			}
		}
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(group);
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.menu_calibrate)
				.setView(scroll)
				.setPositiveButton(R.string.ok, new SaveVibrationChoiceListener(activity, group, values))
				.setNegativeButton(R.string.cancel, new DismissDialogClickListener())
				.create();
	}

	// 기기 기본 오프셋으로 되돌리기
	static void resetToDeviceOffset(DialogVibration activity) {
		// The in-memory offset changes first, so it applies even if the write fails.
		SmartVibration.vibrationOffset = new DeviceVibrationProfile(activity).getCalibrationOffset();
		// Stored as text under "vibration0", so whatever reads it back must parse a string.
		activity.prefsEditor.putString("vibration0", Integer.toString(SmartVibration.vibrationOffset));
		// commit writes to storage before returning, unlike apply.
		activity.prefsEditor.commit();
	}
}
