/*
 * When its dialog button is pressed, reads the checked radio button and stores the mapped value in
 * SmartVibration.vibrationOffset and in the "vibration0" preference string, then dismisses the
 * dialog.
 */
package ugis.vibra.diagnostic;

import android.content.DialogInterface;
import android.widget.RadioGroup;

final class SaveVibrationChoiceListener implements DialogInterface.OnClickListener {

	private DialogVibration activity;
	private RadioGroup group;
	private int[] values;

	SaveVibrationChoiceListener(DialogVibration activity, RadioGroup group, int[] values) {
		this.activity = activity;
		this.group = group;
		this.values = values;
	}

	public void onClick(DialogInterface dialog, int which) {
		int id = group.getCheckedRadioButtonId();
		// The checked button's id indexes values directly, so ids must start at 0; with no button
		// checked the id is -1 and this lookup throws.
		SmartVibration.vibrationOffset = values[id];
		activity.prefsEditor.putString("vibration0", Integer.toString(values[id]));
		activity.prefsEditor.commit();
		try { 
			dialog.dismiss();
		}catch(IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
}
