/*
 * Describes one restaurant for both Gson and Room, with each persisted field using the same name
 * as JSON key and as column. Its City is stored as extra columns prefixed city_. On top of the raw
 * data it derives display values: distance from the city point kept by DataStorage, an address
 * line, a phone line, working hours and whether it is open now in its own zone. The cached
 * distance and the header flag are skipped by Room through @Ignore, and by Gson and Java
 * serialization because they are transient. Static helpers sort by distance, filter by a text
 * query and compare by id.
 */
package ru.cymero.kfc_delivery.model;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A restaurant as the API sends it and the restaurants table keeps it, with its city embedded
 * (columns prefixed city_). The distance to the user is worked out on first request.
 */
@Entity(tableName = "restaurants")
public class Restaurant implements Serializable
{
	/**
	 * Primary key of the table. The static equals compares restaurants by this value alone.
	 */
	@SerializedName("id")
	@ColumnInfo(name = "id")
	@PrimaryKey
	private long id;

	@SerializedName("version")
	@ColumnInfo(name = "version")
	private String version;

	@SerializedName("company_id")
	@ColumnInfo(name = "company_id")
	private long companyId;

	@SerializedName("title")
	@ColumnInfo(name = "title")
	private String title;

	@SerializedName("metro")
	@ColumnInfo(name = "metro")
	private String metro;

	@SerializedName("street")
	@ColumnInfo(name = "street")
	private String street;

	@SerializedName("house")
	@ColumnInfo(name = "house")
	private String house;

	/**
	 * Opening and closing are read as "HH:mm" text. minutes parses them for isOpen, while
	 * getWorkTime shows them as given.
	 */
	@SerializedName("opening")
	@ColumnInfo(name = "opening")
	private String opening;

	@SerializedName("closing")
	@ColumnInfo(name = "closing")
	private String closing;

	@SerializedName("delivery_works_till")
	@ColumnInfo(name = "delivery_works_till")
	private String deliveryWorksTill;

	@SerializedName("delivery_works_from")
	@ColumnInfo(name = "delivery_works_from")
	private String deliveryWorksFrom;

	@SerializedName("is_need_pay")
	@ColumnInfo(name = "is_need_pay")
	private boolean isNeedPay;

	@SerializedName("default_courier")
	@ColumnInfo(name = "default_courier")
	private long defaultCourier;

	/**
	 * Latitude and longitude in degrees. getDistance uses them as the restaurant's end of the
	 * measured line.
	 */
	@SerializedName("latitude")
	@ColumnInfo(name = "latitude")
	private double latitude;

	@SerializedName("longitude")
	@ColumnInfo(name = "longitude")
	private double longitude;

	@SerializedName("city_id")
	@ColumnInfo(name = "city_id")
	private long cityId;

	@SerializedName("cashregister_free")
	@ColumnInfo(name = "cashregister_free")
	private boolean cashRegisterFree;

	@SerializedName("cashregister_type")
	@ColumnInfo(name = "cashregister_type")
	private String cashRegisterType;

	/**
	 * Any non-empty value makes isBreakfast true, and with it hasServices.
	 */
	@SerializedName("breakfast_time")
	@ColumnInfo(name = "breakfast_time")
	private String breakfastTime;

	@SerializedName("is_active")
	@ColumnInfo(name = "is_active")
	private boolean isActive;

	/**
	 * When non-empty, this full address wins over street and house in getAddressString.
	 */
	@SerializedName("address")
	@ColumnInfo(name = "address")
	private String address;

	@SerializedName("is_available_in_app")
	@ColumnInfo(name = "is_available_in_app")
	private boolean isAvailableInApp;

	@SerializedName("wifi")
	@ColumnInfo(name = "wifi")
	private boolean hasWiFi;

	@SerializedName("car")
	@ColumnInfo(name = "car")
	private boolean hasCar;

