/*
 * Dismisses the clicked dialog and logs the IllegalArgumentException raised when its window is no
 * longer attached.
 */
package ugis.vibra.diagnostic;

import android.content.DialogInterface;

final class CloseDialogClickListener implements DialogInterface.OnClickListener {

	CloseDialogClickListener() { }

	public final void onClick(DialogInterface dialog, int which) {
		try {
			dialog.dismiss();
		}catch(IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
}
