package ugis.vibra.diagnostic;

import android.view.View;

/**
 * Forwards the click to DialogVibration.access$3000.
 */
final class DialogClickListener implements View.OnClickListener {

  private DialogVibration dialog;

  DialogClickListener(DialogVibration dlg) {
    dialog = dlg;
  }

  @Override
  public final void onClick(View v) {
    DialogVibration.access$3000(dialog);
  }

}
