/*
 * Models one basket line: a product id, quantity, unit price and name, plus optional Options that
 * carry the rkeeper id, the row id and any combo-scheme modifiers. Lines are created from a
 * Product through newInstance, or rebuilt from a HistoryOrderItem through parse, which looks the
 * product up in the Room cache for the current delivery restaurant. Gson reads and writes the
 * serialized fields under the shown keys. Image and description are transient and are set locally.
 * The two GalveNor methods turn the line into request payloads and prefer the rkeeper id held in
 * Options over the product id.
 */
package ru.cymero.kfc_delivery.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.api.CallArgs;
import ru.cymero.kfc_delivery.manager.DataStorage;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorBasketItem;
import ru.cymero.kfc_delivery.room.AppDatabase;

public class BasketItem implements Serializable
{
    @SerializedName("id")
    private String mId;

    @SerializedName("qty")
    private int mCount;

    @SerializedName("price")
    private float mPrice;

    @SerializedName("name")
    private String mName;

    @SerializedName("options")
    private Options mOptions;

    @SerializedName("rowid")
    private String mRowid;

    /**
     * Transient, so neither Gson nor Java serialization keeps it; it is filled from the product or
     * through setImage.
     */
    private transient String mImage;

    private transient String mDescription;

    public static BasketItem newInstance(Product product, int count)
    {
        // Uses default Options built from the product's rkeeper id and id, with no scheme
        // attached.
        return newInstance(product, count, Options.setRkeeper(product.getRkeeperId(), product.getId()));
    }

    public static BasketItem newInstance(Product product, int count, Options options)
    {
        BasketItem basketItem = new BasketItem();
        basketItem.mId = String.valueOf(product.getId());
        basketItem.mName = product.getTitleTranslate();
        basketItem.mPrice = product.getPrice();
        basketItem.mCount = count;
        // A null options argument falls back to the same default Options as the two-argument
        // overload, so mOptions is never null on this path.
        basketItem.mOptions = options != null ? options : Options.setRkeeper(product.getRkeeperId(), product.getId());
        basketItem.mImage = product.getFullImage();
        return basketItem;
    }

    public String getName()
    {
        return mName;
    }

    public int getCount()
    {
        return mCount;
    }

    public float getPrice()
    {
        return mPrice;
    }

    /**
     * Returns false if either side is null. Options are not compared; only the rowid field,
     * product id, name, count, price, image and description are.
     */
    public static boolean equals(BasketItem lhs, BasketItem rhs)
    {
        return lhs != null && rhs != null
                && TextUtils.equals(lhs.mRowid, rhs.mRowid)
                && TextUtils.equals(lhs.mId, rhs.mId)
                && TextUtils.equals(lhs.mName, rhs.mName)
                && lhs.mCount == rhs.mCount
                && lhs.mPrice == rhs.mPrice
                && ((lhs.mImage == null && rhs.mImage == null) || TextUtils.equals(lhs.mImage, rhs.mImage))
                && ((lhs.mDescription == null && rhs.mDescription == null) || TextUtils.equals(lhs.mDescription, rhs.mDescription));
    }

    public String getProductId()
    {
        return mId;
    }

    public Long getRkeeperId()
    {
        return mOptions != null ? mOptions.getRkeeperId() : null;
    }

    /**
     * The row id from Options takes precedence, and the serialized rowid field is used only when
     * no Options are attached. BasketItems keys its map by this value.
     */
    public String getRowid()
    {
        return mOptions != null ? mOptions.getRowId() : mRowid;
    }

    public void setCount(int count)
    {
        this.mCount = count;
    }

    public boolean hasScheme()
    {
        return mOptions != null && mOptions.hasScheme();
    }

    public Options getOptions()
    {
        return mOptions;
    }

    public void setImage(String imageUrl)
    {
        this.mImage = imageUrl;
    }

    public String getImage()
    {
        return mImage;
    }

    /**
     * For scheme items the id comes from Options; otherwise mId is parsed as a long, so it must be
     * a numeric string.
     */
    public long getOriginalId()
    {
        return hasScheme() ? mOptions.getOriginalId() : Long.parseLong(mId);
    }

    public void setDescriptionFromScheme(Scheme scheme)
    {
        this.mDescription = Options.makeDescription(scheme, mOptions);
    }

    public String getDescription()
    {
        return mDescription;
    }

    /**
     * Returns 0 when no Options are attached.
     */
    public long getSchemeId()
    {
        return mOptions == null ? 0 : mOptions.getSchemeId();
    }

