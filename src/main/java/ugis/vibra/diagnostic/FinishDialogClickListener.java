/*
 * Closes the DialogVibration activity by finishing it when the bound view is clicked.
 */
package ugis.vibra.diagnostic;

import android.view.View;

final class FinishDialogClickListener implements View.OnClickListener {

	private DialogVibration activity;

	FinishDialogClickListener(DialogVibration activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
