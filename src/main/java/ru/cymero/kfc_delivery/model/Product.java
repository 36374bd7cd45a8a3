/*
 * Holds one menu product as read from JSON by Gson and stored by Room, each field mapped to a JSON
 * key and a column of the same name. Rows are keyed by id and restaurant_id together. The embedded
 * translation is stored in the same row under prefixed columns, while the translation list comes
 * only from JSON. The derived getters pick the translated text when it is present, build an image
 * address from a fixed base, decide whether the product is a combo, and wrap the rkeeper id in
 * nested CallArgs for a request.
 */
package ru.cymero.kfc_delivery.model;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.api.CallArgs;

/**
 * The pair of id and restaurant_id must be unique, so the same product id can have one row per
 * restaurant.
 */
@Entity(tableName = "products", primaryKeys = {"id", "restaurant_id"})
public class Product implements Serializable {

    // These strings repeat the table name and column names given in the annotations below, so they
    // must change together with them when a column is renamed.
    public static final String TABLE = "products";
    public static final String ID = "id";
    public static final String VISIBLE = "visible";
    public static final String CATEGORY_ID = "category_id";
    public static final String IS_ACTIVE = "is_active";
    public static final String CATEGORY_POSITION = "category_position";

    @SerializedName("id")
    @ColumnInfo(name = "id")
    private long mId;

    @SerializedName("title")
    @ColumnInfo(name = "title")
    private String mTitle;

    @SerializedName("price")
    @ColumnInfo(name = "price")
    private float mPrice;

    @SerializedName("category_position")
    @ColumnInfo(name = "category_position")
    private int mCategoryPosition;

    @SerializedName("description")
    @ColumnInfo(name = "description")
    private String mDescription;

    @SerializedName("price_tomorrow")
    @ColumnInfo(name = "price_tomorrow")
    private float mPriceTomorrow;

    @SerializedName("image")
    @ColumnInfo(name = "image")
    private String mImage;

    @SerializedName("picture")
    @ColumnInfo(name = "picture")
    private String mPicture;

    @SerializedName("category_id")
    @ColumnInfo(name = "category_id")
    private long mCategoryId;

    // Room cannot store an array column by itself, so a type converter registered with the
    // database has to handle String[].
    @SerializedName("stickers")
    @ColumnInfo(name = "stickers")
    private String[] mStickers;

    @SerializedName("restaurant_id")
    @ColumnInfo(name = "restaurant_id")
    private long mRestaurantId;

    @SerializedName("site_id")
    @ColumnInfo(name = "site_id")
    private long mSiteId;

    @SerializedName("rkeeper_id")
    @ColumnInfo(name = "rkeeper_id")
    private long mRkeeperId;

    @SerializedName("comboscheme_rkeeper_real_id")
    @ColumnInfo(name = "comboscheme_rkeeper_real_id")
    private long mComboschemeRkeeperRealId;

    @SerializedName("comboscheme_id")
    @ColumnInfo(name = "comboscheme_id")
    private long mComboschemeId;

    @SerializedName("is_active")
    @ColumnInfo(name = "is_active")
    private boolean mIsActive;

    @SerializedName("breakfast_only")
    @ColumnInfo(name = "breakfast_only")
    private boolean mBreakfastOnly;

    @SerializedName("not_in_breakfast")
    @ColumnInfo(name = "not_in_breakfast")
    private boolean mNotInBreakfast;

    @SerializedName("is_combo")
    @ColumnInfo(name = "is_combo")
    private boolean mIsCombo;

    @SerializedName("is_top_product")
    @ColumnInfo(name = "is_top_product")
    private boolean mIsTopProduct;

    @SerializedName("available_for_order")
    @ColumnInfo(name = "available_for_order")
    private boolean mAvailableForOrder;

    @SerializedName("visible_for_order")
    @ColumnInfo(name = "visible_for_order")
    private boolean mVisibleForOrder;

    @SerializedName("visible")
    @ColumnInfo(name = "visible")
    private boolean mVisible;

