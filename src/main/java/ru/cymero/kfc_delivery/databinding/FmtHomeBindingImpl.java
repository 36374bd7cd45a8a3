/*
 * Binds the home screen layout, which has no variables, observed fields or included layouts. It
 * only collects the ten id-marked child views and the root scroll view into the parent's fields.
 * The dirty flag gives the binding one pending pass after construction; executeBindings consumes
 * that pass by clearing the flag without touching any view.
 */
package ru.cymero.kfc_delivery.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

/**
 * An additional implementation of {@link FmtHomeBinding}.
 */
public class FmtHomeBindingImpl extends FmtHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1 is ever set, by invalidateAll; the constructor replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // slots run from 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promosLayout, 1);
        sViewsWithIds.put(R.id.promos, 2);
        sViewsWithIds.put(R.id.promosIndicator, 3);
        sViewsWithIds.put(R.id.gray_block, 4);
        sViewsWithIds.put(R.id.btnLastOrder, 5);
        sViewsWithIds.put(R.id.delivery, 6);
        sViewsWithIds.put(R.id.btnDelivery, 7);
        sViewsWithIds.put(R.id.couponsHeader, 8);
        sViewsWithIds.put(R.id.btnMoreCoupons, 9);
        sViewsWithIds.put(R.id.coupons, 10);
    }

    public FmtHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the highest slot, 10, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FmtHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (ru.cymero.kfc_delivery.ui.view.CircleIndicator) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag makes hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, since there are no bound values to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