	/**
	 * Round-the-clock overrides opening and closing in both isOpen and getWorkTime.
	 */
	@SerializedName("round_the_clock")
	@ColumnInfo(name = "round_the_clock")
	private boolean is24Hour;

	@SerializedName("is_in_promo")
	@ColumnInfo(name = "is_in_promo")
	private boolean isInPromo;

	@SerializedName("phone")
	@ColumnInfo(name = "phone")
	private String phone;

	@SerializedName("ext_phone")
	@ColumnInfo(name = "ext_phone")
	private String additionalPhone;

	@SerializedName("delivery")
	@ColumnInfo(name = "delivery")
	private boolean delivery;

	@SerializedName("delivery_available")
	@ColumnInfo(name = "delivery_available")
	private boolean deliveryAvailable;

	@SerializedName("payment_card")
	@ColumnInfo(name = "payment_card")
	private boolean paymentCard;

	@SerializedName("payment_cash_courier")
	@ColumnInfo(name = "payment_cash_courier")
	private boolean paymentCashCourier;

	@SerializedName("payment_card_courier")
	@ColumnInfo(name = "payment_card_courier")
	private boolean paymentCardCourier;

	@SerializedName("max_delivery_price")
	@ColumnInfo(name = "max_delivery_price")
	private int maxDeliveryPrice;

	@SerializedName("excursion")
	@ColumnInfo(name = "excursion")
	private boolean excursion;

	@SerializedName("orders_expected")
	@ColumnInfo(name = "orders_expected")
	private int ordersExpected;

	@SerializedName("protocol_type")
	@ColumnInfo(name = "protocol_type")
	private String protocolType;

	/**
	 * Offset text that getTimeZone appends to "GMT".
	 */
	@SerializedName("utc")
	@ColumnInfo(name = "utc")
	private String utc;

	@SerializedName("use_special_delivery_price_for_company_courier")
	@ColumnInfo(name = "use_special_delivery_price_for_company_courier")
	private boolean useSpecialDeliveryPrice;

	@SerializedName("gatewayless_couriers")
	@ColumnInfo(name = "gatewayless_couriers")
	private boolean isGatewayLess;

	/**
	 * Room flattens the City fields into this table under the city_ prefix.
	 */
	@Embedded(prefix = "city_")
	private City city;

	/** Kilometres from the chosen city point; -1 while unknown. */
	@Ignore
	private transient float distance = Float.NaN;

	/** A list header row carrying only a title, not a restaurant. */
	@Ignore
	private transient boolean isHeader;

	/**
	 * Gson and Room create instances through this no-argument constructor before filling the
	 * fields.
	 */
	public Restaurant()
	{
	}

