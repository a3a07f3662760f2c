/*
 * Forwards the AdMob onAdOpened event to SmartVibration.onAdInteraction for the activity given at
 * construction.
 */
package ugis.vibra.diagnostic;

import com.google.android.gms.ads.AdListener;

final class AdOpenedListener extends AdListener {

	private SmartVibration activity;

	AdOpenedListener(SmartVibration activity) {
		this.activity = activity;
	}

	public void onAdOpened() {
		SmartVibration.onAdInteraction(activity);
	}
}
