/*
 * Concrete binding for the payment-data form. mapBindings fills seven slots: the RelativeLayout
 * root at slot 0 and the six ID'd views at slots 1 to 6 from sViewsWithIds. The constructor passes
 * those slots to the base class. The layout has no variables or expressions, so the dirty flag
 * only records whether a first pass is pending, and executeBindings just clears it.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FmtUserPaymentDataBindingImpl extends FmtUserPaymentDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no IncludedLayouts table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.content, 1);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.firstName, 2);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.lastName, 3);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.email, 4);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.layoutContinue, 5);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.btnContinue, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FmtUserPaymentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FmtUserPaymentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
        );
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, for full invalidation. requestRebind schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consuming the flag is the whole pass, because there are no expressions to write.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
