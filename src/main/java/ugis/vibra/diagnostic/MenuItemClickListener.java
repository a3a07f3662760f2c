/*
 * Handles taps in the navigation drawer list by marking the row checked, running that row's
 * action, then closing the drawer. The actions open a video, web pages, the vibration dialog, the
 * store search, a share chooser, settings and a feedback mail. An ActivityNotFoundException from
 * any launch is caught, so the drawer closes even when no app handles the intent.
 */
package ugis.vibra.diagnostic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {
	private SmartVibration activity;

	MenuItemClickListener(SmartVibration activity) {
		this.activity = activity;
	}

	// Drawer 메뉴 아이템 이벤트 처리
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		activity.drawerList.setItemChecked(position, true);
		try {
			// Position 0 maps to case 1; positions past 7 match no case, so those rows only close
			// the drawer.
			switch (position + 1) {
			case 1: // 1. 유투브 비디오
				AppUtils.openYoutubeVideo(activity, activity.getString(R.string.my_youtube_vibration));
				break;
			case 2: // 2. 개발자 홈페이지 열기
				Intent iHomepage = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.my_homepage_vibration)));
				activity.startActivity(iHomepage);
				break;
			case 3: // 3. 진동 다이얼로그 열기
				activity.startActivity(new Intent(activity, DialogVibration.class));
				break;
			case 4: // 4. 다른 앱 페이지 열기
				Intent proAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.app_sound_pro)));
				activity.startActivity(proAppIntent);
				break;
			case 5: // 5. 우리 앱 더 보기
				AppUtils.openStore(activity, "Google");
				break;
			case 6: // 6. 소문내기(공유)
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/*");
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getString(R.string.share_subject));
				// The shared text ends with the store details link built from this app's package
				// name, followed by a newline.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, activity.getString(R.string.share_msg) + "\n\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n");
				activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.menu_sharevia)));
				break;
			case 7: // 7. 설정
				activity.startActivity(new Intent(activity, PrefActivity.class));
				break;
			case 8: // 8. 개선방안 메일 요청
				Intent mailIntent = new Intent(Intent.ACTION_SEND);
				// When the network country is non-empty it is appended to the subject, e.g.
				// "[<version>] <model>, kr"; otherwise the subject ends at the model.
				String countryCode = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
				mailIntent.setType("plain/text");
				mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {activity.getString(R.string.my_email) });
				mailIntent.putExtra(Intent.EXTRA_SUBJECT,
						"["
						+ activity.getString(R.string.app_vibration_ver)
						+ "] "
						+ Build.MODEL
						+ (countryCode.length() > 0 ? (", " + countryCode) : ""));
				mailIntent.putExtra(Intent.EXTRA_TEXT, "");
				activity.startActivity(mailIntent);
				break;
			}
		}catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		activity.drawerLayout.closeDrawer(activity.drawerContainer);
	}
}
