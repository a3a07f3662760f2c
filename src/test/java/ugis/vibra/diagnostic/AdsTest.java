package ugis.vibra.diagnostic;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import com.kakao.adfit.publisher.impl.AdWebView;
import com.kakao.adfit.stub.AdServerStub;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void probe() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("kr");
		shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
		AdServerStub server = new AdServerStub(0);
		server.start();
		System.setProperty("adfit.serverUrl", server.getUrl());
		ActivityController<SmartVibration> c = Robolectric.buildActivity(SmartVibration.class).create();
		SmartVibration a = c.get();
		com.kakao.adfit.publisher.AdView fit = a.adFitView;
		System.out.println("PROBE after create " + fit + " rc=" + get(fit, "refreshController"));
		c.start().postCreate(null).resume();
		System.out.println("PROBE after resume rc=" + get(fit, "refreshController") + " attached=" + fit.isAttachedToWindow());
		c.visible();
		Object root = a.getWindow().getDecorView().getViewRootImpl();
		System.out.println("PROBE root " + root + " appVisible=" + getf(root, root.getClass(), "mAppVisible") + " viewVis=" + getf(root, root.getClass(), "mViewVisibility") + " first=" + getf(root, root.getClass(), "mFirst") + " decorVis=" + a.getWindow().getDecorView().getVisibility() + " decorWinVis=" + a.getWindow().getDecorView().getWindowVisibility() + " added=" + getf(root, root.getClass(), "mAdded"));
		Object ai = getf(root, root.getClass(), "mAttachInfo");
		System.out.println("PROBE attachInfo winVis=" + getf(ai, ai.getClass(), "mWindowVisibility"));
		ShadowLooper.idleMainLooper();
		System.out.println("PROBE after idle decorWinVis=" + a.getWindow().getDecorView().getWindowVisibility() + " appVisible=" + getf(root, root.getClass(), "mAppVisible") + " viewVis=" + getf(root, root.getClass(), "mViewVisibility"));
		ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
		System.out.println("PROBE after idleFor decorWinVis=" + a.getWindow().getDecorView().getWindowVisibility());
		Object rc = get(fit, "refreshController");
		System.out.println("PROBE after visible rc=" + rc + " attached=" + fit.isAttachedToWindow() + " shown=" + fit.isShown() + " vv=" + fit.isViewVisible() + " winvis=" + fit.getWindowVisibility());
		if (rc != null) System.out.println("PROBE state " + getf(rc, com.kakao.adfit.publisher.impl.AdViewRefresher.class, "state"));
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Object[] wv = (Object[]) get(fit, "webViews");
			if (wv != null && (wv[0] != null || wv[1] != null)) break;
			Thread.sleep(100);
		}
		Object[] wv = (Object[]) get(fit, "webViews");
		System.out.println("PROBE webviews " + java.util.Arrays.toString(wv) + " state " + fit.getAdViewState() + " adam " + a.findViewById(R.id.layout_adam).getVisibility() + " adView " + a.adView);
		server.stop();
	}

	private static Object get(Object o, String name) throws Exception {
		return getf(o, com.kakao.adfit.publisher.AdView.class, name);
	}
	private static Object getf(Object o, Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
