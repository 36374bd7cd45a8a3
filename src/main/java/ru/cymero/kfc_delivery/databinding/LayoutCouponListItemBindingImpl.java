/*
 * Implements the coupon list row binding, where a VisibleView state chooses whether the rounded
 * image, the progress bar or the error container is shown. setVisible and setVariable mark a dirty
 * bit and request a rebind. executeBindings copies and clears the bits under the instance lock,
 * turns the state into three visibility constants and applies them. The constructor maps six
 * views, four by binding tag and two by resource id, then calls invalidateAll so the first pass
 * runs. setPromo only stores the Promo for getPromo.
 */
package ru.cymero.kfc_delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.ui.view.RoundRectCornerImageView;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public class LayoutCouponListItemBindingImpl extends LayoutCouponListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The error text and reload button are found by resource id and placed in slots 4 and 5,
        // after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.btn_reload, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;

    public LayoutCouponListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card root, 1 the image, 2 the progress bar, 3 the error container, 4
        // the error text and 5 the reload button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCouponListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is registered.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (RoundRectCornerImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        // Tags are cleared only on the tagged views. The error text and reload button were located
        // by id.
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // The first pass runs even if no variable is set. With mVisible null, the image is
        // INVISIBLE and the error container and progress bar are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the rebind-all bit. executeBindings tests 0x5 (0x1 for the state plus
                // 0x4), which leaves out bit 0x2.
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
        // The id shared with notifyPropertyChanged in setVisible selects the state, id 25 selects
        // the Promo, and any other id returns false. A wrong object type for a known id throws
        // ClassCastException.
        if (60 == variableId) {
            setVisible((VisibleView) variable);
        }
        else if (25 == variableId) {
            setPromo((Promo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable VisibleView Visible) {
        // The field is written before the bit is set, so the scheduled pass sees the new value.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPromo(@Nullable Promo Promo) {
        this.mPromo = Promo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setVisible from being lost,
        // because it sets a new bit and triggers another pass.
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

        // Runs on a state change or a full invalidate. A null state leaves all three booleans
        // false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (visible != null) {
                    // read visible.PROGRESS
                    visibleViewProgress = ru.cymero.kfc_delivery.ui.view.VisibleView.PROGRESS == visible;
                    // read visible.CONTENT
                    visibleViewContent = ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT == visible;
                    // read visible.ERROR
                    visibleViewError = ru.cymero.kfc_delivery.ui.view.VisibleView.ERROR == visible;
                }
            // These OR-ed bits land only in the local copy and record which branch each ternary
            // takes.
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleViewProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleViewContent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleViewError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read visible.PROGRESS ? View.VISIBLE : View.GONE
                visibleViewProgressViewVISIBLEViewGONE = ((visibleViewProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read visible.CONTENT ? View.VISIBLE : View.INVISIBLE
                visibleViewContentViewVISIBLEViewINVISIBLE = ((visibleViewContent) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read visible.ERROR ? View.VISIBLE : View.GONE
                visibleViewErrorViewVISIBLEViewGONE = ((visibleViewError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: CONTENT shows the image and hides progress and error with GONE. ERROR shows the
        // error container while the image goes INVISIBLE and keeps its space. PROGRESS shows only
        // the progress bar.
        if ((dirtyFlags & 0x5L) != 0) {

            this.image.setVisibility(visibleViewContentViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(visibleViewErrorViewVISIBLEViewGONE);
            this.progress.setVisibility(visibleViewProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): promo
        flag 2 (0x4L): null
        flag 3 (0x8L): visible.PROGRESS ? View.VISIBLE : View.GONE
        flag 4 (0x10L): visible.PROGRESS ? View.VISIBLE : View.GONE
        flag 5 (0x20L): visible.ERROR ? View.VISIBLE : View.GONE
        flag 6 (0x40L): visible.ERROR ? View.VISIBLE : View.GONE
        flag 7 (0x80L): visible.CONTENT ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): visible.CONTENT ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
