/*
 * When an AdFit banner fails to load, hides the activity's layout_adam container and then calls
 * SmartVibration.hideAdLayout. The error code and message are not used.
 */
package ugis.vibra.diagnostic;

import android.view.View;
import android.widget.LinearLayout;

import com.kakao.adfit.publisher.AdView$OnAdFailedListener;

final class AdFailedListener implements AdView$OnAdFailedListener {

	private SmartVibration activity;

	AdFailedListener(SmartVibration activity) {
		this.activity = activity;
	}

	public void OnAdFailed(com.kakao.adfit.publisher.impl.AdErrorCode errorCode, String errMsg) {
		LinearLayout layoutAdam = (LinearLayout)activity.findViewById (R.id.layout_adam);
		layoutAdam.setVisibility(View.GONE);
		SmartVibration.hideAdLayout(activity);
	}
}
