/*
 * Keeps the basket screen's views in step with three bound values: a click listener, a Basket and
 * a recommended Product. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then updates only the
 * views tied to the changed values. The basket decides whether the empty-state layout or the
 * product list is shown, and the product fills the recommended block. A click on that block goes
 * to whichever listener is set at the moment of the click.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.generated.callback.OnClickListener;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.Product;

/**
 * Implementing OnClickListener.Listener lets the wrapper built with source id 1 send its clicks
 * back into _internalCallbackOnClick.
 */
public class FmtBasketBindingImpl extends FmtBasketBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only scrollView is looked up by id, at index 7 of the bindings array, so it is the one
        // passed view whose tag the constructor leaves alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FmtBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indices 0 to 7, which the private constructor casts into the
        // view fields; the count must be one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmtBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutEmpty.setTag(null);
        this.layoutRecommended.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.viewImageRecommended.setTag(null);
        this.viewPriceRecommended.setTag(null);
        this.viewTtlRecommended.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Setting the full-rebind bit here makes the first pass apply every binding, including the
        // click listener, which is only attached on such a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every block in executeBindings tests a mask
                // that contains 0x8 (0xa, 0xc or 0x8 itself).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll means a pass is still owed; the field is
            // zeroed only at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setListenerEmptyToBasket((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBasket((Basket) variable);
        }
        else if (63 == variableId) {
            setStartProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListenerEmptyToBasket(@Nullable android.view.View.OnClickListener ListenerEmptyToBasket) {
        this.mListenerEmptyToBasket = ListenerEmptyToBasket;
        synchronized(this) {
            // Bit 0x1 gates no view update in executeBindings, because the click callback reads
            // mListenerEmptyToBasket at click time; the requested rebind only clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBasket(@Nullable Basket Basket) {
        this.mBasket = Basket;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask that recomputes the visibility of layoutEmpty and
            // recycler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStartProduct(@Nullable Product StartProduct) {
        this.mStartProduct = StartProduct;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask that refreshes the recommended block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and requests another rebind instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listenerEmptyToBasket
        android.view.View.OnClickListener listenerEmptyToBasket = mListenerEmptyToBasket;
        // basket
        Basket basket = mBasket;
        // startProduct
        Product startProduct = mStartProduct;
        // basket != null ? !basket.empty : true
        boolean basketNonempty = false;
        // basket == null || !basket.empty
        boolean basketNullOrNonempty = true;
        // basket != null && !basket.empty
        boolean basketNonullAndNonempty = false;
        // basket == null || !basket.empty ? View.GONE : View.VISIBLE
        int layoutEmptyVisibility = 0;
        // basket != null && !basket.empty ? View.VISIBLE : View.GONE
        int recyclerVisibility = 0;
        float startProductPrice = 0;
        java.lang.String viewPricePatternPriceInRoublesSymbolStartProductPriceToStringRUB = null;
        // startProduct.fullImage
        java.lang.String startProductFullImage = null;
        // startProduct.titleTranslate
        java.lang.String startProductTitleTranslate = null;
        // basket == null
        boolean basketNull = false;
        // basket != null
        boolean basketNonull = false;
        // startProduct == null
        boolean startProductNull = false;
        // startProduct == null ? View.GONE : View.VISIBLE
        int startProductNullViewGONEViewVISIBLE = 0;

        // Runs when the basket changed (0x2) or on a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


                // read basket == null
                basketNull = (basket) == (null);
                // read basket != null
                basketNonull = (basket) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(basketNull) {
                        // Bits 0x100/0x200 and 0x1000/0x2000 record which null branch was taken;
                        // 0x100 and 0x2000 both mean non-null and later permit the isEmpty() call.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(basketNonull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With no product, image and title stay null and price stays 0; the block is
                // hidden in that case anyway.
                if (startProduct != null) {
                    // read startProduct.fullImage
                    startProductFullImage = startProduct.getFullImage();
                    // read startProduct.price
                    startProductPrice = startProduct.getPrice();
                    // read startProduct.titleTranslate
                    startProductTitleTranslate = startProduct.getTitleTranslate();
                }


                // read startProduct == null
                startProductNull = (startProduct) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(startProductNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read viewPriceRecommended.getResources().getString(R.string.pattern_price_in_roubles_symbol, startProductPrice)
            viewPricePatternPriceInRoublesSymbolStartProductPriceToStringRUB = viewPriceRecommended.getResources().getString(R.string.pattern_price_in_roubles_symbol, startProductPrice);
            // read startProduct == null ? View.GONE : View.VISIBLE
            startProductNullViewGONEViewVISIBLE = ((startProductNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Either bit is set only for a non-null basket, so isEmpty() is called only then.
        if ((dirtyFlags & 0x2100L) != 0) {
                // read basket != null ? !basket.empty : true
                basketNonempty = (basket != null) ? (!basket.isEmpty()) : (true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read basket == null ? true : !basket.empty
                basketNullOrNonempty = ((basketNull) ? (true) : (basketNonempty));
                // read basket != null ? !basket.empty : false
                basketNonullAndNonempty = ((basketNonull) ? (basketNonempty) : (false));
            if((dirtyFlags & 0xaL) != 0) {
                // The branch bits 0x400/0x800 and 0x40/0x80 set here are not tested again later in
                // this pass.
                if(basketNullOrNonempty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(basketNonullAndNonempty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read basket == null || !basket.empty ? View.GONE : View.VISIBLE
                layoutEmptyVisibility = ((basketNullOrNonempty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read basket != null && !basket.empty ? View.VISIBLE : View.GONE
                recyclerVisibility = ((basketNonullAndNonempty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutEmpty.setVisibility(layoutEmptyVisibility);
            this.recycler.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The wrapper is attached only on a full rebind; since it looks up the listener on
            // each click, a later setListenerEmptyToBasket takes effect without re-attaching it.
            this.layoutRecommended.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null product hides the whole recommended block; image, price and title are still
            // written with their defaults.
            this.layoutRecommended.setVisibility(startProductNullViewGONEViewVISIBLE);
            ru.cymero.kfc_delivery.binding.BindingAdapters.loadImageNoFade(this.viewImageRecommended, startProductFullImage, getDrawableFromResource(viewImageRecommended, R.drawable.ic_smart_choice54));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceRecommended, viewPricePatternPriceInRoublesSymbolStartProductPriceToStringRUB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTtlRecommended, startProductTitleTranslate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listenerEmptyToBasket
        android.view.View.OnClickListener listenerEmptyToBasket = mListenerEmptyToBasket;
        // listenerEmptyToBasket != null
        boolean listenerEmptyToBasketJavaLangObjectNull = false;



        // Before any listener is set, or after it is set to null, the click is ignored; sourceId
        // is not checked because only one wrapper exists.
        listenerEmptyToBasketJavaLangObjectNull = (listenerEmptyToBasket) != (null);
        if (listenerEmptyToBasketJavaLangObjectNull) {


            listenerEmptyToBasket.onClick(callbackArg_0);
        }
    }
    // dirty flag: 0x1-0x4 mark changed variables, 0x8 a full rebind; higher bits record evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
