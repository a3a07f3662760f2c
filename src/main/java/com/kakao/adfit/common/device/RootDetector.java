/*
 * Decides whether the device looks rooted and caches the answer in a static RootStatus with its
 * check time. It first tries to start an su process, treating any exception as not rooted; only
 * then does it look for su-related files, whose paths the static block builds once from the
 * external storage path.
 */
package com.kakao.adfit.common.device;

import android.os.Environment;

import java.io.File;

public final class RootDetector
{
	private static RootStatus cachedStatus = null;
	/**
	 * Declared above the static block, so it is already set when the paths are built from it.
	 */
	private static final String storageRoot = Environment.getExternalStorageDirectory() + "";

	public static RootStatus getRootStatus()
	{
		// Reuse the cached result for one day
		if(cachedStatus != null && System.currentTimeMillis() - cachedStatus.getCheckTime() < 86400000)
			return cachedStatus;
		RootStatus newStatus = new RootStatus();
		boolean rooted = false;
		try
		{
			Runtime.getRuntime().exec("su");
			rooted = true;
		}
		catch(Exception e) {
			rooted = false;
		}

		if(!rooted)
		{
			File suFiles[] = new File[suPaths.length];
			for(int i = 0; i < suPaths.length; i++)
				suFiles[i] = new File(suPaths[i]);

			rooted = hasSuFile(suFiles);
		}
		newStatus.setRooted(rooted);
		newStatus.setCheckTime(System.currentTimeMillis());
		// The cache is replaced after every full check, including a negative one.
		cachedStatus = newStatus;
		return cachedStatus;
	}

	// Returns true if any of the given files exists as a regular file
	private static boolean hasSuFile(File... files)
	{
		File candidates[] = files;
		int len = candidates.length;
		for(int i = 0; i < len; i++)
		{
			File file = candidates[i];
			if(file != null && file.exists() && file.isFile())
				return true;
		}

		return false;
	}

	private static String suPaths[];

	static
	{
		suPaths = (new String[] {
				(new StringBuilder(String.valueOf(storageRoot))).append("/system/bin/su").toString(), (new StringBuilder(String.valueOf(storageRoot))).append("/system/xbin/su").toString(), (new StringBuilder(String.valueOf(storageRoot))).append("/system/app/SuperUser.apk").toString(), (new StringBuilder(String.valueOf(storageRoot))).append("/data/data/com.noshufou.android.su").toString()
		});
	}
}