    @SerializedName("takeaway_available")
    @ColumnInfo(name = "takeaway_available")
    private boolean mTakeawayAvailable;

    @SerializedName("delivery_available")
    @ColumnInfo(name = "delivery_available")
    private boolean mDeliveryAvailable;

    // Translate's fields become columns of this table named with the translate_ prefix; Room
    // writes nulls to all of them when this field is null.
    @SerializedName("translate")
    @Embedded(prefix = "translate_")
    private Translate mTranslate;

    // Room ignores this field, so it is filled only when the object comes from JSON; a row loaded
    // from the database leaves it null.
    @SerializedName("translation")
    @Ignore
    private List<Translate> mTranslation;

    // A long field with no JSON value stays 0, which is the value getRecommendedIds then returns
    // for a missing suggestion.
    @SerializedName("suggestion_1")
    @ColumnInfo(name = "suggestion_1")
    private long mSuggestionProductId1;

    @SerializedName("suggestion_2")
    @ColumnInfo(name = "suggestion_2")
    private long mSuggestionProductId2;

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public float getPrice() {
        return mPrice;
    }

    public long getCategoryId() {
        return mCategoryId;
    }

    public int getCategoryPosition() {
        return mCategoryPosition;
    }

    public String getDescription() {
        return mDescription;
    }

    public float getPriceTomorrow() {
        return mPriceTomorrow;
    }

    public String getImage() {
        return mImage;
    }

    public String getPicture() {
        return mPicture;
    }

    public String[] getStickers() {
        return mStickers;
    }

    public long getRestaurantId() {
        return mRestaurantId;
    }

    public long getSiteId() {
        return mSiteId;
    }

    public long getRkeeperId() {
        return mRkeeperId;
    }

    public long getComboschemeRkeeperRealId() {
        return mComboschemeRkeeperRealId;
    }

    public long getComboschemeId() {
        return mComboschemeId;
    }

    public boolean getIsActive() {
        return mIsActive;
    }

    public boolean getBreakfastOnly() {
        return mBreakfastOnly;
    }

    public boolean getNotInBreakfast() {
        return mNotInBreakfast;
    }

    public boolean getIsTopProduct() {
        return mIsTopProduct;
    }

    public boolean getAvailableForOrder() {
        return mAvailableForOrder;
    }

    public boolean getVisibleForOrder() {
        return mVisibleForOrder;
    }

    public boolean getVisible() {
        return mVisible;
    }

    public boolean getTakeawayAvailable() {
        return mTakeawayAvailable;
    }

    public boolean getDeliveryAvailable() {
        return mDeliveryAvailable;
    }

    public Translate getTranslate() {
        return mTranslate;
    }

    public long getSuggestionProductId1() {
        return mSuggestionProductId1;
    }

