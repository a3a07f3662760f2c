/*
 * Dismisses the dialog on a button press and only logs an IllegalArgumentException raised when its
 * window is already detached.
 */
package ugis.vibra.diagnostic;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {

	DismissDialogClickListener() {
	}

	public void onClick(DialogInterface dialog, int which) {
		try { 
			dialog.dismiss();
		}catch(IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
}
