/*
 * Binds a BasketItem, an image url and three click listeners to a basket-item row. Setters store
 * the value, set a bit in mDirtyFlags and schedule a rebind: 0x1 is item, 0x2 increment, 0x8 image
 * url, 0x10 decrement, 0x20 more, and 0x40 a full refresh. executeBindings consumes the bits and
 * writes the item's texts, the description visibility and the image. The decrement, increment and
 * more views each get a callback whose source id (2, 3 or 1) routes clicks to the listener current
 * at click time.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class LayoutBasketItemBindingImpl extends LayoutBasketItemBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * viewHeaderPrice and viewHeaderCount carry no expressions, so they are placed by id in slots
     * 9 and 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHeaderPrice, 9);
        sViewsWithIds.put(R.id.viewHeaderCount, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The 11 slots cover bound views 0 to 8 plus the two id-only headers.
     */
    public LayoutBasketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBasketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is itemContent, the root LinearLayout itself, so the root is also a named view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find the bound views; the two header views found by id are left
        // alone.
        this.btnDecrement.setTag(null);
        this.btnIncrement.setTag(null);
        this.itemContent.setTag(null);
        this.viewCount.setTag(null);
        this.viewDescription.setTag(null);
        this.viewImage.setTag(null);
        this.viewMore.setTag(null);
        this.viewPrice.setTag(null);
        this.viewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 2);
        mCallback4 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 3);
        mCallback2 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags gets its all-ones initializer after super returns but before this body runs,
        // so invalidateAll's 0x40 replaces it and the first pass runs every branch.
        invalidateAll();
    }

    /**
     * 0x40 is in every mask executeBindings tests (0x41, 0x40, 0x48), so it forces a complete
     * bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false, while a recognized id is cast to its setter's type, so a wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((ru.cymero.kfc_delivery.model.BasketItem) variable);
        }
        else if (39 == variableId) {
            setIncrementListener((android.view.View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setImageCachePath((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setDecrementListener((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setMoreListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass re-read every item field, since all the text views and the
     * description visibility share mask 0x41.
     */
    public void setItem(@Nullable ru.cymero.kfc_delivery.model.BasketItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Like the other listener setters, this marks a bit that no view mask checks; the click
     * callbacks read the field when clicked, so no view needs rebinding.
     */
    public void setIncrementListener(@Nullable android.view.View.OnClickListener IncrementListener) {
        this.mIncrementListener = IncrementListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setImageCachePath(@Nullable java.lang.String ImageCachePath) {
        this.mImageCachePath = ImageCachePath;
    }
    /**
     * 0x8 is tested only by mask 0x48, so a new url reloads the image without touching the texts.
     */
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setDecrementListener(@Nullable android.view.View.OnClickListener DecrementListener) {
        this.mDecrementListener = DecrementListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setMoreListener(@Nullable android.view.View.OnClickListener MoreListener) {
        this.mMoreListener = MoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending bits atomically, then derives values only for the masks that
     * matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.cymero.kfc_delivery.model.BasketItem item = mItem;
        android.view.View.OnClickListener incrementListener = mIncrementListener;
        java.lang.String imageUrl = mImageUrl;
        float itemPricePrice = 0;
        android.view.View.OnClickListener decrementListener = mDecrementListener;
        android.view.View.OnClickListener moreListener = mMoreListener;
        java.lang.String formatPriceItemPrice = null;
        java.lang.String viewPriceGetResourcesGetStringViewPriceAndroidStringPatternPriceInRoublesItemPriceJavaLangObject = null;
        java.lang.String itemDescription = null;
        java.lang.String itemName = null;
        java.lang.String formatItemCount = null;
        int itemCount = 0;
        boolean itemHasScheme = false;
        int viewDescriptionItemHasSchemeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x41L) != 0) {

                // With a null item the defaults stay: price 0 goes to formatPrice, count shows
                // "0", name and description are null, and the description is hidden.
                if(item != null) {
                    // read item.price
                    itemPricePrice = item.getPrice();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.name
                    itemName = item.getName();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.hasScheme
                    itemHasScheme = item.hasScheme();
                }

                // read StringUtils.formatPrice(itemPricePrice)
                formatPriceItemPrice = StringUtils.formatPrice(itemPricePrice);

            if((dirtyFlags & 0x41L) != 0) {
                if(itemHasScheme) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewPrice.getResources().getString(R.string.pattern_price_in_roubles, formatPriceItemPrice)
                viewPriceGetResourcesGetStringViewPriceAndroidStringPatternPriceInRoublesItemPriceJavaLangObject = viewPrice.getResources().getString(R.string.pattern_price_in_roubles, formatPriceItemPrice);

                // read (itemHasScheme) ? View.VISIBLE : View.GONE
                viewDescriptionItemHasSchemeViewVISIBLEViewGONE = ((itemHasScheme) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read Integer.toString(itemCount)
                formatItemCount = java.lang.Integer.toString(itemCount);
        }
        // Listeners are attached only on a full refresh. For example, btnDecrement gets
        // mCallback3, whose source id 2 reaches decrementListener in the switch below.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnDecrement.setOnClickListener(mCallback3);
            this.btnIncrement.setOnClickListener(mCallback4);
            this.viewMore.setOnClickListener(mCallback2);
        }
        // viewCount shows Integer.toString of the count, so 3 becomes "3". The description is
        // VISIBLE only when the item has a scheme, otherwise GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCount, formatItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDescription, itemDescription);
            this.viewDescription.setVisibility(viewDescriptionItemHasSchemeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPrice, viewPriceGetResourcesGetStringViewPriceAndroidStringPatternPriceInRoublesItemPriceJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTitle, itemName);
        }
        // The image follows imageUrl rather than the item, and gets the ic_smart_choice54 drawable
        // alongside the url.
        if ((dirtyFlags & 0x48L) != 0) {
            ru.cymero.kfc_delivery.binding.BindingAdapters.loadImageNoFade(this.viewImage, imageUrl, getDrawableFromResource(viewImage, R.drawable.ic_smart_choice54));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each callback in the constructor: 1 is more, 2
        // decrement and 3 increment. A null listener makes that click do nothing, and any other id
        // matches no case.
        switch(sourceId) {
            case 2: {
                android.view.View.OnClickListener decrementListener = mDecrementListener;
                // decrementListener != null
                boolean decrementListenerJavaLangObjectNull = false;

                decrementListenerJavaLangObjectNull = (decrementListener) != (null);
                if (decrementListenerJavaLangObjectNull) {
                    decrementListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener incrementListener = mIncrementListener;
                // incrementListener != null
                boolean incrementListenerJavaLangObjectNull = false;

                incrementListenerJavaLangObjectNull = (incrementListener) != (null);
                if (incrementListenerJavaLangObjectNull) {
                    incrementListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                android.view.View.OnClickListener moreListener = mMoreListener;
                // moreListener != null
                boolean moreListenerJavaLangObjectNull = false;

                moreListenerJavaLangObjectNull = (moreListener) != (null);
                if (moreListenerJavaLangObjectNull) {
                    moreListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
