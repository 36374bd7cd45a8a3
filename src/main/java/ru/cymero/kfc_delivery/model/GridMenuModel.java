/*
 * Grid menu entry read from JSON, with an image URL, a title, an optional price and a quantity.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GridMenuModel implements Serializable
{
	@SerializedName("image_url")
	private String mImageUrl;

	@SerializedName("title")
	private String mTitle;

	/**
	 * Boxed so that a missing price stays null; hasPrice tells that case apart, and getPrice
	 * returns 0 for it.
	 */
	@SerializedName("price")
	private Integer mPrice;

	@SerializedName("quantity")
	private int mQuantity;

	public String getImageUrl()
	{
		return mImageUrl;
	}

	public String getTitle()
	{
		return mTitle;
	}

	public int getPrice()
	{
		return mPrice == null ? 0 : mPrice;
	}

	public int getQuantity()
	{
		return mQuantity;
	}

	public void setImageUrl(String imageUrl)
	{
		this.mImageUrl = imageUrl;
	}

	public void setTitle(String title)
	{
		this.mTitle = title;
	}

	public void setPrice(int price)
	{
		this.mPrice = price;
	}

	public void setQuantity(int quantity)
	{
		this.mQuantity = quantity;
	}

	public boolean hasPrice()
	{
		return mPrice != null;
	}

	/**
	 * Adds one to the quantity; the class has no matching decrement.
	 */
	public void addQuantity()
	{
		mQuantity++;
	}
}
