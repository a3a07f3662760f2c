/*
 * Plain holder for a device advertising ID and its limit-ad-tracking flag, filled through the
 * setters; until they are called the ID is null and the flag false.
 */
package com.kakao.adfit.common.device;

public final class AdvertisingInfo
{
	private String advertisingId;
	private boolean limitAdTracking;
	
	public final String getAdvertisingId()
	{
		return this.advertisingId;
	}
	
	public final void setAdvertisingId(String pAdvertisingId)
	{
		this.advertisingId = pAdvertisingId;
	}
	
	public final void setLimitAdTracking(boolean pLimitAdTrackingEnabled)
	{
		this.limitAdTracking = pLimitAdTrackingEnabled;
	}
	
	public final boolean getLimitAdTracking()
	{
		return this.limitAdTracking;
	}
}
