package ugis.vibra.diagnostic;

import android.view.View;

final class ShowThemedDialogClickListener implements View.OnClickListener {

	private DialogVibration dialog;

	ShowThemedDialogClickListener(DialogVibration dv) {
		this.dialog = dv;
	}

	/**
	 * Switches to the light theme only while the dialog is built, then restores the dark theme for
	 * the rest of the activity.
	 */
	public void onClick(View v) {
		dialog.setTheme(R.style.MyTheme_Light);
		DialogVibration.createDialog(dialog).show();
		dialog.setTheme(R.style.MyTheme_DARK);
	}
}
