/*
 * A delivery address record, read from JSON by Gson field names, that links one address (street,
 * housing and house numbers, building details, coordinates) to the restaurant that serves it. The
 * record carries both the restaurant's id and, optionally, a nested Restaurant object. Static
 * helpers compare two records by restaurant id and sort a list by housing number. The sort uses a
 * private "natural" comparator: it splits each housing number into runs of digits and runs of
 * non-digits, compares digit runs as numbers and other runs as text, so "9" sorts before "10".
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RestaurantDelivery implements Serializable {

    @SuppressWarnings("unused")
    @SerializedName("id")
    private long mId;

    /**
     * Restaurant id carried in the record itself; isSameRestaurant compares this value, not mId or
     * the nested mRestaurant.
     */
    @SuppressWarnings("unused")
    @SerializedName("restaurant_id")
    private long mRestaurantId;

    @SuppressWarnings("unused")
    @SerializedName("external_id")
    private String mExternalId;

    @SuppressWarnings("unused")
    @SerializedName("city_id")
    private long mCityId;

    @SuppressWarnings("unused")
    @SerializedName("address")
    private String mAddress;

    @SuppressWarnings("unused")
    @SerializedName("street")
    private String mStreet;

    @SuppressWarnings("unused")
    @SerializedName("house_type")
    private String mHouseType;

    @SuppressWarnings("unused")
    @SerializedName("construction_number")
    private String mConstructionNumber;

    /**
     * Sort key for sort(); it may be null, and such records go to the end of the list.
     */
    @SuppressWarnings("unused")
    @SerializedName("housing_number")
    private String mHousingNumber;

    @SuppressWarnings("unused")
    @SerializedName("house_number")
    private String mHouseNumber;

    @SuppressWarnings("unused")
    @SerializedName("build_type")
    private String mBuildType;

    @SuppressWarnings("unused")
    @SerializedName("floors")
    private String mFloors;

    @SuppressWarnings("unused")
    @SerializedName("flats")
    private String mFlats;

    @SuppressWarnings("unused")
    @SerializedName("string_id")
    private int mStringId;

    @SuppressWarnings("unused")
    @SerializedName("created_at")
    private String mCreatedAt;

    @SuppressWarnings("unused")
    @SerializedName("updated_at")
    private String mUpdatedAt;

    /**
     * Nested restaurant object; setRestaurant can replace it after parsing without changing
     * mRestaurantId.
     */
    @SuppressWarnings("unused")
    @SerializedName("restaurant")
    private Restaurant mRestaurant;

    @SuppressWarnings("unused")
    @SerializedName("cell")
    private String mCell;

    @SuppressWarnings("unused")
    @SerializedName("people")
    private String mPeople;

    @SuppressWarnings("unused")
    @SerializedName("is_available")
    private int mIsAvailable;

    @SuppressWarnings("unused")
    @SerializedName("foot")
    private int mFoot;

    @SuppressWarnings("unused")
    @SerializedName("car")
    private int mCar;

    @SuppressWarnings("unused")
    @SerializedName("bus")
    private int mBus;

    @SuppressWarnings("unused")
    @SerializedName("year_build")
    private int mYearBuild;

    @SuppressWarnings("unused")
    @SerializedName("walls_material")
    private String mWallsMaterial;

    @SuppressWarnings("unused")
    @SerializedName("res_id")
    private String mResId;

    @SuppressWarnings("unused")
    @SerializedName("latitude")
    private String mLatitude;

    @SuppressWarnings("unused")
    @SerializedName("longitude")
    private String mLongitude;

    @SuppressWarnings("unused")
    @SerializedName("house_number_full")
    private String mHouseNumberFull;

    @SuppressWarnings("unused")
    @SerializedName("construction_number_full")
    private String mConstructionNumberFull;

    @SuppressWarnings("unused")
    @SerializedName("type")
    private String mType;

    @SuppressWarnings("unused")
    @SerializedName("note")
    private String mNote;

    @SuppressWarnings("unused")
    @SerializedName("status")
    private String mStatus;

    public long getId() {
        return mId;
    }

    public String getHousingNumber() {
        return mHousingNumber;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getStreet() {
        return mStreet;
    }

    public Restaurant getRestaurant() {
        return mRestaurant;
    }

    public long getRestaurantId() { return mRestaurantId; }

    public long getCityId() { return mCityId; }

    public void setRestaurant(final Restaurant restaurant) {
        mRestaurant = restaurant;
    }

    public String getExternalId() { return mExternalId; }

    /**
     * True only when both records are non-null and share the same restaurant id; two nulls give
     * false.
     */
    public static boolean isSameRestaurant(final RestaurantDelivery r1,
                                           final RestaurantDelivery r2) {
        return ((r1 != null) && (r2 != null) && (r1.mRestaurantId == r2.mRestaurantId));
    }

    /**
     * Sorts the given list in place, so it must be mutable; Collections.sort is stable, so records
     * with equal housing numbers keep their order.
     */
    public static void sort(final List<RestaurantDelivery> objects) {
        Collections.sort(objects, COMPARATOR_BY_HOUSE_NUMBER);
    }

    /**
     * Static, so it is never part of a serialized instance; it holds no state, and one instance
     * serves every sort.
     */
    private static final transient Comparator<RestaurantDelivery> COMPARATOR_BY_HOUSE_NUMBER =
            new Comparator<RestaurantDelivery>() {
                // Returns the longest run, starting at offset, of characters of the same kind as
                // str[offset]: all digits or all non-digits. It needs offset < size. The first
                // character is always taken, so the chunk is never empty and the caller's position
                // always moves forward. Example: "12a3" at offset 0 gives "12", and at offset 2
                // gives "a".
                private final String getChunk(final String str, final int size,
                                              final int offset) {
                    final StringBuilder buf = new StringBuilder();
                    char c = str.charAt(offset);

                    buf.append(c);

                    int i = offset + 1;
                    if (isDigit(c)) {
                        while (i < size) {
                            c = str.charAt(i);
                            if (!isDigit(c)) {
                                break;
                            }
                            buf.append(c);
                            i++;
                        }
                    } else {
                        while (i < size) {
                            c = str.charAt(i);
                            if (isDigit(c)) {
                                break;
                            }
                            buf.append(c);
                            i++;
                        }
                    }
                    return buf.toString();
                }

                // Only ASCII '0'..'9' count; any other Unicode digit is handled as text.
                private final boolean isDigit(final char c) {
                    return ((c >= '0') && (c <= '9'));
                }

                @Override
                public int compare(final RestaurantDelivery o1,
                                   final RestaurantDelivery o2) {
                    // A null entry or null housing number sorts after all others; two such items
                    // compare as equal.
                    if ((o1 == null) || (o2 == null)) {
                        return (o1 == null) ? ((o2 == null) ? 0 : 1) : -1;
                    }
                    // строка 1
                    final String s1 = o1.mHousingNumber;
                    // строка 2
                    final String s2 = o2.mHousingNumber;
                    if ((s1 == null) || (s2 == null)) {
                        return (s1 == null) ? ((s2 == null) ? 0 : 1) : -1;
                    }
                    // Both strings are scanned from their start; each position moves forward by
                    // the length of the chunk just read.
                    final int thisMarker = 0;
                    final int thisLength = s1.length();

                    final int thatMarker = 0;
                    final int thatLength = s2.length();

                    int thisPos = thisMarker;
                    int thatPos = thatMarker;

                    // Stops as soon as one string runs out; any remaining difference is settled by
                    // length after the loop.
                    while ((thisPos < thisLength) && (thatPos < thatLength)) {
                        String thisChunk = getChunk(s1, thisLength, thisPos);
                        thisPos += thisChunk.length();

                        String thatChunk = getChunk(s2, thatLength, thatPos);
                        thatPos += thatChunk.length();

                        // If both chunks contain numeric characters, sort them
                        // numerically
                        int result = 0;
                        // The numeric path is used only when both chunks are digit runs; a digit
                        // run against a text run falls through to compareTo.
                        if (isDigit(thisChunk.charAt(0))
                                && isDigit(thatChunk.charAt(0))) {
                            // Simple chunk comparison by length.
                            int thisChunkLength = thisChunk.length();
                            // A longer digit run is the larger number, so "10" sorts after "9"
                            // (length 2 against 1 gives 1); this holds only when there are no
                            // leading zeros, since "007" is treated as larger than "7".
                            result = thisChunkLength - thatChunk.length();
                            // If equal, the first different number counts
                            if (result == 0) {
                                // For equal lengths, the first differing digit decides, e.g. "23"
                                // against "25" gives '3' - '5' = -2; if all digits match, the scan
                                // goes on to the next chunk.
                                for (int i = 0; i < thisChunkLength; i++) {
                                    result = thisChunk.charAt(i)
                                            - thatChunk.charAt(i);
                                    if (result != 0) {
                                        return result;
                                    }
                                }
                            }
                        } else {
                            // Text chunks use plain String order by character code, so "a" against
                            // "b" is negative, and "5" against "a" is negative as well.
                            result = thisChunk.compareTo(thatChunk);
                        }
                        if (result != 0) return result;
                    }
                    // All chunks compared equal, so the shorter string comes first: "12" against
                    // "12а" gives 2 - 3 = -1.
                    return thisLength - thatLength;
                }
            };

    public void setId(final long id) {
        mId = id;
    }

    public void setRestaurantId(final long restaurantId) {
        mRestaurantId = restaurantId;
    }

    public void setHousingNumber(final String housingNumber) {
        mHousingNumber = housingNumber;
    }

    public void setAddress(final String address) {
        mAddress = address;
    }



}
