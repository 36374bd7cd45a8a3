/*
 * Per-city price entry read by Gson: an rkeeper id, its price, and whether delivery is available.
 * It has getters only.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityProductPrice implements Serializable
{
	@SerializedName("rkeeper_id")
	private long mRkeeperId;
	
	@SerializedName("price")
	private float mPrice;
	
	@SerializedName("delivery_available")
	private boolean mDeliveryAvailable;
	
	public long getRkeeperId()
	{
		return mRkeeperId;
	}
	
	public float getPrice()
	{
		return mPrice;
	}
	
	public boolean isDeliveryAvailable()
	{
		return mDeliveryAvailable;
	}
}
