/*
 * Static helpers shared by the app's screens. Banner-height methods scale dp values by display
 * density and screen-size class, and getAdHeight picks among them by ad type. One static screen
 * wake lock is guarded by its held state. Launch and service helpers catch the specific exception
 * they can raise, print it and carry on, so callers get no error signal.
 */
package ugis.vibra.diagnostic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

// 유틸리티 메서드 정의
public final class AppUtils {

	/**
	 * One lock shared by all callers; acquireWakeLock replaces it only when it is absent or not
	 * held, and releaseWakeLock keeps the reference after releasing.
	 */
	private static PowerManager.WakeLock wakeLock;

	static {
		new DecimalFormat("#,###");
		new DecimalFormat("#,##0.##");
		new DecimalFormat("0.0");
		new DecimalFormat("0.00");
		new DecimalFormat("0.000");
		new DecimalFormat("0.0000");
		new DecimalFormat("#0.000000");
	}

	public static final GregorianCalendar releaseDate = new GregorianCalendar(2017, Calendar.APRIL, 30);

	/**
	 * Type 0 uses the library's smart banner height, type 1 and any unknown type use the default
	 * height, and type 2 derives a size from the screen; the starting 50 is overwritten in every
	 * case.
	 */
	public static int getAdHeight(int adType, Context context, boolean isLandscape, boolean isLargeScreen) {
		int height = 50;

		switch (adType) {			// 배너의 높이를 반환한다
			case 0: height = AppUtils.getSmartBannerHeight(context); break;
			case 1: height = AppUtils.getDefaultAdHeight(context); break;
			case 2:
				final float density = context.getResources().getDisplayMetrics().density;
				final int screenH = context.getResources().getDisplayMetrics().heightPixels;
				final int screenW = context.getResources().getDisplayMetrics().widthPixels;
				final int screenMax = Math.max(screenW, screenH);
				final int screenMin = Math.min(screenW, screenH);
				if (isLargeScreen) {
					// Large screens use fixed dp: at density 2.0, 62.5dp gives 125 px in landscape
					// and 98.5dp gives 197 px in portrait.
					height = isLandscape ? (int)(62.5f*density): (int)(98.5f*density);
				}else {
					// On a 1080x1920 screen, portrait gives 1080/6.4 = 168 px and landscape gives
					// 1920/6.4 = 300 px; orientation comes from the isLandscape argument, not from
					// the metrics.
					height = isLandscape ? (int)(screenMax / 6.4f): (int)(screenMin / 6.4f);
				}
				break;
			default: height = AppUtils.getDefaultAdHeight(context); break;
		}
		return height;
	}

	/** 애드뷰/애드핏 광고를 출력할 높이를 반환한다.
	 * @param context 광고가 출력될 컨텍스트
	 * @param isSmartBanner true: 48dp, false: 56dp (태블릿 화면은 64dp)
	 */
	public static int getBannerHeight(Context context, boolean isSmartBanner) {
		final float density = context.getResources().getDisplayMetrics().density;
		// SCREENLAYOUT_SIZE_LARGE is 3 and XLARGE is 4, so each mask matches only its own size
		// class; a normal screen (2) gives 2&3=2, which is false for both.
		boolean bLarge = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_LARGE) == Configuration.SCREENLAYOUT_SIZE_LARGE;
		boolean bXLarge = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE;

