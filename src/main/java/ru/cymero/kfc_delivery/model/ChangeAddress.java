/*
 * Address-change response that reads its success flag from its own success key, overriding the
 * inherited isSuccess.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

public class ChangeAddress extends DataResponse<Address>
{
	@SerializedName("success")
	private boolean mSuccess;
	
	@Override
	public boolean isSuccess()
	{
		return mSuccess;
	}
}
