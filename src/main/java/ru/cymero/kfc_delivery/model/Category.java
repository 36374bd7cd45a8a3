/*
 * Room entity for the categories table that Gson also fills from the API, with matching column
 * names and JSON keys. Besides plain accessors, it builds an image URL from a fixed base plus the
 * image_ru value. It also builds a nested request argument that identifies the category by its id.
 */
package ru.cymero.kfc_delivery.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.cymero.kfc_delivery.api.CallArgs;

@Entity(tableName = "categories")
public class Category implements Serializable
{
	/**
	 * Static, so it is neither a Room column nor a Gson field.
	 */
	@Ignore
	private static final transient String BASE_IMAGE_URL = "https://static.delivery.example/categories/images/";

	/**
	 * Primary key of the table; the same value becomes the kFCSystem id in getGalveNorArg.
	 */
	@SerializedName("id")
	@ColumnInfo(name = "id")
	@PrimaryKey
	private long mId;

	@SerializedName("title")
	@ColumnInfo(name = "title")
	private String mTitle;

	@SerializedName("image")
	@ColumnInfo(name = "image")
	private String mImage;

	@SerializedName("ico")
	@ColumnInfo(name = "ico")
	private String mIcon;

	@SerializedName("ico_active")
	@ColumnInfo(name = "ico_active")
	private String mIconActive;

	@SerializedName("is_active")
	@ColumnInfo(name = "is_active")
	private boolean mIsActive;

	@SerializedName("is_breakfast")
	@ColumnInfo(name = "is_breakfast")
	private boolean mIsBreakfast;

	@SerializedName("image_ru")
	@ColumnInfo(name = "image_ru")
	private String mImageRu;

	public long getId()
	{
		return mId;
	}

	public String getTitle()
	{
		return mTitle;
	}

	public String getImage()
	{
		return mImage;
	}

	public String getIcon()
	{
		return mIcon;
	}

	public String getIconActive()
	{
		return mIconActive;
	}

	public boolean isActive()
	{
		return mIsActive;
	}

	public boolean isBreakfast()
	{
		return mIsBreakfast;
	}

	public String getImageRu()
	{
		return mImageRu;
	}

	public void setId(long id)
	{
		this.mId = id;
	}

	public void setTitle(String title)
	{
		this.mTitle = title;
	}

	public void setImage(String image)
	{
		this.mImage = image;
	}

	public void setIcon(String icon)
	{
		this.mIcon = icon;
	}

	public void setIconActive(String iconActive)
	{
		this.mIconActive = iconActive;
	}

	public void setIsActive(boolean active)
	{
		this.mIsActive = active;
	}

	public void setIsBreakfast(boolean breakfast)
	{
		this.mIsBreakfast = breakfast;
	}

	public void setImageRu(String imageRu)
	{
		this.mImageRu = imageRu;
	}

	/**
	 * Appends image_ru, not image, to the base with no separator or encoding, so the stored value
	 * must be a path relative to that base.
	 */
	public String getImageUrl()
	{
		return BASE_IMAGE_URL + mImageRu;
	}

	/**
	 * Nests productCategory, then ids, then kFCSystem, which holds the id as a string; id 12
	 * becomes kFCSystem "12".
	 */
	public CallArgs getGalveNorArg()
	{
		CallArgs kFCSystem = new CallArgs().add("kFCSystem", String.valueOf(mId));
		CallArgs ids = new CallArgs().add("ids", kFCSystem);
		return new CallArgs().add("productCategory", ids);
	}
}
