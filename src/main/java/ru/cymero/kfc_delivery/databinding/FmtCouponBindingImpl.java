/*
 * Implements the coupon binding by mapping one VisibleView state onto three views: the coupon
 * image, the error layout and the progress bar. setVisible stores the state, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock and writes all three visibilities whenever either bit is set. The error text and reload
 * frame are only exposed as fields and are not bound to the state.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public class FmtCouponBindingImpl extends FmtCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only error and btn_reload are collected by id, into slots 4 and 5. The other slots come
        // from the tags that the constructor clears, which is why these two are not cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.btn_reload, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout errorLayout;

    public FmtCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is coupon, 2 is progress, 3 is errorLayout, 4 is error and 5
        // is btnReload.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmtCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.coupon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.errorLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next pass sets all three visibilities.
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
        // Id 60 matches the id that setVisible notifies. Null is accepted and leaves no state
        // selected.
        if (60 == variableId) {
            setVisible((ru.cymero.kfc_delivery.ui.view.VisibleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable VisibleView Visible) {
        this.mVisible = Visible;
        synchronized(this) {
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
            // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.cymero.kfc_delivery.ui.view.VisibleView visible = mVisible;
        int visibleProgressViewVISIBLEViewGONE = 0;
        int visibleCouponViewVISIBLEViewINVISIBLE = 0;
        int visibleErrorViewVISIBLEViewGONE = 0;
        boolean visibleProgress = false;
        boolean visibleContent = false;
        boolean visibleError = false;

        // Each check is a reference comparison with an enum constant, so a null state matches none
        // of them.
        if ((dirtyFlags & 0x3L) != 0) {



                visibleProgress = (visible == ru.cymero.kfc_delivery.ui.view.VisibleView.PROGRESS);
                visibleContent = (visible == ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT);
                visibleError = (visible == ru.cymero.kfc_delivery.ui.view.VisibleView.ERROR);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleProgress) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read visible == VisibleView.PROGRESS ? View.VISIBLE : View.GONE
                visibleProgressViewVISIBLEViewGONE = (visibleProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read visible == VisibleView.CONTENT ? View.VISIBLE : View.INVISIBLE
                visibleCouponViewVISIBLEViewINVISIBLE = (visibleContent) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read visible == VisibleView.ERROR ? View.VISIBLE : View.GONE
                visibleErrorViewVISIBLEViewGONE = (visibleError) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The coupon uses INVISIBLE rather than GONE, so it keeps its layout space while another
        // state shows. Example: PROGRESS shows progress and hides coupon and errorLayout. ERROR
        // shows errorLayout. Null hides all three.
        if ((dirtyFlags & 0x3L) != 0) {

            this.coupon.setVisibility(visibleCouponViewVISIBLEViewINVISIBLE);
            this.errorLayout.setVisibility(visibleErrorViewVISIBLEViewGONE);
            this.progress.setVisibility(visibleProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