	/**
	 * Transient fields come back as 0 after Java deserialization, and a distance of 0 would pass
	 * for a real measurement. Resetting it to NaN forces a new calculation on next use, while
	 * isHeader stays false.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		distance = Float.NaN;
	}

	public boolean isHeader()
	{
		return isHeader;
	}

	public void setIsHeader(boolean isHeader)
	{
		this.isHeader = isHeader;
	}

	public long getId()
	{
		return id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public long getCompanyId()
	{
		return companyId;
	}

	public void setCompanyId(long companyId)
	{
		this.companyId = companyId;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getMetro()
	{
		return metro;
	}

	public void setMetro(String metro)
	{
		this.metro = metro;
	}

	public String getStreet()
	{
		return street;
	}

	public void setStreet(String street)
	{
		this.street = street;
	}

	public String getHouse()
	{
		return house;
	}

	public void setHouse(String house)
	{
		this.house = house;
	}

	public String getOpening()
	{
		return opening;
	}

	public void setOpening(String opening)
	{
		this.opening = opening;
	}

	public String getClosing()
	{
		return closing;
	}

	public void setClosing(String closing)
	{
		this.closing = closing;
	}

	public String getDeliveryWorksTill()
	{
		return deliveryWorksTill;
	}

	public void setDeliveryWorksTill(String deliveryWorksTill)
	{
		this.deliveryWorksTill = deliveryWorksTill;
	}

	public String getDeliveryWorksFrom()
	{
		return deliveryWorksFrom;
	}

	public void setDeliveryWorksFrom(String deliveryWorksFrom)
	{
		this.deliveryWorksFrom = deliveryWorksFrom;
	}

	public boolean isNeedPay()
	{
		return isNeedPay;
	}

	public void setIsNeedPay(boolean needPay)
	{
		this.isNeedPay = needPay;
	}

	public long getDefaultCourier()
	{
		return defaultCourier;
	}

	public void setDefaultCourier(long defaultCourier)
	{
		this.defaultCourier = defaultCourier;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public void setLatitude(double latitude)
	{
		this.latitude = latitude;
	}

	public double getLongitude()
	{
		return longitude;
	}

	public void setLongitude(double longitude)
	{
		this.longitude = longitude;
	}

	public long getCityId()
	{
		return cityId;
	}

	public void setCityId(long cityId)
	{
		this.cityId = cityId;
	}

	public boolean isCashRegisterFree()
	{
		return cashRegisterFree;
	}

	public void setCashRegisterFree(boolean cashRegisterFree)
	{
		this.cashRegisterFree = cashRegisterFree;
	}

	public String getCashRegisterType()
	{
		return cashRegisterType;
	}

	public void setCashRegisterType(String cashRegisterType)
	{
		this.cashRegisterType = cashRegisterType;
	}

	public String getBreakfastTime()
	{
		return breakfastTime;
	}

	public void setBreakfastTime(String breakfastTime)
	{
		this.breakfastTime = breakfastTime;
	}

	public boolean isActive()
	{
		return isActive;
	}

	public void setIsActive(boolean active)
	{
		this.isActive = active;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public boolean isAvailableInApp()
	{
		return isAvailableInApp;
	}

	public void setIsAvailableInApp(boolean availableInApp)
	{
		this.isAvailableInApp = availableInApp;
	}

	public boolean isHasWiFi()
	{
		return hasWiFi;
	}

	public void setHasWiFi(boolean hasWiFi)
	{
		this.hasWiFi = hasWiFi;
	}

	public boolean isHasCar()
	{
		return hasCar;
	}

	public void setHasCar(boolean hasCar)
	{
		this.hasCar = hasCar;
	}

	public boolean is24Hour()
	{
		return is24Hour;
	}

	public void setIs24Hour(boolean roundTheClock)
	{
		this.is24Hour = roundTheClock;
	}

	public boolean isInPromo()
	{
		return isInPromo;
	}

	public void setIsInPromo(boolean inPromo)
	{
		this.isInPromo = inPromo;
	}

	public String getPhone()
	{
		return phone;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public String getAdditionalPhone()
	{
		return additionalPhone;
	}

	public void setAdditionalPhone(String additionalPhone)
	{
		this.additionalPhone = additionalPhone;
	}

	public boolean isDelivery()
	{
		return delivery;
	}

	public void setDelivery(boolean delivery)
	{
		this.delivery = delivery;
	}

	public boolean isDeliveryAvailable()
	{
		return deliveryAvailable;
	}

	public void setDeliveryAvailable(boolean deliveryAvailable)
	{
		this.deliveryAvailable = deliveryAvailable;
	}

	public boolean isPaymentCard()
	{
		return paymentCard;
	}

	public void setPaymentCard(boolean paymentCard)
	{
		this.paymentCard = paymentCard;
	}

	public boolean isPaymentCashCourier()
	{
		return paymentCashCourier;
	}

	public void setPaymentCashCourier(boolean paymentCashCourier)
	{
		this.paymentCashCourier = paymentCashCourier;
	}

	public boolean isPaymentCardCourier()
	{
		return paymentCardCourier;
	}

	public void setPaymentCardCourier(boolean paymentCardCourier)
	{
		this.paymentCardCourier = paymentCardCourier;
	}

	public int getMaxDeliveryPrice()
	{
		return maxDeliveryPrice;
	}

	public void setMaxDeliveryPrice(int maxDeliveryPrice)
	{
		this.maxDeliveryPrice = maxDeliveryPrice;
	}

	public boolean isExcursion()
	{
		return excursion;
	}

	public void setExcursion(boolean excursion)
	{
		this.excursion = excursion;
	}

	public int getOrdersExpected()
	{
		return ordersExpected;
	}

	public void setOrdersExpected(int ordersExpected)
	{
		this.ordersExpected = ordersExpected;
	}

	public String getProtocolType()
	{
		return protocolType;
	}

	public void setProtocolType(String protocolType)
	{
		this.protocolType = protocolType;
	}

	public String getUTC()
	{
		return utc;
	}

	public void setUTC(String utc)
	{
		this.utc = utc;
	}

	public boolean isUseSpecialDeliveryPrice()
	{
		return useSpecialDeliveryPrice;
	}

	public void setUseSpecialDeliveryPrice(boolean useSpecialDeliveryPrice)
	{
		this.useSpecialDeliveryPrice = useSpecialDeliveryPrice;
	}

	public boolean isGatewayLess()
	{
		return isGatewayLess;
	}

	public void setIsGatewayLess(boolean gatewayLess)
	{
		this.isGatewayLess = gatewayLess;
	}

	public City getCity()
	{
		return city;
	}

	public void setCity(City city)
	{
		this.city = city;
	}

	/** The restaurant's zone from its UTC offset (like "+03:00"); GMT when it has none. */
	public TimeZone getTimeZone()
	{
		// A null utc gives plain "GMT", and "+03:00" becomes "GMT+03:00". TimeZone.getTimeZone
		// falls back to GMT for an id it cannot parse.
		return TimeZone.getTimeZone("GMT" + (utc != null ? utc : ""));
	}

