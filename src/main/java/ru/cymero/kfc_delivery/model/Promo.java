/*
 * Holds one promotion as read from JSON by Gson and stored by Room in the promos table, keyed by
 * id alone. The Date and ArrayList fields need type converters registered with the database. The
 * image fields hold file names only, and the two URL builders join them to a fixed base address:
 * one for the single promo image and one for a comma-separated list of coupon images.
 */
package ru.cymero.kfc_delivery.model;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Entity(tableName = "promos")
public class Promo implements Serializable {

    /**
     * Being static, this is neither a column nor a JSON key; both URL builders prefix file names
     * with it.
     */
    @Ignore
    private static final transient String BASE_IMAGE_URL = "https://static.shop.example/promotions/medium/";

    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    private long mId;

    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String mName;

    @SerializedName("description")
    @ColumnInfo(name = "description")
    private String mDescription;

    /**
     * Room needs a type converter to store Date, and Gson must be able to parse whatever format
     * the JSON uses for these dates.
     */
    @SerializedName("start_date")
    @ColumnInfo(name = "start_date")
    private Date mStartDate;

    @SerializedName("expiration_date")
    @ColumnInfo(name = "expiration_date")
    private Date mExpirationDate;

    @SerializedName("visible")
    @ColumnInfo(name = "visible")
    private boolean mVisible;

    @SerializedName("image")
    @ColumnInfo(name = "image")
    private String mImage;

    @SerializedName("is_coupon")
    @ColumnInfo(name = "is_coupon")
    private boolean mIsCoupon;

    @SerializedName("link")
    @ColumnInfo(name = "link")
    private String mLink;

    /**
     * A comma-separated list of image file names, split by getCouponsUrls.
     */
    @SerializedName("list_images")
    @ColumnInfo(name = "list_images")
    private String mListImages;

    @SerializedName("app_uri")
    @ColumnInfo(name = "app_uri")
    private String mAppUri;

    /**
     * Stored in one column, so a type converter has to turn the list of restaurant ids into a
     * storable value and back.
     */
    @SerializedName("restaurants")
    @ColumnInfo(name = "restaurants")
    private ArrayList<Long> mRestaurants;

    @SerializedName("is_national")
    @ColumnInfo(name = "is_national")
    private boolean mIsNational;

    @SerializedName("top")
    @ColumnInfo(name = "top")
    private int mTop;

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public String getImage() {
        return mImage;
    }

    public boolean isCoupon() {
        return mIsCoupon;
    }

    public String getLink() {
        return mLink;
    }

    public String getListImages() {
        return mListImages;
    }

    public String getAppUri() {
        return mAppUri;
    }

    public ArrayList<Long> getRestaurants() {
        return mRestaurants;
    }

    public boolean isNational() {
        return mIsNational;
    }

    public int getTop() {
        return mTop;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public void setExpirationDate(Date expirationDate) {
        mExpirationDate = expirationDate;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public void setIsCoupon(boolean isCoupon) {
        this.mIsCoupon = isCoupon;
    }

    public void setLink(String link) {
        this.mLink = link;
    }

    public void setListImages(String listImages) {
        this.mListImages = listImages;
    }

    public void setAppUri(String appUri) {
        this.mAppUri = appUri;
    }

    public void setRestaurants(ArrayList<Long> restaurants) {
        this.mRestaurants = restaurants;
    }

    public void setIsNational(boolean isNational) {
        this.mIsNational = isNational;
    }

    public void setTop(int top) {
        this.mTop = top;
    }

    /**
     * Returns an empty list when mListImages is null or empty, and never returns null.
     */
    public List<String> getCouponsUrls() {
        List<String> couponsUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(mListImages)) {
            // Parts are not trimmed and Java's split drops only trailing empty parts:
            // "a.png,b.png," gives two addresses, while "a.png, b.png" keeps the leading space in
            // " b.png".
            String[] newListImages = mListImages.split(",");
            for (String listImage : newListImages) {
                couponsUrls.add(BASE_IMAGE_URL + listImage);
            }
        }
        return couponsUrls;
    }
    /**
     * Joins the base address and the single image file name; "p.png" gives the base followed by
     * "p.png".
     */
    public String getPromoImageUrl() {
        return BASE_IMAGE_URL + mImage;
    }
}