		// Large and extra-large screens on API 14+ both get 64dp; every other case gets 48dp or
		// 56dp, e.g. 96 or 112 px at density 2.0.
		if (!bLarge && bXLarge && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return (int) (64.0f * density); // 스마트 배너 (태블릿 기기용)
		} else if (bLarge && !bXLarge && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return (int) (64.0f * density); // 스마트 배너 (일부 태블릿폰용)
		} else {
			return isSmartBanner ? (int) (48.0f * density): (int) (56.0f *density); // 적당한 높이로 조정된 배너 (일반 폰용)
		}
	}

	public static void releaseWakeLock() {
		// Releasing only a held lock avoids the platform's under-locked exception; when no lock
		// exists yet, nothing happens.
		if (wakeLock != null) {
			if (wakeLock.isHeld()) {
				wakeLock.release();
			}
		}
	}

	public static void acquireWakeLock(Context context) {
		PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		try {
			// A new lock is made only when none exists or the old one was released, so repeated
			// calls never stack acquisitions.
			if ((AppUtils.wakeLock == null) || (!AppUtils.wakeLock.isHeld())) {
				AppUtils.wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Acme Apps");
				AppUtils.wakeLock.acquire();
			}
		}catch(SecurityException e) {
			e.printStackTrace();
		}
	}

	public static void showToastAndVibrate(Context context, String message) {
		try {
			// Shows a long toast, then vibrates for 150 ms; a RuntimeException from either step,
			// such as a SecurityException, is only logged.
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
		}catch(RuntimeException e) {
			e.printStackTrace();
		}
	}

	// 국가코드 구하기
	public static String getCountryCode(Context context) {
		String countryCode = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
		String locale = Locale.getDefault().toString(); // 예: "es_US", "zh_HK"
		// Falls back to the default locale when the network reports no country; e.g. "ko_KR"
		// becomes "kr" from its last two letters after lowercasing.
		if (countryCode.length() <= 0) { // 폰으로부터 국가코드를 얻을 수 없다면 로케일 정보로부터 가져옴
			// 일부 스페인어, 중국어 국가코드에 대한 예외처리
			if (locale.equals("es_US")) {
				countryCode = "mx";
			}else if (locale.equals("zh_HK")) {
				countryCode = "tw";
			}else {
				locale = locale.toLowerCase();
				countryCode = locale.substring(locale.length()-2, locale.length());
			}
		}
		return countryCode;
	}

	public static void openYoutubeVideo(Context context, String videoId) {
		try {
			// Devices whose manufacturer matches this name get the web watch page; all others get
			// the video app's own URI scheme, with the id also passed as an extra.
			if (Build.MANUFACTURER.equals("Amazon")) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId)));
			}else {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
				i.putExtra("VIDEO_ID", videoId);
				context.startActivity(i);
			}
		}catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void openStore(Context context, String storeName) {
		try {
			// Two named stores get their own search URI; any other name, such as the "Google" that
			// callers pass, opens the market search by publisher.
			if (storeName.equals("Amazon")) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?s=\"Acme Apps\"")));
			} else if (storeName.equals("Onestore")) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("onestore://common/search/\"Acme Apps\"")));
			} else {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"acmeapps\"")));
			}
		}catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	// Wi-Fi 또는 모바일 데이터 연결 여부 확인
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager mgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns false without a connectivity service. CONNECTING counts as connected, and Wi-Fi
		// is checked before mobile data.
		if (mgr==null) return false;
		try {
			if ( (mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!=null) &&
					(mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState().equals(NetworkInfo.State.CONNECTED) ||
							mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState().equals(NetworkInfo.State.CONNECTING))) return true;

			if ((mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!=null) &&
					(mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState().equals(NetworkInfo.State.CONNECTED) ||
							mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState().equals(NetworkInfo.State.CONNECTING))) return true;
		}catch (SecurityException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static int getSmartBannerHeight(Context context) {
		final int smartBannerPixels = AdSize.SMART_BANNER.getHeightInPixels(context);
		// Heights of 20 px or less, including zero, are treated as unusable and replaced by the
		// default banner height.
		return smartBannerPixels > 20 ? smartBannerPixels: getDefaultAdHeight(context);
	}


	/** 기본 배너 높이를 반환한다. */
	private static int getDefaultAdHeight(Context context) {
		final float density = context.getResources().getDisplayMetrics().density;
		final boolean bLarge = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_LARGE) == Configuration.SCREENLAYOUT_SIZE_LARGE;
		final boolean bXLarge = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
		// Large or extra-large screens on API 14+ get 60dp and others 50dp; at density 3.0 that is
		// 180 or 150 px.
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && (bLarge || bXLarge)) ? (int)(60.0f * density): (int)(50.0f * density);
	}

}
