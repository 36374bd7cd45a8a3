/*
 * Keeps the category screen's views in step with an open-cart listener, a has-products flag and a
 * Basket. Each setter marks one dirty bit and requests a rebind, and executeBindings takes and
 * clears those bits under the lock. From the flag it shows either the list or the no-products
 * text, and from the basket it writes the item count and formatted total. Two click wrappers, on
 * an image and on the cart button, both call the same listener, which is read at click time.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.generated.callback.OnClickListener;
import ru.cymero.kfc_delivery.model.Basket;

public class FmtCategoryBindingImpl extends FmtCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 7 to 9 are found by id, and they are exactly the views whose tags the
        // constructor does not clear.
        sViewsWithIds.put(R.id.viewShadow, 7);
        sViewsWithIds.put(R.id.layoutBasket, 8);
        sViewsWithIds.put(R.id.viewIcon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FmtCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FmtCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ImageView at index 3 is kept here rather than exposed by the base class; it receives
        // the wrapper with source id 1.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        this.viewCart.setTag(null);
        this.viewCount.setTag(null);
        this.viewNoProducts.setTag(null);
        this.viewPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask that executeBindings tests (0xa, 0xc, 0x8), so it forces a
                // complete pass.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setOpenCartListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            // An unboxing cast: a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException instead of returning false.
            setHasProducts((boolean) variable);
        }
        else if (1 == variableId) {
            setBasket((Basket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenCartListener(@Nullable android.view.View.OnClickListener OpenCartListener) {
        this.mOpenCartListener = OpenCartListener;
        synchronized(this) {
            // The listener bit gates no view update; both wrappers read mOpenCartListener on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setHasProducts(boolean HasProducts) {
        this.mHasProducts = HasProducts;
        synchronized(this) {
            // 0x2 belongs to the 0xa mask that sets the visibility pair.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setBasket(@Nullable Basket Basket) {
        this.mBasket = Basket;
        synchronized(this) {
            // 0x4 belongs to the 0xc mask that rewrites the count and price text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // openCartListener
        android.view.View.OnClickListener openCartListener = mOpenCartListener;
        // hasProducts
        boolean hasProducts = mHasProducts;
        // basket
        Basket basket = mBasket;
        // hasProducts ? View.GONE : View.VISIBLE
        int hasProductsViewGONEViewVISIBLE = 0;
        // basket != null ? basket.total : 0
        float basketTotalGoogleMarginTop = 0;
        // basket != null ? basket.count : 0
        int basketCount = 0;
        // hasProducts ? View.VISIBLE : View.GONE
        int hasProductsViewVISIBLEViewGONE = 0;
        java.lang.String viewPricePatternPriceInRoublesUtilsStringUtilsFormatPriceBasketTotalGoogleMarginTopToStringRUB = null;
        java.lang.String basketCountToString = null;

        // Example: with hasProducts true, recycler is VISIBLE and viewNoProducts GONE; with false
        // they swap, so exactly one of the two shows. The bits 0x10 to 0x80 set here are not read
        // later in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(hasProducts) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read hasProducts ? View.GONE : View.VISIBLE
                hasProductsViewGONEViewVISIBLE = (hasProducts) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read hasProducts ? View.VISIBLE : View.GONE
                hasProductsViewVISIBLEViewGONE = ((hasProducts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null basket leaves total 0 and count 0, so viewCount shows "0" and viewPrice
                // shows the pattern around formatPrice(0).
                if (basket != null) {
                    // read basket.total
                    basketTotalGoogleMarginTop = basket.getTotal();
                    // read basket.count
                    basketCount = basket.getCount();
                }


            // read ru.cymero.kfc_delivery.utils.StringUtils.formatPrice(basketTotalGoogleMarginTop)
            viewPricePatternPriceInRoublesUtilsStringUtilsFormatPriceBasketTotalGoogleMarginTopToStringRUB = ru.cymero.kfc_delivery.utils.StringUtils.formatPrice(basketTotalGoogleMarginTop);
            // read Integer.toString(basketCount)
            basketCountToString = java.lang.Integer.toString(basketCount);
            // read viewPrice.getResources().getString(R.string.pattern_price_in_roubles, formatted total)
            viewPricePatternPriceInRoublesUtilsStringUtilsFormatPriceBasketTotalGoogleMarginTopToStringRUB = viewPrice.getResources().getString(R.string.pattern_price_in_roubles, viewPricePatternPriceInRoublesUtilsStringUtilsFormatPriceBasketTotalGoogleMarginTopToStringRUB);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind, because the wrapper objects never
            // change.
            this.mboundView3.setOnClickListener(mCallback18);
            this.viewCart.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.recycler.setVisibility(hasProductsViewVISIBLEViewGONE);
            this.viewNoProducts.setVisibility(hasProductsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Count and price are refreshed together whenever the basket changes or a full rebind
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCount, basketCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPrice, viewPricePatternPriceInRoublesUtilsStringUtilsFormatPriceBasketTotalGoogleMarginTopToStringRUB);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases behave the same: the image (id 1) and the cart button (id 2) call one
        // listener, and a null listener makes the click a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // openCartListener != null
                boolean openCartListenerJavaLangObjectNull = false;
                // openCartListener
                android.view.View.OnClickListener openCartListener = mOpenCartListener;



                openCartListenerJavaLangObjectNull = (openCartListener) != (null);
                if (openCartListenerJavaLangObjectNull) {


                    openCartListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // openCartListener != null
                boolean openCartListenerJavaLangObjectNull = false;
                // openCartListener
                android.view.View.OnClickListener openCartListener = mOpenCartListener;



                openCartListenerJavaLangObjectNull = (openCartListener) != (null);
                if (openCartListenerJavaLangObjectNull) {


                    openCartListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1-0x4 mark changed variables, 0x8 a full rebind; higher bits record evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
