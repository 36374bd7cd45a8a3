/*
 * Drives the promos list from two inputs: isCoupons picks the empty-state message, and a
 * VisibleView state picks whether the empty message or the recycler is shown. The setters record
 * bit 0x1 (isCoupons) or 0x2 (state) in mDirtyFlags and request a rebind; invalidateAll sets 0x4.
 * executeBindings takes and clears the bits, then rewrites only the text, only the visibilities,
 * or both, depending on which bits are set.
 */
package ru.cymero.kfc_delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.NestedRecyclerView;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public class FmtPromosListBindingImpl extends FmtPromosListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups: the root, recycler and empty text all come from layout tags,
        // into slots 0, 1 and 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FmtPromosListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmtPromosListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (NestedRecyclerView) bindings[1]
            );
        this.empty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit only. The first pass therefore shows the promos message
        // (isCoupons is still false) and hides both views while no state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 3 selects isCoupons and 60 the state, and other ids return false. The Boolean is
        // unboxed, so a null value throws NullPointerException.
        if (3 == variableId) {
            setIsCoupons((Boolean) variable);
        }
        else if (60 == variableId) {
            setVisible((VisibleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCoupons(boolean IsCoupons) {
        this.mIsCoupons = IsCoupons;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 3 before the rebind is requested; the rebind reads the field
        // only when it runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable VisibleView Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during the pass
        // leaves bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCoupons = mIsCoupons;
        VisibleView visible = mVisible;
        int recyclerVisibility = 0;
        int emptyVisibility = 0;
        String emptyText = null;
        boolean visibleEmpty = false;
        boolean notCoupons = false;
        boolean visibleContent = false;

        // 0x5 is isCoupons-changed or full refresh. false picks R.string.empty_promos and true
        // picks R.string.empty_coupons, each read through the empty view's resources.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !isCoupons
                notCoupons = !isCoupons;
            if((dirtyFlags & 0x5L) != 0) {
                if(notCoupons) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !isCoupons ? @string/empty_promos : @string/empty_coupons
                emptyText = ((notCoupons) ? (empty.getResources().getString(R.string.empty_promos)) : (empty.getResources().getString(R.string.empty_coupons)));
        }
        // 0x6 is state-changed or full refresh. EMPTY gives empty VISIBLE and recycler GONE, while
        // null or any state other than EMPTY and CONTENT hides both.
        if ((dirtyFlags & 0x6L) != 0) {

                // read visible == VisibleView.EMPTY
                visibleEmpty = (visible) == (VisibleView.EMPTY);
                // read visible == VisibleView.CONTENT
                visibleContent = (visible) == (VisibleView.CONTENT);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleContent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read visibleEmpty ? View.VISIBLE : View.GONE
                emptyVisibility = (visibleEmpty) ? View.VISIBLE : View.GONE;
                // read visibleContent ? View.VISIBLE : View.GONE
                recyclerVisibility = (visibleContent) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text is set even while the view is hidden, so it is ready when EMPTY is shown.
            TextViewBindingAdapter.setText(this.empty, emptyText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.empty.setVisibility(emptyVisibility);
            this.recycler.setVisibility(recyclerVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never reports a change.
        return false;
    }

    /**
     * Overwritten with 0x4 by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
