package ugis.vibra.diagnostic;

import android.view.View;

/**
 * Closes the vibration dialog activity when its view is clicked.
 */
final class FinishDialogClickListener implements View.OnClickListener {

	private DialogVibration dialog;

	FinishDialogClickListener(DialogVibration dv) {
		this.dialog = dv;
	}

	public void onClick(View v) {
		dialog.finish();
	}
}
