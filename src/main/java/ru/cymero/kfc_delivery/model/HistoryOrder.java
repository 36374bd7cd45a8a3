/*
 * Models one past order read from JSON by Gson, and turns it into display text: status, address,
 * delivery window, item summary and price. Status text depends on isUserShouldPayOnline and
 * isPaymentTimeExpired, and the expiry check uses the server time difference from the app's data
 * storage. Lists of orders can hold header rows made by createHeader, and only their date is set.
 * sort orders a list by vdu code. clone copies another order's fields, getAddress builds an
 * Address for reuse, and itemsToString serializes the items as a JSON array.
 */
package ru.cymero.kfc_delivery.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.utils.DateUtils;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class HistoryOrder implements Serializable {

    @SerializedName("id")
    private long mId;

    @SerializedName("vdu_code")
    private String mVduCode;

    @SerializedName("created_at")
    private Date mCreatedDate;

    @SerializedName("restaurant_id")
    private long mRestaurantId;

    @SerializedName("type")
    private String mOrderType;

    @SerializedName("payment_method")
    private PaymentType mPaymentMethod;

    @SerializedName("payment_time")
    private Date mPaymentTime;

    @SerializedName("delivery_time")
    private Date mDeliveryTime;

    @SerializedName("delivery_address")
    private long mDeliveryId;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("status_description")
    private String mStatusDescription;

    @SerializedName("delivery_address_str")
    private String mStreet;

    @SerializedName("delivery_house")
    private String mHouse;

    @SerializedName("delivery_porch")
    private int mPorch;

    @SerializedName("delivery_floor")
    private int mFloor;

    @SerializedName("delivery_flat")
    private int mFlat;

    @SerializedName("comment")
    private String mComment;

    @SerializedName("cost")
    private float mCost;

    @SerializedName("delivery_price")
    private float mDeliveryPrice;

    @SerializedName("delivery_free")
    private boolean mIsDeliveryFree;

    @SerializedName("utc")
    private String mUtc;

    @SerializedName("items")
    private List<HistoryOrderItem> mItems;

    /**
     * Transient, so neither Java serialization nor Gson's default settings carry it; it is set
     * only through createHeader or clone.
     */
    private transient boolean mIsHeader;

    /**
     * The checks run in a fixed order. A card order that is unpaid and new (or has no status) is
     * reported as "not paid" once its payment window is over, and as "waiting for payment" before
     * that, whatever its description says. Only then is mStatus mapped: new, approved and delayed
     * show the short delivery window. Canceled or error orders read as delivered when the
     * description matches that text ignoring case, and as canceled otherwise. Any other status
     * falls back to the capitalized description, or to the "new" text when that is empty.
     */
    public String getStatusDescription() {
        if (isUserShouldPayOnline() && isPaymentTimeExpired()) {
            return Application.getInstance().getLocalizedString(R.string.order_not_paid);
        } else if (isUserShouldPayOnline()) {
            return Application.getInstance().getLocalizedString(R.string.order_wait_paid);
        } else if ("new".equals(mStatus) || "approved".equals(mStatus) || "delayed".equals(mStatus)) {
                return Application.getInstance().getLocalizedString(R.string.order_wait_courier_arrival, getDeliveryInterval(false));
        } else if ("canceled".equals(mStatus) || "error".equals(mStatus)) {
            if ("выдан гостю".equalsIgnoreCase(mStatusDescription)) {
                return Application.getInstance().getLocalizedString(R.string.order_delivered);
            } else {
                return Application.getInstance().getLocalizedString(R.string.order_canceled);
            }
        } else if ("closed".equals(mStatus)) {
            return Application.getInstance().getLocalizedString(R.string.order_delivered);
        } else if (TextUtils.isEmpty(mStatusDescription)) {
            return Application.getInstance().getLocalizedString(R.string.order_status_new);
        }
        return StringUtils.capitalizeFirstLetter(mStatusDescription);
    }

    /**
     * Example: cost 500 and delivery 99 give 599, or 500 when delivery is free.
     */
    public float geFullPrice() {
        return mIsDeliveryFree
                ? mCost
                : mCost + mDeliveryPrice;
    }

    /**
     * With no house, only the street is returned; the house text comes from a localized format.
     */
    public String getAddressWithHouse() {
        String house = (!TextUtils.isEmpty(mHouse) ? Application.getInstance().getLocalizedString(R.string.address_house, mHouse) : "");
        return getStreet() + house;
    }

    /**
     * A zero porch, floor or flat counts as missing and adds nothing, so 0 can't be shown as a
     * real value.
     */
    public String getFullAddress() {
        Context context = Application.getInstance().getLocalizedContext();
        String porch = (mPorch != 0) ? context.getString(R.string.address_porch, mPorch) : "";
        String floor = (mFloor != 0) ? context.getString(R.string.address_floor, mFloor) : "";
        String flat = (mFlat != 0) ? context.getString(R.string.address_flat, mFlat) : "";

        return getAddressWithHouse() + porch + floor + flat;
    }

    public String getStreet() {
        return TextUtils.isEmpty(mStreet) ? "" : mStreet;
    }

    /**
     * Joins item labels with ", " by putting the separator before every item after the first; a
     * null or empty list gives "".
     */
    public String getItemsNamesWithQuantity() {
        StringBuilder sb = new StringBuilder();
        String prefix = "";
        if (mItems != null && mItems.size() > 0) {
            for (HistoryOrderItem orderItem : mItems) {
                sb.append(prefix);
                sb.append(orderItem.getProductNameWitQuantity());
                prefix = ", ";
            }
        }
        return sb.toString();
    }

    public boolean isHeader() {
        return mIsHeader;
    }

    /**
     * Header rows rely on this, because createHeader sets only the delivery time.
     */
    public String getHeaderTitle() {
        return DateUtils.getTodayYesterdayOrDate(mDeliveryTime);
    }

    public Date getDeliveryTime() {
        return mDeliveryTime;
    }

    /**
     * The header row carries only the date and the flag; every other field keeps its default
     * (null, 0 or false).
     */
    public static HistoryOrder createHeader(Date date) {
        HistoryOrder order = new HistoryOrder();
        order.mIsHeader = true;
        order.mDeliveryTime = date;
        return order;
    }

    public String getVduCode() {
        return mVduCode;
    }

    /**
     * Builds a 30-minute window starting at the delivery time and shown in the order's own UTC
     * offset from mUtc. Example: 12:00 in that offset gives "12:00 - 12:30". The short form puts
     * non-breaking spaces around the dash so the window stays on one line. The full form puts the
     * day, month name and year before the start.
     */
    public String getDeliveryInterval(boolean isFullFormat) {
        if (mDeliveryTime == null) {
            return "-";
        }

        String resultDelivery;
        Locale locale = Application.getInstance().getDefaultLocale();
        TimeZone timeZone = TimeZone.getTimeZone("GMT" + mUtc); //GMT+07:00

        SimpleDateFormat sdfDate;
        if (isFullFormat) {
            sdfDate = new SimpleDateFormat("d MMMM yyyy, HH:mm - ", locale);
        } else {
            sdfDate = new SimpleDateFormat("HH:mm" + '\u00A0' + "-" + '\u00A0', locale);
        }
        // The end of the window is formatted alone, so only its hours and minutes appear.
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", locale);

        sdfDate.setTimeZone(timeZone);
        sdfTime.setTimeZone(timeZone);

        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));//MSK, Europe/Moscow
        localCalendar.setTime(mDeliveryTime);
        localCalendar.setTimeZone(timeZone);

        // A clone is moved forward, so the start time is still there to be formatted.
        Calendar calendar = (Calendar) localCalendar.clone();
        calendar.add(Calendar.MINUTE, 30);

        resultDelivery = sdfDate.format(localCalendar.getTime()) + sdfTime.format(calendar.getTime());
        return resultDelivery;
    }

    public String getPaymentType() {
        if (mPaymentMethod != null) {
            return mPaymentMethod.getName();
        } else {
            return "-";
        }
    }

    public String getComment() {
        return mComment;
    }

    /**
     * Compares with the enum constant, so a null payment method simply gives false.
     */
    public boolean isFree() {
        return PaymentType.free.equals(mPaymentMethod);
    }

    public float getCost() {
        return mCost;
    }

    /**
     * Unlike geFullPrice, this gives the delivery part alone, 0 when free.
     */
    public float getDeliveryPrice() {
        return mIsDeliveryFree
                ? 0
                : mDeliveryPrice;
    }

    public boolean isDeliveryFree() {
        return mIsDeliveryFree;
    }

    public List<HistoryOrderItem> getItems() {
        return mItems;
    }

    /**
     * Ids of 0 are skipped, as they stand for an item with no rkeeper id; the list keeps the
     * items' order and any repeats.
     */
    public List<Long> getItemsRkeeperIds() {
        List<Long> rkeeperIds = new ArrayList<>();

        for (HistoryOrderItem item : mItems) {
            if (item.getRkeeperId() != 0) {
                rkeeperIds.add(item.getRkeeperId());
            }
        }
        return rkeeperIds;
    }

    /**
     * True only for card payment with no payment time yet, while the status is "new" or empty;
     * setPaymentTime with a date makes it false.
     */
    public boolean isUserShouldPayOnline() {
        return PaymentType.card.equals(mPaymentMethod) && mPaymentTime == null
                && ("new".equals(mStatus) || TextUtils.isEmpty(mStatus));
    }

    /**
     * Compares the device clock plus the stored server time difference with the creation time plus
     * the online-payment window. Example: created 10:00 gives a limit of 10:05, so a corrected
     * "now" of 10:06 gives true. The time zone on the calendars does not change the instants being
     * compared.
     */
    public boolean isPaymentTimeExpired() {
        long timeDiff = Application.getInstance().getDataStorage().getTimeDifference();

        TimeZone msk = TimeZone.getTimeZone("GMT+03:00");
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeZone(msk);

        Calendar createdDateCalendar = (Calendar) nowCalendar.clone();
        createdDateCalendar.setTime(mCreatedDate);
        createdDateCalendar.add(Calendar.MINUTE, 5); //пользователю даетсяи 5 минут на оплату онлайн

        return (nowCalendar.getTimeInMillis() + timeDiff) > createdDateCalendar.getTimeInMillis();
    }

    public long getId() {
        return mId;
    }

    /**
     * Compares rhs to lhs, so a list ends up in descending string order of vdu code, for example
     * "120" before "119".
     */
    private static final transient Comparator<HistoryOrder> COMPARATOR_BY_VDU_CODE = (lhs, rhs) -> {
        if (lhs != null) {
            return rhs.getVduCode().compareTo(lhs.getVduCode());
        }
        return 0;
    };

    /**
     * Builds a JSON array of id, quantity and price per item; Locale.ENGLISH keeps the dot as
     * decimal separator, so price 99.5 is written as 99.50. An empty list gives "" rather than
     * "[]".
     */
    public String itemsToString() {
        if (mItems.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            String prefix = "";
            for (HistoryOrderItem item : mItems) {
                sb.append(prefix);
                sb.append(String.format(Locale.ENGLISH, "{\"id\": \"%1$s\", \"quantity\": %2$d, \"item_price\": %3$.2f}", item.getProductId(), item.getQuantity(), item.getPrice()));
                prefix = ",";
            }
            sb.append("]");
            return sb.toString();
        } else {
            return "";
        }
    }

    public long getRestaurantId() {
        return mRestaurantId;
    }

    public static void sort(List<HistoryOrder> orders) {
        Collections.sort(orders, COMPARATOR_BY_VDU_CODE);
    }

    /**
     * The order's scalar and reference fields are copied as they are, so Date objects are shared
     * between both orders.
     */
    public void clone(HistoryOrder order) {
        this.mId = order.mId;
        this.mVduCode = order.mVduCode;
        this.mCreatedDate = order.mCreatedDate;
        this.mRestaurantId = order.mRestaurantId;
        this.mOrderType = order.mOrderType;
        this.mPaymentMethod = order.mPaymentMethod;
        this.mPaymentTime = order.mPaymentTime;
        this.mDeliveryTime = order.mDeliveryTime;
        this.mDeliveryId = order.mDeliveryId;
        this.mStatus = order.mStatus;
        this.mStatusDescription = order.mStatusDescription;
        this.mStreet = order.mStreet;
        this.mHouse = order.mHouse;
        this.mPorch = order.mPorch;
        this.mFloor = order.mFloor;
        this.mFlat = order.mFlat;
        this.mComment = order.mComment;
        this.mCost = order.mCost;
        this.mDeliveryPrice = order.mDeliveryPrice;
        this.mIsDeliveryFree = order.mIsDeliveryFree;
        this.mUtc = order.mUtc;

        // A new list is made, so adding to or removing from either order's list later does not
        // affect the other; the items themselves are shared. A null source list becomes an empty
        // list here.
        this.mItems = new ArrayList<>();
        if (order.mItems != null) this.mItems.addAll(order.mItems);

        this.mIsHeader = order.mIsHeader;
    }

    /**
     * The Address gets id 0 and city 0. Porch and floor are left unset when they are 0, but the
     * flat is always written, so 0 becomes "0". The linked delivery record reuses the order's
     * delivery and restaurant ids, and its address text is the street and house joined by a space.
     */
    public Address getAddress() {
        Address address = new Address();
        address.setId(0);
        address.setRestaurantDeliveryId(mDeliveryId);
        address.setCityId(0);
        if (mPorch !=0) address.setPorch(String.valueOf(mPorch));
        if (mFloor !=0) address.setFloor(String.valueOf(mFloor));
        address.setApartment(String.valueOf(mFlat));

        RestaurantDelivery restaurantDelivery = new RestaurantDelivery();
        restaurantDelivery.setId(mDeliveryId);
        restaurantDelivery.setRestaurantId(mRestaurantId);
        restaurantDelivery.setHousingNumber(mHouse);
        restaurantDelivery.setAddress(mStreet + " " + mHouse);

        address.setRestaurantDelivery(restaurantDelivery);

        return address;
    }

    public void setPaymentTime(Date paymentTime) {
        mPaymentTime = paymentTime;
    }
}