    public void setName(String name)
    {
        this.mName = name;
    }

    /**
     * Name and quantity always come from the history row. Id and price are copied only when the
     * cached product is available for delivery and its combo state matches the row; otherwise they
     * stay unset.
     */
    public static BasketItem parse(HistoryOrderItem roomItem)
    {
        BasketItem basketItem = new BasketItem();
        basketItem.mName = roomItem.getProductName();
        basketItem.mCount = roomItem.getQuantity();

        AppDatabase appDatabase = Application.getInstance().getModelsCache();
        DataStorage dataStorage = Application.getInstance().getDataStorage();

        final Product product = appDatabase.productsDAO().getByRkeeperId(roomItem.getRkeeperId(), dataStorage.getDeliveryRestaurantId());

        if(product != null && product.isDeliveryAvailable())
        {
            basketItem.mName = product.getTitleTranslate();
            basketItem.mImage = product.getFullImage();

            // On the combo path, the product's current scheme id must equal the scheme id recorded
            // in history.
            if(product.isCombo() && product.getComboschemeId() == roomItem.getComboSchemeId())
            {
                final Scheme scheme = appDatabase.schemesDAO().getScheme(product.getComboschemeId());
                basketItem.mOptions = Options.newInstance(product.getRkeeperId(), product.getId(), product.getComboschemeId());

                // History must hold exactly one modifier per scheme group. On a size mismatch the
                // scheme Options stay in place, but id and price are not set.
                if(scheme != null && scheme.getGroups().size() == roomItem.getScheme().size())
                {
                    for(Group group : scheme.getGroups())
                    {
                        long rKeeperId = group.getRkeeperId();
                        long curModifierId = roomItem.getScheme().get(rKeeperId);

                        // A group with no stored modifier (0), or with a modifier the group no
                        // longer contains, discards the whole combo selection. Example: in a
                        // two-group scheme whose second stored modifier was removed, mOptions ends
                        // null and the fallback below replaces it with plain rkeeper Options.
                        if(curModifierId == 0 || !group.containsModifier(curModifierId))
                        {
                            basketItem.mOptions = null;
                            break;
                        }

                        basketItem.mOptions.addModifier(rKeeperId, curModifierId);
                    }

                    // Id and price are set only when every group matched.
                    if(basketItem.mOptions != null)
                    {
                        basketItem.mId = String.valueOf(product.getId());
                        basketItem.mPrice = product.getPrice();
                    }
                }
            }
            else if(!product.isCombo() && roomItem.getComboSchemeId() == 0)
            {
                basketItem.mId = String.valueOf(product.getId());
                basketItem.mPrice = product.getPrice();
            }

            // Any product found this way ends with non-null Options, at least the plain rkeeper
            // ones.
            if(basketItem.mOptions == null)
                basketItem.mOptions = Options.setRkeeper(product.getRkeeperId(), product.getId());
        }

        return basketItem;
    }

    /**
     * Sends the rkeeper id when Options have one, and getOriginalId otherwise; without Options the
     * raw product id string is sent.
     */
    public GalveNorBasketItem getGalveNorArgsForBasketChanged()
    {
        if(mOptions != null)
        {
            String id = (mOptions.getRkeeperId() != null)
                            ? String.valueOf(mOptions.getRkeeperId())
                            : String.valueOf(getOriginalId());
            return new GalveNorBasketItem(mPrice, mCount, id);
        }
        else
        {
            String id = mId;
            return new GalveNorBasketItem(mPrice, mCount, id);
        }
    }

    /**
     * Builds nested arguments: product, then ids, then kFCSystem holding the chosen id, next to
     * quantity and basePricePerItem. The id is chosen the same way as in the basket-changed
     * payload.
     */
    public CallArgs getGalveNorArgsForMakingOrder()
    {
        if(mOptions != null)
        {
            String id = (mOptions.getRkeeperId() != null)
                            ? String.valueOf(mOptions.getRkeeperId())
                            : String.valueOf(getOriginalId());
            CallArgs ids = new CallArgs().add("kFCSystem", id);
            CallArgs product = new CallArgs().add("ids", ids);
            return new CallArgs().add("product", product).add("quantity", mCount).add("basePricePerItem", mPrice);
        }
        else
        {
            String id = mId;
            CallArgs ids = new CallArgs().add("kFCSystem", id);
            CallArgs product = new CallArgs().add("ids", ids);
            return new CallArgs().add("product", product).add("quantity", mCount).add("basePricePerItem", mPrice);
        }
    }
}