    public long getSuggestionProductId2() {
        return mSuggestionProductId2;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setPrice(float price) {
        this.mPrice = price;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setPriceTomorrow(float priceTomorrow) {
        this.mPriceTomorrow = priceTomorrow;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public void setPicture(String picture) {
        this.mPicture = picture;
    }

    public void setStickers(String[] stickers) {
        this.mStickers = stickers;
    }

    public void setCategoryId(long categoryId) {
        this.mCategoryId = categoryId;
    }

    public void setCategoryPosition(int categoryPosition) {
        this.mCategoryPosition = categoryPosition;
    }

    public void setRestaurantId(long restaurantId) {
        this.mRestaurantId = restaurantId;
    }

    public void setSiteId(long siteId) {
        this.mSiteId = siteId;
    }

    public void setRkeeperId(long rkeeperId) {
        this.mRkeeperId = rkeeperId;
    }

    public void setComboschemeRkeeperRealId(long comboschemeRkeeperRealId) {
        this.mComboschemeRkeeperRealId = comboschemeRkeeperRealId;
    }

    public void setComboschemeId(long comboschemeId) {
        this.mComboschemeId = comboschemeId;
    }

    public void setIsActive(boolean isActive) {
        this.mIsActive = isActive;
    }

    public void setBreakfastOnly(boolean breakfastOnly) {
        this.mBreakfastOnly = breakfastOnly;
    }

    public void setNotInBreakfast(boolean notInBreakfast) {
        this.mNotInBreakfast = notInBreakfast;
    }

    public void setIsCombo(boolean isCombo) {
        this.mIsCombo = isCombo;
    }

    public void setIsTopProduct(boolean isTopProduct) {
        this.mIsTopProduct = isTopProduct;
    }

    public void setAvailableForOrder(boolean availableForOrder) {
        this.mAvailableForOrder = availableForOrder;
    }

    public void setVisibleForOrder(boolean visibleForOrder) {
        this.mVisibleForOrder = visibleForOrder;
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
    }

    public void setTakeawayAvailable(boolean mTakeawayAvailable) {
        this.mTakeawayAvailable = mTakeawayAvailable;
    }

    public void setDeliveryAvailable(boolean mDeliveryAvailable) {
        this.mDeliveryAvailable = mDeliveryAvailable;
    }

    public void setTranslate(Translate translate) {
        this.mTranslate = translate;
    }

    public void setSuggestionProductId1(long suggestionProductId1) {
        this.mSuggestionProductId1 = suggestionProductId1;
    }

    public void setSuggestionProductId2(long suggestionProductId2) {
        this.mSuggestionProductId2 = suggestionProductId2;
    }

    // A null or empty file name gives null rather than the bare base address; otherwise the name
    // is appended, so "a.png" becomes the base followed by "a.png".
    public String getFullImage() {
        return TextUtils.isEmpty(mImage) ? null : "https://static.shop.example/products/medium/" + mImage;
    }

    // Both conditions must hold: a product with the flag set but comboscheme id 0 is not treated
    // as a combo.
    public boolean isCombo() {
        return mIsCombo && mComboschemeId != 0;
    }

    // Prefers a non-empty translated title and falls back to mTitle, trimming either one; for
    // example a translated title of "  Wrap " gives "Wrap".
    public String getTitleTranslate() {
        try {
            if(mTranslate != null) {
                return (!TextUtils.isEmpty(mTranslate.getTitle())
                        ? mTranslate.getTitle()
                        : mTitle).trim();
            }  else return mTitle.trim();
        } catch(Exception e) {
            return "";
        }
    }

    // Uses the translated description only when it is non-empty, otherwise mDescription; unlike
    // the title it is not trimmed and may be null.
    public String getDescriptionTranslate() {
        return mTranslate != null
                ? !TextUtils.isEmpty(mTranslate.getDescription())
                ? mTranslate.getDescription()
                : mDescription
                : mDescription;
    }

    // There is no untranslated field to fall back on, so a missing translation or empty structure
    // gives "" and the result is never null.
    public String getStructureTranslate() {
        return mTranslate != null
                ? !TextUtils.isEmpty(mTranslate.getStructure()) ? mTranslate.getStructure() : ""
                : "";
    }

    public List<Translate> getTranslations() {
        return mTranslation;
    }

    // Returns the same field as getDeliveryAvailable.
    @Ignore
    public boolean isDeliveryAvailable() {
        return mDeliveryAvailable;
    }

    // Always holds exactly two entries in the order suggestion 1, suggestion 2; zeros for absent
    // suggestions are not filtered out.
    public List<Long> getRecommendedIds() {
        List<Long> recommendedIds = new ArrayList<>();
        recommendedIds.add(mSuggestionProductId1);
        recommendedIds.add(mSuggestionProductId2);
        return recommendedIds;
    }

    // Nests three CallArgs: the innermost holds the rkeeper id as a decimal string, which is put
    // under "ids" and that under "product"; an rkeeper id of 42 becomes product → ids → "42".
    public CallArgs getGalveNorArg() {
        CallArgs ids = new CallArgs().add("kFCSystem", String.valueOf(mRkeeperId));
        CallArgs cArgs = new CallArgs().add("ids", ids);
        return new CallArgs().add("product", cArgs);
    }

}
