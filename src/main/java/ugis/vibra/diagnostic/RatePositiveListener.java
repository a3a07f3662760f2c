/*
 * Handles a dialog button press by writing smartcomment = false through the editor it was given
 * and committing it, then passing the same dialog and button on to ExpireDialogPositiveListener.
 */
package ugis.vibra.diagnostic;

import android.content.DialogInterface;
import android.content.SharedPreferences;

// 평가하기: 스마트 코멘트를 중지하고 스토어의 앱 페이지를 연다
final class RatePositiveListener implements DialogInterface.OnClickListener {

	private SmartVibration activity;
	private SharedPreferences.Editor editor;

	RatePositiveListener(SmartVibration activity, SharedPreferences.Editor edit) {
		this.activity = activity;
		this.editor = edit;
	}

	public void onClick(DialogInterface dialog, int which) {
		editor.putBoolean("smartcomment", false);
		editor.commit();
		new ExpireDialogPositiveListener(activity).onClick(dialog, which);
	}
}
