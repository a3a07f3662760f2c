/*
 * Dialog button handler that opens the store page of the running package through a market: URI.
 * When no app handles that intent, the stack trace is printed and nothing else happens.
 */
package ugis.vibra.diagnostic;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// 스토어의 이 앱 페이지를 연다 (만료 안내, 평가하기)
final class ExpireDialogPositiveListener implements DialogInterface.OnClickListener {

	private SmartVibration activity;

	ExpireDialogPositiveListener(SmartVibration activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		}catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
