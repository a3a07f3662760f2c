package com.kakao.adfit.common.device;

/**
 * Result of one root check and the time it was made, in milliseconds since the epoch.
 */
public final class RootStatus
{
	private boolean rooted;
	/**
	 * Milliseconds since the epoch; 0 until setCheckTime is called.
	 */
	private long checkTime;
	
	public final boolean isRooted()
	{
		return this.rooted;
	}
	
	public final void setRooted(boolean pRooted)
	{
		this.rooted = pRooted;
	}
	
	public final long getCheckTime()
	{
		return this.checkTime;
	}
	
	public final void setCheckTime(long pCheckTime)
	{
		this.checkTime = pCheckTime;
	}
}
