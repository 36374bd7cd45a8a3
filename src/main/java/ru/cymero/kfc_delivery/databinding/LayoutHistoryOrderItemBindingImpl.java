/*
 * Shows one HistoryOrderItem by writing its quantity as text and its product name into two
 * TextViews. setItem or setVariable stores the item, sets bit 0x1 and asks for a rebind.
 * executeBindings swaps the flags out under the lock and, when the item bit or invalidate bit is
 * set, reads the item once and updates both views.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHistoryOrderItemBindingImpl extends LayoutHistoryOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because every bound view is found by its binding tag, so none is looked up
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHistoryOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title and 2 the quantity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHistoryOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in a field so its mapping tag can be cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantity.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and sets the flags to 0x2, so the first pass
        // fills both views even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 10 is accepted and returns true; a non-HistoryOrderItem value throws
        // ClassCastException.
        if (10 == variableId) {
            setItem((ru.cymero.kfc_delivery.model.HistoryOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.cymero.kfc_delivery.model.HistoryOrderItem Item) {
        // Written outside the lock; bit 0x1, set next, makes the next pass read this field.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Taking and zeroing the flags together lets a setter called during this pass set its
            // bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuantityJavaLangString = null;
        int itemQuantity = 0;
        java.lang.String itemProductName = null;
        ru.cymero.kfc_delivery.model.HistoryOrderItem item = mItem;

        // 0x3 covers the item bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves quantity 0 and name null, so the quantity view shows "0" and
                // the title is cleared.
                if (item != null) {
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.productName
                    itemProductName = item.getProductName();
                }


                // read String.valueOf(item.quantity)
                itemQuantityJavaLangString = java.lang.String.valueOf(itemQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, itemQuantityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
