/*
 * Binds a coupon grid cell, where one VisibleView value chooses which of three child views shows:
 * the coupon image, a progress bar or a reload button. setVisible or setVariable marks a dirty bit
 * and requests a rebind. executeBindings later copies and clears the bits under the instance lock,
 * maps the value to three visibility constants and applies them. The constructor maps four views
 * from the inflated tree and then calls invalidateAll, so the first pass runs.
 */
package ru.cymero.kfc_delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.ui.view.VisibleView;

public class LayoutCouponGridItemBindingImpl extends LayoutCouponGridItemBinding  {

    /**
     * Both tables are null, so mapBindings finds the four views only by their binding tags and
     * never by resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * The 4 is the slot count: 0 is the root FrameLayout, 1 the coupon image, 2 the progress bar
     * and 3 the reload button, matching the casts in the private constructor.
     */
    public LayoutCouponGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCouponGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable objects are registered, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        // Clearing the tags removes the markers used to locate the views and leaves each view's
        // tag slot free.
        this.btnReload.setTag(null);
        this.coupon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        // Links this binding to the root view so the static bind lookups can return it for that
        // view.
        setRootTag(root);
        // The first pass runs even if setVisible is never called. With mVisible null, the coupon
        // starts INVISIBLE and the progress bar and reload button start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it replaces the all-ones initial
                // value, and 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work is just a nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id also used in notifyPropertyChanged below is accepted. Any other id returns
        // false, so the caller learns the variable does not belong here. A non-VisibleView object
        // for that id throws ClassCastException.
        if (60 == variableId) {
            setVisible((VisibleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable VisibleView Visible) {
        // The field is written before the bit is set, so the pass triggered by the bit reads the
        // new value.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding for that id, then schedules the rebind.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setVisible arriving during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleViewProgress = false;
        boolean visibleViewContent = false;
        int visibleViewContentViewVISIBLEViewINVISIBLE = 0;
        boolean visibleViewError = false;
        int visibleViewProgressViewVISIBLEViewGONE = 0;
        int visibleViewErrorViewVISIBLEViewGONE = 0;
        // visible
        ru.cymero.kfc_delivery.ui.view.VisibleView visible = mVisible;

        // Either bit 0x1 (value changed) or 0x2 (full invalidate) triggers recomputation. A null
        // value leaves all three booleans false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (visible != null) {
                    // read visible.PROGRESS
                    visibleViewProgress = ru.cymero.kfc_delivery.ui.view.VisibleView.PROGRESS == visible;
                    // read visible.CONTENT
                    visibleViewContent = ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT == visible;
                    // read visible.ERROR
                    visibleViewError = ru.cymero.kfc_delivery.ui.view.VisibleView.ERROR == visible;
                }
            // The bits OR-ed here go only into the local copy and record which branch each ternary
            // takes; mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleViewProgress) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleViewContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleViewError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read visible.PROGRESS ? View.VISIBLE : View.GONE
                visibleViewProgressViewVISIBLEViewGONE = ((visibleViewProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read visible.CONTENT ? View.VISIBLE : View.INVISIBLE
                visibleViewContentViewVISIBLEViewINVISIBLE = ((visibleViewContent) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read visible.ERROR ? View.VISIBLE : View.GONE
                visibleViewErrorViewVISIBLEViewGONE = ((visibleViewError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: ERROR makes the reload button VISIBLE, the coupon INVISIBLE (it keeps its
        // layout space) and the progress bar GONE. PROGRESS makes the progress bar VISIBLE, the
        // coupon INVISIBLE and the reload button GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnReload.setVisibility(visibleViewErrorViewVISIBLEViewGONE);
            this.coupon.setVisibility(visibleViewContentViewVISIBLEViewINVISIBLE);
            this.progress.setVisibility(visibleViewProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): visible.PROGRESS ? View.VISIBLE : View.GONE
        flag 3 (0x8L): visible.PROGRESS ? View.VISIBLE : View.GONE
        flag 4 (0x10L): visible.ERROR ? View.VISIBLE : View.GONE
        flag 5 (0x20L): visible.ERROR ? View.VISIBLE : View.GONE
        flag 6 (0x40L): visible.CONTENT ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): visible.CONTENT ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
