/*
 * Feedback form data collected through setters and converted into request arguments by
 * makeCallArgs. The subject is stored but not included in those arguments.
 */
package ru.cymero.kfc_delivery.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.cymero.kfc_delivery.api.CallArgs;

public class Feedback implements Serializable
{
	@SerializedName("name")
	private String mName;
	
	@SerializedName("surname")
	private String mSurname;
	
	@SerializedName("phone")
	private String mPhone;
	
	@SerializedName("email")
	private String mEmail;
	
	@SerializedName("message")
	private String mMessage;
	
	@SerializedName("subject")
	private FeedbackSubject mSubject;

	@SerializedName("orderId")
	private long mOrderId;
	
	public CallArgs makeCallArgs()
	{
		CallArgs args = new CallArgs();
		// Name, email and message are added as given, and source is always app.
		args.add("name", mName).add("email", mEmail).add("source", "app").add("message", mMessage);
		// An empty or null surname or phone is replaced with a fixed default, so both keys are
		// always sent.
		if(!TextUtils.isEmpty(mSurname))
			args.add("surname", mSurname);
		else
			args.add("surname", "unknown");
		if(!TextUtils.isEmpty(mPhone))
			args.add("phone", mPhone);
		else
			args.add("phone", "00000000000");
		// orderId is sent as a string only when non-zero, so 0 means no order is linked.
		if(mOrderId != 0)
			args.add("orderId", String.valueOf(mOrderId));
		return args;
	}
	
	public String getName()
	{
		return mName;
	}
	
	public String getSurname()
	{
		return mSurname;
	}
	
	public String getPhone()
	{
		return mPhone;
	}
	
	public String getEmail()
	{
		return mEmail;
	}
	
	public String getMessage()
	{
		return mMessage;
	}
	
	public FeedbackSubject getSubject()
	{
		return mSubject;
	}
	
	public void setName(String name)
	{
		this.mName = name;
	}
	
	public void setSurname(String surname)
	{
		this.mSurname = surname;
	}
	
	public void setPhone(String phone)
	{
		this.mPhone = phone;
	}
	
	public void setEmail(String email)
	{
		this.mEmail = email;
	}
	
	public void setMessage(String message)
	{
		this.mMessage = message;
	}
	
	public void setSubject(FeedbackSubject subject)
	{
		this.mSubject = subject;
	}
	
	public void setOrderId(long orderId)
	{
		this.mOrderId = orderId;
	}
}
