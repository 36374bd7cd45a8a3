/*
 * Implements the cities binding. setHasCities stores the flag, sets bit 0x1, notifies listeners
 * and requests a rebind. executeBindings turns the flag into opposite visibilities for the list
 * and the empty-state text, and invalidateAll uses bit 0x2 to force a full pass. Both bits are
 * read and cleared together under the object lock.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FmtCitiesBindingImpl extends FmtCitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FmtCitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 is recycler and 2 is viewNoCities.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmtCitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        this.viewNoCities.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next pass writes both views.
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
        // Id 32 matches the id sent by setHasCities. The value must be a non-null Boolean, because
        // it is unboxed.
        if (32 == variableId) {
            setHasCities((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasCities(boolean HasCities) {
        this.mHasCities = HasCities;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasCities = mHasCities;
        int hasCitiesViewGONEViewVISIBLE = 0;
        int hasCitiesViewVISIBLEViewGONE = 0;

        // Example: hasCities true shows recycler and sets viewNoCities to GONE, and false does the
        // reverse, so exactly one of the two is visible after each pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // read hasCities ? View.GONE : View.VISIBLE
                hasCitiesViewGONEViewVISIBLE = (hasCities) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read hasCities ? View.VISIBLE : View.GONE
                hasCitiesViewVISIBLEViewGONE = (hasCities) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recycler.setVisibility(hasCitiesViewVISIBLEViewGONE);
            this.viewNoCities.setVisibility(hasCitiesViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
