package ugis.vibra.diagnostic;

// 광고 객체가 있으면 리소스 해제 태스크 구현
final class AdDestroyTask implements Runnable {

	private SmartVibration activity;

	AdDestroyTask(SmartVibration activity) {
		this.activity = activity;
	}

	public final void run() {
		// Each reference is reset after destroy so a later run does not destroy the same ad twice.
		if (activity.adFitView != null) { // 카카오 애드핏 광고 객체 리소스 해지
			activity.adFitView.destroy(); 
			SmartVibration.resetAdFitView(activity);
		}
		if (activity.adView != null) { // 애드몹 광고 객체 리소스 해지
			activity.adView.destroy();
			SmartVibration.resetAdView(activity);
		}
		// Ads are removed, so the view is asked to lay itself out again in the freed space.
		if (activity.vibrationView != null) {
			activity.vibrationView.requestLayoutUpdate();
		}

	}
}
