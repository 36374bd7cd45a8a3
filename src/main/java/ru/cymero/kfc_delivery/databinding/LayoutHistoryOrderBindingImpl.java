/*
 * Binds one HistoryOrder to an order row: address, item list, price and status text, with the
 * address view hidden when the order has no address. setHistoryOrder or setVariable stores the
 * order, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty
 * bits under the object's lock, reads the order once and pushes the derived values into the views.
 * The dirty bits in mDirtyFlags are the state shared between setters and the binding pass, and
 * they are guarded by that lock.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public class LayoutHistoryOrderBindingImpl extends LayoutHistoryOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at slots 5 to 7 are found by id through this map; the other slots of the
        // eight-slot bindings array come from tagged views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRepeat, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.viewMore, 7);
    }

    public LayoutHistoryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, which the private constructor reads
        // back by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHistoryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Each cast must match the view type at that slot, or construction throws
        // ClassCastException. Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that were used to find these views during mapping; the root gets the
        // binding's own tag through setRootTag.
        this.addressView.setTag(null);
        this.itemsView.setTag(null);
        this.priceTitle.setTag(null);
        this.statusTitle.setTag(null);
        this.swipeRevealLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 and the first
        // pass fills every view even before an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2. Every mask in executeBindings includes this bit, so
                // any pending bits fold into one full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false and leaves the binding
        // unchanged. A value of another type throws ClassCastException.
        if (14 == variableId) {
            setHistoryOrder((ru.cymero.kfc_delivery.model.HistoryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryOrder(@Nullable ru.cymero.kfc_delivery.model.HistoryOrder HistoryOrder) {
        // The field is written outside the lock; the dirty bit set next is what makes the next
        // pass read it.
        this.mHistoryOrder = HistoryOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running during this pass sets its
        // bit again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyOrderAddressWithHouse = null;
        float historyOrderGeFullPrice = 0f;
        java.lang.String historyOrderStatusDescription = null;
        java.lang.String historyOrderItemsNamesWithQuantity = null;
        java.lang.String priceTitleResourcesGetStringPriceRubHistoryOrderGeFullPrice = null;
        int addressViewVisibility = 0;
        boolean historyOrderAddressWithHouseisEmpty = false;
        ru.cymero.kfc_delivery.model.HistoryOrder historyOrder = mHistoryOrder;

        // 0x3 is the order bit or the invalidate bit, so either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the strings stay null and the price stays 0f. The views are
                // cleared, the address is hidden because TextUtils.isEmpty(null) is true, and the
                // price shows price_rub formatted with 0.
                if (historyOrder != null) {
                    // read historyOrder.addressWithHouse
                    historyOrderAddressWithHouse = historyOrder.getAddressWithHouse();
                    // read historyOrder.geFullPrice()
                    historyOrderGeFullPrice = historyOrder.geFullPrice();
                    // read historyOrder.statusDescription
                    historyOrderStatusDescription = historyOrder.getStatusDescription();
                    // read historyOrder.itemsNamesWithQuantity
                    historyOrderItemsNamesWithQuantity = historyOrder.getItemsNamesWithQuantity();
                }
                // read TextUtils.isEmpty(historyOrder.addressWithHouse)
                historyOrderAddressWithHouseisEmpty = android.text.TextUtils.isEmpty(historyOrderAddressWithHouse);
                // read @string/price_rub
                priceTitleResourcesGetStringPriceRubHistoryOrderGeFullPrice = priceTitle.getResources().getString(R.string.price_rub, historyOrderGeFullPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(historyOrderAddressWithHouseisEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(historyOrder.addressWithHouse) ? View.GONE : View.VISIBLE
                addressViewVisibility = ((historyOrderAddressWithHouseisEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five updates sit under one flag test, so a pass changes visibility and all four
            // texts together.
            this.addressView.setVisibility(addressViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, historyOrderAddressWithHouse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsView, historyOrderItemsNamesWithQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTitle, priceTitleResourcesGetStringPriceRubHistoryOrderGeFullPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTitle, historyOrderStatusDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyOrder
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(historyOrder.addressWithHouse) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(historyOrder.addressWithHouse) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
