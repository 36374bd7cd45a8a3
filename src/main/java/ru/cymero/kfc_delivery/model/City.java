/*
 * Room entity for the cities table, also filled by Gson, holding the city's id, title, country,
 * UTC value, delivery availability and delivery redirect. Latitude and longitude are transient and
 * ignored by Room, so they exist only in memory. Static helpers compare cities by id and test a
 * case-insensitive title match for search. They also sort a list so that a chosen city comes first
 * and the rest follow by title.
 */
package ru.cymero.kfc_delivery.model;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Entity(tableName = "cities")
public class City implements Serializable
{	
	/**
	 * The JSON id maps to the city_id column, which is the table's primary key.
	 */
	@SerializedName("id")
	@ColumnInfo(name = "city_id")
	@PrimaryKey
	private int mId;
	
	@SerializedName("title")
	@ColumnInfo(name = "title")
	private String mTitle;
	
	@SerializedName("country_id")
	@ColumnInfo(name = "country_id")
	private String mCountryId;
	
	@SerializedName("utc")
	@ColumnInfo(name = "utc")
	private String mUtc;
	
	@SerializedName("delivery_available")
	@ColumnInfo(name = "delivery_available")
	private boolean mIsDeliveryAvailable;

	@SerializedName("delivery_redirect")
	@ColumnInfo(name = "delivery_redirect")
	private String mDeliveryRedirect;

	@SerializedName("meta_title")
	@ColumnInfo(name = "meta_title")
	private String mMetaTitle;

	/**
	 * Neither stored by Room nor serialized; values arrive only through the setters.
	 */
	@Ignore
	private transient double mLatitude;

	@Ignore
	private transient double mLongitude;

	public City()
	{
	
	}
	
	/**
	 * Sets only the title; the id stays 0.
	 */
	public static City newInstance(String title)
	{
		City city = new City();
		city.mTitle = title;
		return city;
	}
	
	public static City newInstance(int id, String title, String countryId, String utc)
	{
		City city = new City();
		city.mId = id;
		city.mTitle = title;
		city.mCountryId = countryId;
		city.mUtc = utc;
		return city;
	}

	public String getTitle()
	{
		return mTitle;
	}
	
	public int getId()
	{
		return mId;
	}
	
	public String getCountryId()
	{
		return mCountryId;
	}

	public String getUtc()
	{
		return mUtc;
	}
	
	public boolean isDeliveryAvailable()
	{
		return mIsDeliveryAvailable;
	}

	public String getDeliveryRedirect()
	{
		return mDeliveryRedirect;
	}

	public String getMetaTitle()
	{
		return mMetaTitle;
	}

	public void setTitle(String title)
	{
		this.mTitle = title;
	}

	public void setId(int id)
	{
		this.mId = id;
	}

	public void setCountryId(String countryId)
	{
		this.mCountryId = countryId;
	}

	public void setUtc(String utc)
	{
		this.mUtc = utc;
	}

	public void setIsDeliveryAvailable(boolean isDeliveryAvailable)
	{
		this.mIsDeliveryAvailable = isDeliveryAvailable;
	}

	public void setDeliveryRedirect(String deliveryRedirect)
	{
		this.mDeliveryRedirect = deliveryRedirect;
	}

	public void setMetaTitle(String metaTitle)
	{
		this.mMetaTitle = metaTitle;
	}

	/**
	 * A non-empty delivery_redirect counts as a redirect; null and an empty string do not.
	 */
	public boolean isRedirect()
	{
		return !TextUtils.isEmpty(mDeliveryRedirect);
	}
	
	/**
	 * Equal only when both cities are non-null and share an id; titles are not compared.
	 */
	public static boolean equals(City lhs, City rhs)
	{
		return lhs != null && rhs != null && lhs.mId == rhs.mId;
	}

	public double getLatitude()
	{
		return mLatitude;
	}

	public double getLongitude()
	{
		return mLongitude;
	}

	public void setLatitude(double latitude)
	{
		this.mLatitude = latitude;
	}

	public void setLongitude(double longitude)
	{
		this.mLongitude = longitude;
	}

	/**
	 * Case-insensitive substring match on the title. A null city or a null title gives false, and
	 * query must be non-null.
	 */
	public static boolean contains(City city, String query)
	{
		return city != null && city.mTitle != null && city.mTitle.toLowerCase().contains(query.toLowerCase());
	}

	/**
	 * Sorts the given list in place.
	 */
	public static void sort(List<City> cities, long cityId)
	{
		Collections.sort(cities, new ComparatorByName(cityId));
	}

	/**
	 * Puts the default city first, then orders by title ignoring case, with non-empty titles ahead
	 * of empty ones.
	 */
	private static class ComparatorByName implements Comparator<City>
	{
		private long mDefaultCityId;

		ComparatorByName(long cityId)
		{
			this.mDefaultCityId = cityId;
		}

		@Override
		public int compare(City leftCity, City rightCity)
		{
			// A null city is treated as id 0 with an empty title.
			long leftId = leftCity != null ? leftCity.getId() : 0;
			long rightId = rightCity != null ? rightCity.getId() : 0;

			// Example: with default id 2, cities (1, "b"), (2, "z"), (3, "a") sort as (2, "z"),
			// (3, "a"), (1, "b").
			if(leftId != rightId && (leftId == mDefaultCityId || rightId == mDefaultCityId))
			{
				return leftId == mDefaultCityId ? -1 : 1;
			}

			String firstValue = leftCity != null ? leftCity.getTitle() : "";
			String secondValue = rightCity != null ? rightCity.getTitle() : "";

			// When both titles are empty or null the result is 0, so their relative order is left
			// to the sort.
			if(!TextUtils.isEmpty(firstValue) && !TextUtils.isEmpty(secondValue))
			{
				return firstValue.compareToIgnoreCase(secondValue);
			}
			else if(!TextUtils.isEmpty(firstValue))
			{
				return -1;
			}
			else if(!TextUtils.isEmpty(secondValue))
			{
				return 1;
			}

			return 0;
		}
	}
}
