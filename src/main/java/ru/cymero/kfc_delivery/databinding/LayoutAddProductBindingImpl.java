/*
 * Binds a Product, a running total, a count and an add-to-cart click listener to the views of an
 * add-product layout. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind: 0x1 is total, 0x2 product, 0x4 count, 0x8 listener, and 0x10 means rebind everything.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks match. Whether the product is available decides the button text, which count and
 * total views are shown, and whether the combo recycler appears. Clicks on btnAdd go through one
 * callback that looks up the current listener at click time.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class LayoutAddProductBindingImpl extends LayoutAddProductBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * viewHeaderPrice has an id but no binding expression, so it is placed by id into slot 10 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHeaderPrice, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into an 11-slot array (slots 0 to 10), which the private constructor
     * then unpacks by index.
     */
    public LayoutAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable field is watched, and hands each view to the
        // superclass by its slot. Slot 0 is the root LinearLayout, kept here as mboundView0.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (ru.cymero.kfc_delivery.ui.view.CountPickerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view; viewHeaderPrice, found
        // by id instead, is not touched here.
        this.btnAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.viewHeaderCount.setTag(null);
        this.viewHeaderTotal.setTag(null);
        this.viewImage.setTag(null);
        this.viewPicker.setTag(null);
        this.viewPrice.setTag(null);
        this.viewTitle.setTag(null);
        this.viewTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x10, so the first executeBindings runs every
        // branch, including the one that attaches mCallback1 to btnAdd.
        invalidateAll();
    }

    /**
     * 0x10 alone is enough for a full refresh because every mask tested in executeBindings (0x11,
     * 0x12, 0x16, 0x10) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Routes a variable id to its setter and returns false for ids this layout does not use. total
     * and count are unboxed by cast, so a null or mistyped value for them throws instead of
     * returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setTotal((float) variable);
        }
        else if (34 == variableId) {
            setProduct((ru.cymero.kfc_delivery.model.Product) variable);
        }
        else if (64 == variableId) {
            setCount((int) variable);
        }
        else if (47 == variableId) {
            setAddToCartListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers with the id used in setVariable, then schedule a rebind. total affects only
     * viewTotal's text (mask 0x11).
     */
    public void setTotal(float Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of masks 0x12 and 0x16, so a new product refreshes the image, title, price,
     * button text, visibilities and enabled state.
     */
    public void setProduct(@Nullable ru.cymero.kfc_delivery.model.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * count is read only for the button's enabled state (mask 0x16); no view displays it from
     * here.
     */
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * 0x8 is checked by no view mask. The click callback reads mAddToCartListener when a click
     * happens, so a new listener takes effect without rebinding btnAdd.
     */
    public void setAddToCartListener(@Nullable android.view.View.OnClickListener AddToCartListener) {
        this.mAddToCartListener = AddToCartListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Always false, because with no local fields there is nothing to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a setter called during this pass
     * schedules a fresh rebind. It then computes values only for the masks that matched and
     * applies them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float total = mTotal;
        ru.cymero.kfc_delivery.model.Product product = mProduct;
        int count = mCount;
        android.view.View.OnClickListener addToCartListener = mAddToCartListener;
        java.lang.String viewTotalGetResourcesGetStringViewTotalAndroidStringPatternPriceInRoublesTotalJavaLangObject = null;
        java.lang.String formatPriceTotal = null;
        java.lang.String viewPriceGetResourcesGetStringViewPriceAndroidStringPatternPriceInRoublesProductPriceJavaLangObject = null;
        java.lang.String formatPriceProductPrice = null;
        boolean productDeliveryAvailable = false;
        float productPriceDouble0 = 0;
        java.lang.String productUrlImage = null;
        int productDeliveryAvailableViewVISIBLEViewGONE = 0;
        java.lang.String btnAddGetResourcesGetStringBtnNotAvailableBtnAddGetResourcesGetStringBtnAddToBasket = null;
        java.lang.String productTitleTranslate = null;
        boolean productCombo = false;
        int recyclerVisibility = 0;
        boolean btnAddEnabled = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // read formatPriceTotal = (StringUtils.formatPrice(total))
                formatPriceTotal = (StringUtils.formatPrice(total));

                // read viewTotal.getResources().getString(R.string.pattern_price_in_roubles, formatPriceTotal)
                viewTotalGetResourcesGetStringViewTotalAndroidStringPatternPriceInRoublesTotalJavaLangObject = viewTotal.getResources().getString(R.string.pattern_price_in_roubles, formatPriceTotal);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {
                    if(product != null) {
                        // read product.price
                        productPriceDouble0 = product.getPrice();
                        // read product.fullImage
                        productUrlImage = product.getFullImage();
                        // read product.titleTranslate
                        productTitleTranslate = product.getTitleTranslate();
                    }

                    // read formatPriceProductPrice = (StringUtils.formatPrice(productPriceDouble0))
                    formatPriceProductPrice = (StringUtils.formatPrice(productPriceDouble0));

                    // read viewPrice.getResources().getString(R.string.pattern_price_in_roubles, formatPriceProductPrice)
                    viewPriceGetResourcesGetStringViewPriceAndroidStringPatternPriceInRoublesProductPriceJavaLangObject = viewPrice.getResources().getString(R.string.pattern_price_in_roubles, formatPriceProductPrice);
                }

                // read (product != null) ? product.deliveryAvailable : false
                productDeliveryAvailable = ((product != null) ? product.isDeliveryAvailable() : false);
            // Bits above 0x10 are local to this pass; they record which branch availability took,
            // so later steps can test it.
            if((dirtyFlags & 0x12L) != 0) {
                if(productDeliveryAvailable) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // 0x1000 is set only for an available product, including on a count-only change,
                // and it gates btnAddEnabled below.
                if(productDeliveryAvailable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        // A null product counts as unavailable. The button then reads btn_not_available, and the
        // count header, total header, picker and total are GONE, taking no space.
        if((dirtyFlags & 0x12L) != 0) {
                if(productDeliveryAvailable) {
                    // read btnAdd.getResources().getString(R.string.btn_add_to_basket)
                    btnAddGetResourcesGetStringBtnNotAvailableBtnAddGetResourcesGetStringBtnAddToBasket = btnAdd.getResources().getString(R.string.btn_add_to_basket);
                }
                else {
                    // read btnAdd.getResources().getString(R.string.btn_not_available)
                    btnAddGetResourcesGetStringBtnNotAvailableBtnAddGetResourcesGetStringBtnAddToBasket = btnAdd.getResources().getString(R.string.btn_not_available);
                }

            // read (productDeliveryAvailable) ? View.VISIBLE : View.GONE
            productDeliveryAvailableViewVISIBLEViewGONE = ((productDeliveryAvailable) ? (View.VISIBLE) : (View.GONE));
        }
        }
        // 0x4000 is set only for an available product on a product or full refresh, so isCombo is
        // never read for an unavailable or null product.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read (product != null) ? product.isCombo : false
                productCombo = ((product != null) ? product.isCombo() : false);
        }
            // Example: an available product with count 0 gives false, and with count 2 gives true;
            // when unavailable, btnAddEnabled keeps its false default. Because availability is
            // computed under mask 0x16, a count-only change still sees it.
            if((dirtyFlags & 0x16L) != 0) {
                if(productDeliveryAvailable) {
                    // enabled only when available and the count is positive
                    btnAddEnabled = ((dirtyFlags & 0x1000L) != 0) && (count > 0);
                }
            }
        // recycler is VISIBLE only for an available combo product, otherwise GONE.
        if((dirtyFlags & 0x12L) != 0) {
            // a product that is not available is never shown as a combo
            productCombo = productDeliveryAvailable ? productCombo : false;
            if(productCombo) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // read (productCombo) ? View.VISIBLE : View.GONE
            recyclerVisibility = ((productCombo) ? (View.VISIBLE) : (View.GONE));
        }

        // Applied under 0x16, so a count change alone updates the button without touching the
        // other views.
        if ((dirtyFlags & 0x16L) != 0) {
            this.btnAdd.setEnabled(btnAddEnabled);
        }
        // The click listener is attached only on a full refresh; it never needs reattaching
        // because it dispatches to whatever mAddToCartListener holds.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnAdd.setOnClickListener(mCallback1);
        }
        // These views depend only on the product. A null product passes a null url and title, and
        // the image loader gets the ic_smart_choice54 drawable along with the url.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAdd, btnAddGetResourcesGetStringBtnNotAvailableBtnAddGetResourcesGetStringBtnAddToBasket);
            this.recycler.setVisibility(recyclerVisibility);
            this.viewHeaderCount.setVisibility(productDeliveryAvailableViewVISIBLEViewGONE);
            this.viewHeaderTotal.setVisibility(productDeliveryAvailableViewVISIBLEViewGONE);
            ru.cymero.kfc_delivery.binding.BindingAdapters.loadImageNoFade(this.viewImage, productUrlImage, getDrawableFromResource(viewImage, R.drawable.ic_smart_choice54));
            this.viewPicker.setVisibility(productDeliveryAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPrice, viewPriceGetResourcesGetStringViewPriceAndroidStringPatternPriceInRoublesProductPriceJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTitle, productTitleTranslate);
            this.viewTotal.setVisibility(productDeliveryAvailableViewVISIBLEViewGONE);
        }
        // viewTotal's text depends only on total, while its visibility follows the product, so the
        // two are set under separate masks.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTotal, viewTotalGetResourcesGetStringViewTotalAndroidStringPatternPriceInRoublesTotalJavaLangObject);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because btnAdd's callback is the only one; a null listener makes
        // the click a no-op.
        android.view.View.OnClickListener addToCartListener = mAddToCartListener;
        // addToCartListener != null
        boolean addToCartListenerJavaLangObjectNull = false;

        addToCartListenerJavaLangObjectNull = (addToCartListener) != (null);
        if (addToCartListenerJavaLangObjectNull) {
            addToCartListener.onClick(callbackArg_0);
        }
    }
}
