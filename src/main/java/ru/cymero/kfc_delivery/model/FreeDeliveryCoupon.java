/*
 * Free-delivery coupon response: delivery is free only while count is positive and the order price
 * is strictly above fromPrice, so a price equal to fromPrice does not qualify.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

public class FreeDeliveryCoupon extends ResultBase
{
	@SerializedName("fromPrice")
	private float mFreeFromOrderPrice;
	
	@SerializedName("count")
	private int count;
	
	public boolean isDeliveryFree(float orderPrice)
	{
		return count > 0 && orderPrice > mFreeFromOrderPrice;
	}
}
