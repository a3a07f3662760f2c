/*
 * Forwards an AdFit ad click to SmartVibration.onAdInteraction, passing the activity given at
 * construction.
 */
package ugis.vibra.diagnostic;

import com.kakao.adfit.publisher.AdView$OnAdClickedListener;

final class AdClickedListener implements AdView$OnAdClickedListener {

	private SmartVibration activity;

	AdClickedListener(SmartVibration activity) {
		this.activity = activity;
	}

	public void OnAdClicked() {
		SmartVibration.onAdInteraction(activity);
	}
}