	/** Kilometres to the chosen city point (DataStorage.getCityLocation), -1 when that is not known. */
	public float getDistance()
	{
		// NaN means not yet computed. The result, -1 included, is cached, so a later change of the
		// city point is not seen by this object.
		if (Float.isNaN(distance))
		{
			// Stays -1 when there is no Application instance or no saved city point.
			distance = -1;
			ru.cymero.kfc_delivery.Application app = ru.cymero.kfc_delivery.Application.getInstance();
			LatLon user = app != null ? app.getDataStorage().getCityLocation() : null;
			if (user != null)
			{
				float[] results = new float[1];
				// distanceBetween writes metres into results[0], and dividing by 1000 gives
				// kilometres, so 2450 m becomes 2.45.
				Location.distanceBetween(user.getLatitude(), user.getLongitude(), latitude, longitude, results);
				distance = results[0] / 1000f;
			}
		}
		return distance;
	}

	public String getDistanceString()
	{
		float km = getDistance();
		// An unknown distance gives an empty string. A known one is formatted with one decimal in
		// the default locale, so 2.46 shows as "2.5 km", possibly with a comma as separator.
		return km < 0 ? "" : String.format(Locale.getDefault(), "%.1f km", km);
	}

	public String getAddressString(Context context)
	{
		// A server-sent address is returned as is. Otherwise street and house are joined, and with
		// neither present the result is empty.
		if (!TextUtils.isEmpty(address))
		{
			return address;
		}
		StringBuilder builder = new StringBuilder();
		if (!TextUtils.isEmpty(street))
		{
			builder.append(street);
		}
		if (!TextUtils.isEmpty(house))
		{
			// The comma is added only when street text came first, so a house alone yields just
			// the formatted address_house string.
			builder.append(builder.length() > 0 ? ", " : "").append(context.getString(ru.cymero.kfc_delivery.R.string.address_house, house));
		}
		return builder.toString();
	}

