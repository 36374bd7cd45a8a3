/*
 * Shows exactly one of three parts of the restaurant list screen, driven by a single VisibleView
 * value. setVisible (or setVariable with id 60) stores the value, marks dirty bit 0x1 and asks for
 * a rebind. executeBindings later takes and clears the dirty flags under the instance lock,
 * compares the value with PROGRESS, CONTENT and EMPTY, and sets the frame, the recycler and the
 * empty text to VISIBLE or GONE. The constructor ends with invalidateAll, which forces the first
 * full pass.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public class FmtRestaurantsListBindingImpl extends FmtRestaurantsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps R.id.progress to slot 4 of the array that mapBindings fills. The
        // other slots are cast by index in the constructor, so the slot numbers here and in those
        // casts must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FmtRestaurantsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, one for each view this binding keeps, and there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmtRestaurantsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags on the bound views are cleared once the views are mapped, and setRootTag then ties
        // root to this binding.
        this.empty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views get a visibility even if setVisible is never called;
        // with visible still null, all three end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit alone passes the 0x3 mask in
                // executeBindings, so every visibility is recomputed.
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
        // Returns false for any id other than 60, so the caller can tell the variable was not
        // taken. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 60: binding id of "visible"
        if (60 == variableId) {
            setVisible((ru.cymero.kfc_delivery.ui.view.VisibleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable ru.cymero.kfc_delivery.ui.view.VisibleView Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit. The bit is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
            // The snapshot and the reset happen together under the lock. A setVisible that runs
            // during this pass therefore marks a new bit for the next rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.cymero.kfc_delivery.ui.view.VisibleView visible = mVisible;
        int visiblePROGRESSMboundView3AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int visibleCONTENTRecyclerAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int visibleEMPTYEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean visibleEMPTY = false;
        boolean visiblePROGRESS = false;
        boolean visibleCONTENT = false;

        // 0x3 covers both a new visible value (0x1) and invalidate-all (0x2); when neither bit is
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null value all three comparisons stay false.
                if (visible != null) {
                    // read visible.PROGRESS
                    visiblePROGRESS = (visible)== (ru.cymero.kfc_delivery.ui.view.VisibleView.PROGRESS);
                    // read visible.CONTENT
                    visibleCONTENT = (visible)== (ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT);
                    // read visible.EMPTY
                    visibleEMPTY = (visible)== (ru.cymero.kfc_delivery.ui.view.VisibleView.EMPTY);
                }
            // Bits 0x4 to 0x80 only record which branch each comparison took; this method does not
            // read them again.
            if((dirtyFlags & 0x3L) != 0) {
                if(visiblePROGRESS) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleCONTENT) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleEMPTY) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read visible == PROGRESS ? View.VISIBLE : View.GONE
                visiblePROGRESSMboundView3AndroidViewViewGONEAndroidViewViewVISIBLE = ((visible) == (ru.cymero.kfc_delivery.ui.view.VisibleView.PROGRESS)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read visible == CONTENT ? View.VISIBLE : View.GONE
                visibleCONTENTRecyclerAndroidViewViewGONEAndroidViewViewVISIBLE = ((visible) == (ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read visible == EMPTY ? View.VISIBLE : View.GONE
                visibleEMPTYEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = ((visible) == (ru.cymero.kfc_delivery.ui.view.VisibleView.EMPTY)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: visible == EMPTY gives the empty text VISIBLE and the frame and recycler GONE,
        // while visible == CONTENT shows only the recycler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.empty.setVisibility(visibleEMPTYEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView3.setVisibility(visiblePROGRESSMboundView3AndroidViewViewGONEAndroidViewViewVISIBLE);
            this.recycler.setVisibility(visibleCONTENTRecyclerAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: visible
        0x2L: invalidate all
        0x4L / 0x8L: visible == PROGRESS (false / true)
        0x10L / 0x20L: visible == CONTENT (false / true)
        0x40L / 0x80L: visible == EMPTY (false / true)
    flag mapping end*/
}
