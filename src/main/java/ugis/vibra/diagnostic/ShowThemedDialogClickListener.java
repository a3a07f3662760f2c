/*
 * Builds and shows the dialog while the activity theme is light, then restores the dark theme; the
 * dialog must be created between the two calls to pick up the light style.
 */
package ugis.vibra.diagnostic;

import android.view.View;

final class ShowThemedDialogClickListener implements View.OnClickListener {

	private DialogVibration activity;

	ShowThemedDialogClickListener(DialogVibration activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.setTheme(R.style.MyTheme_Light);
		DialogVibration.createDialog(activity).show();
		activity.setTheme(R.style.MyTheme_DARK);
	}
}