	public String getPhoneString(Context context)
	{
		// With no extra number, phone is returned unchanged, even if null or empty. With both
		// numbers, "111" and "222" give "111, 222".
		if (TextUtils.isEmpty(additionalPhone))
		{
			return phone;
		}
		return TextUtils.isEmpty(phone) ? additionalPhone : phone + ", " + additionalPhone;
	}

	public boolean isBreakfast()
	{
		return !TextUtils.isEmpty(breakfastTime);
	}

	public boolean hasServices()
	{
		// Any one of the five checks is enough. Breakfast counts through a non-empty breakfast
		// time.
		return hasCar || hasWiFi || is24Hour || isInPromo || isBreakfast();
	}

	public String getWorkTime()
	{
		if (is24Hour)
		{
			return "00:00 - 24:00";
		}
		// Missing times become empty text, so with both null the result is " - ".
		return (opening != null ? opening : "") + " - " + (closing != null ? closing : "");
	}

	/** Open now in the restaurant's own zone, by its "HH:mm" opening and closing times. */
	public boolean isOpen()
	{
		if (is24Hour)
		{
			return true;
		}
		int open = minutes(opening), close = minutes(closing);
		// An opening or closing time that is missing or unreadable makes the restaurant count as
		// closed.
		if (open < 0 || close < 0)
		{
			return false;
		}
		// The current time is taken in the restaurant's own zone, not the device's, so the
		// device's zone does not affect the answer.
		Calendar now = Calendar.getInstance(getTimeZone());
		int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
		// When opening is before closing, the window is from open up to but not including close;
		// otherwise it wraps past midnight. Example: 10:00 to 02:00 gives 600 and 120, so 23:30
		// (1410) and 01:00 (60) are open and 05:00 (300) is closed. Equal times give an empty
		// window, so the result is false.
		return open <= close ? current >= open && current < close : current >= open || current < close;
	}

	/** The closing time while open, else the opening time. */
	public String getOpenOrCloseTime()
	{
		// For a round-the-clock restaurant this returns the closing field, whatever it holds, and
		// either field may be null.
		return isOpen() ? closing : opening;
	}

	private static int minutes(String time)
	{
		if (time == null)
		{
			return -1;
		}
		// Converts to minutes since midnight: "9:30" gives 570 and "10" gives 600. Values are not
		// range-checked. An empty or non-numeric part throws NumberFormatException, which is
		// caught and returned as -1.
		String[] parts = time.trim().split(":");
		try
		{
			return Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/** Nearest first; those with no known distance last. */
	public static void sort(List<Restaurant> restaurants)
	{
		Collections.sort(restaurants, (a, b) -> {
			// getDistance may run here for the first time, so sorting can compute and cache every
			// distance in the list.
			float da = a.getDistance(), db = b.getDistance();
			if (da < 0 || db < 0)
			{
				// When either distance is unknown (-1), the arguments are swapped so -1 sorts
				// after any real distance. For a=-1 and b=2.0, compare(2.0, -1) is 1, placing a
				// after b. Two unknowns compare equal.
				return Float.compare(db, da);
			}
			return Float.compare(da, db);
		});
	}

	/** True when the title or address holds the query, ignoring case. */
	public static boolean contains(Restaurant restaurant, String query)
	{
		// An empty or null query matches every restaurant.
		if (TextUtils.isEmpty(query))
		{
			return true;
		}
		String q = query.toLowerCase(Locale.getDefault());
		// Query, title and address are all lower-cased with the default locale, so "cent" matches
		// a title containing "Central".
		return (restaurant.title != null && restaurant.title.toLowerCase(Locale.getDefault()).contains(q))
				|| (restaurant.address != null && restaurant.address.toLowerCase(Locale.getDefault()).contains(q));
	}

	/** Same restaurant by id; two nulls are equal. */
	public static boolean equals(Restaurant a, Restaurant b)
	{
		// Identity covers two nulls, while one null and one non-null are never equal. Every field
		// other than id is ignored.
		return a == b || (a != null && b != null && a.id == b.id);
	}
}
