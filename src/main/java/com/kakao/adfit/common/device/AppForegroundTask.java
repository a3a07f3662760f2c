/*
 * Background task that yields whether this app's own process is currently in the foreground, by
 * scanning the running app processes for one whose name equals the package name and whose
 * importance is foreground.
 */
package com.kakao.adfit.common.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.Iterator;
import java.util.List;

public final class AppForegroundTask extends AsyncTask<Context, Void, Boolean>
{
	@Override
	protected final Boolean doInBackground(Context[] pContexts)
	{
		// Only the first context is used; its application context supplies both the package name
		// and the ActivityManager.
		Context applicationContext = pContexts[0].getApplicationContext();
		ActivityManager activityManager = (ActivityManager)applicationContext.getSystemService("activity");
		List appProcessInfoList = activityManager.getRunningAppProcesses();
		boolean result = false;
		// A null process list yields false.
		if(appProcessInfoList != null){
			String currentAppPackageName = applicationContext.getPackageName();
			Iterator iterator = appProcessInfoList.iterator();
			while(iterator.hasNext()){
				ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo)iterator.next();
				// Exact name match, so a separate process with a suffixed name never counts.
				if((runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) || (!runningAppProcessInfo.processName.equals(currentAppPackageName)))
					continue;
				result = true;
				break;
			}
		}
		return result;
	}
}
