/*
 * Keeps the DialogVibration passed at construction and hands it to that class's static reset
 * method on each click, whatever view fired it.
 */
package ugis.vibra.diagnostic;

import android.view.View;

/**
 * Forwards the click to DialogVibration.resetToDeviceOffset.
 */
final class DialogClickListener implements View.OnClickListener {

  private DialogVibration activity;

  DialogClickListener(DialogVibration activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    DialogVibration.resetToDeviceOffset(activity);
  }

}
