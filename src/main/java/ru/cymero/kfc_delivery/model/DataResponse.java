/*
 * Generic response that adds a typed data payload to ResultBase; hasData reports whether that
 * payload is non-null.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

public class DataResponse<T> extends ResultBase
{
	@SerializedName("data")
	private T mData;
	
	public T getData()
	{
		return mData;
	}
	
	public boolean hasData()
	{
		return mData != null;
	}
}
