/*
 * Handles a tap on the custom ad layout according to the activity's adLoadPending flag. While the
 * flag is set on API 9+, it grows a banner image matched to orientation into the layout and calls
 * onBannerShown; otherwise it clears the layout and opens the store search.
 */
package ugis.vibra.diagnostic;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

final class BannerClickListener implements View.OnClickListener {

	private SmartVibration activity;
	private LinearLayout layout;

	BannerClickListener(SmartVibration activity, LinearLayout customAdLayout) {
		this.activity = activity;
		this.layout = customAdLayout;
	}

	public void onClick(View v) {
		if (activity.adLoadPending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			ImageView bannerImage = new ImageView(activity);
			bannerImage.setImageResource(activity.isLandscape ? R.drawable.st_banner_land: R.drawable.st_banner_port);
			layout.addView(bannerImage);
			// Scales from nothing to full size around the image centre over 2.5 s; each pending
			// tap adds another image.
			ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(2500);
			bannerImage.setAnimation(animation);
			animation.start();
			SmartVibration.onBannerShown(activity);
		}else {
			layout.removeAllViews();
			AppUtils.openStore(activity, "Google");
		}
	}
}
