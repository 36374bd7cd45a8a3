/*
 * Binds the basket price layout by keeping a bit mask of what changed; executeBindings turns the
 * pending bits into a formatted total on viewTotal and a click handler on btnToOrder. A setter
 * stores its value, sets a bit under the object lock, notifies property listeners and asks for a
 * rebind. The runtime later calls executeBindings, which takes and clears the mask before it
 * touches any view. Clicks on the button go through one callback object that looks up the current
 * listener, so changing the listener needs no view update. The constructor marks everything dirty
 * so that the first pass fills every view.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class LayoutBasketPriceBindingImpl extends LayoutBasketPriceBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views that have an id but no bound expression; priceLayout and buttonLayout
        // take slots 3 and 4 of the bindings array, after the root and the two bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceLayout, 3);
        sViewsWithIds.put(R.id.buttonLayout, 4);
    }
    /**
     * Bit 0x1 marks a new total, 0x2 a new listener and 0x4 a full rebind. Bits 0x8 and 0x10 are
     * set only inside executeBindings, to record whether the total is null.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public LayoutBasketPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: 0 is the root LinearLayout, 1 is viewTotal, 2 is btnToOrder, 3 is
        // priceLayout and 4 is buttonLayout, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBasketPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views end up untagged.
        this.btnToOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x4, so the first executeBindings both attaches the click callback and
        // sets the total text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already satisfies every mask that
                // executeBindings tests for a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a listener-only change (0x2) that
            // executeBindings then applies to no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those that the setters pass to notifyPropertyChanged. Any other id returns
        // false, so a caller can tell that the variable does not belong to this layout.
        if (19 == variableId) {
            setTotalPrice((Float) variable);
        }
        else if (21 == variableId) {
            setListenerToOrder((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalPrice(@Nullable Float TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the new value first; the view itself changes only in the
        // rebind requested on the next line.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setListenerToOrder(@Nullable android.view.View.OnClickListener ListenerToOrder) {
        this.mListenerToOrder = ListenerToOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the field count passed to the super constructor
        // is 0, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A setter that runs during the pass
            // then sets fresh bits and gets its own pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float totalPrice = mTotalPrice;
        android.view.View.OnClickListener listenerToOrder = mListenerToOrder;
        java.lang.String stringFormatPriceTotalPriceInRoublesViewTotalGetResourcesGetStringR_string_pattern_price_in_roublesStringFormatPriceTotalPriceJavaLangObjectString = null;
        boolean isNotNullTotalPrice = false;
        java.lang.String stringFormatPriceTotalPrice = null;

        // The mask 0x5 covers the total bit and the full-rebind bit. A listener-only change (0x2)
        // skips all of the text work.
        if ((dirtyFlags & 0x5L) != 0) {

                    isNotNullTotalPrice = (totalPrice) != (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isNotNullTotalPrice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if ((dirtyFlags & 0x10L) != 0) {

                            // read StringUtils.formatPrice(totalPrice)
                            java.lang.String formattedTotalPrice = StringUtils.formatPrice(ViewDataBinding.safeUnbox(totalPrice));
                            // read viewTotal.getResources().getString(R.string.pattern_price_in_roubles, StringUtils.formatPrice(totalPrice))
                            stringFormatPriceTotalPriceInRoublesViewTotalGetResourcesGetStringR_string_pattern_price_in_roublesStringFormatPriceTotalPriceJavaLangObjectString
                                = viewTotal.getResources().getString(R.string.pattern_price_in_roubles, formattedTotalPrice);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // A null total shows "-" in place of a formatted price.
                if(!isNotNullTotalPrice) {
                        stringFormatPriceTotalPrice = "-";
                } else {
                        stringFormatPriceTotalPrice = stringFormatPriceTotalPriceInRoublesViewTotalGetResourcesGetStringR_string_pattern_price_in_roublesStringFormatPriceTotalPriceJavaLangObjectString;
                }
        }
        // The click callback is attached only on a full rebind. Later listener changes are picked
        // up at click time by _internalCallbackOnClick.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnToOrder.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTotal, stringFormatPriceTotalPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listenerToOrder
        android.view.View.OnClickListener listenerToOrder = mListenerToOrder;
        // listenerToOrder != null
        boolean listenerToOrderJavaLangObjectNull = false;



        // With no listener set, the click is dropped and nothing fails.
        listenerToOrderJavaLangObjectNull = (listenerToOrder) != (null);
        if (listenerToOrderJavaLangObjectNull) {


            listenerToOrder.onClick(callbackArg_0);
        }
    }
}
