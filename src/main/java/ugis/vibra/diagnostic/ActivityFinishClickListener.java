/*
 * Closes the preference activity by finishing it when the bound view is clicked.
 */
package ugis.vibra.diagnostic;

import android.view.View;

final class ActivityFinishClickListener implements View.OnClickListener {

	private PrefActivity activity;

	ActivityFinishClickListener(PrefActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
