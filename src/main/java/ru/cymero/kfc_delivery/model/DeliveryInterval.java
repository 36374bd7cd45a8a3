/*
 * A delivery time slot: its start time and whether it can be chosen. Gson fills it from start and
 * enabled, or the two-argument constructor builds one locally.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DeliveryInterval
{
	@SerializedName("start")
	private Date mIntervalStart;
	
	@SerializedName("enabled")
	private boolean mIsEnabled;
	
	public DeliveryInterval()
	{
	}
	
	public DeliveryInterval(Date date, boolean isEnabled)
	{
		this.mIntervalStart = date;
		this.mIsEnabled = isEnabled;
	}
	
	public Date getIntervalStart()
	{
		return mIntervalStart;
	}
	
	public boolean isEnabled()
	{
		return mIsEnabled;
	}
}
