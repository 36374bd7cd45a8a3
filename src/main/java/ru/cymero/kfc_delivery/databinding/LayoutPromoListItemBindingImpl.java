/*
 * Binds a Promo and a VisibleView state onto the promo list item views. Each setter stores its
 * value, ORs a bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the flags under the object's lock and writes only what they select. Bit
 * 0x1 (promo) updates the title and summary text, bit 0x2 (visible) updates the visibility of the
 * image, progress bar and summary container, and 0x4 from invalidateAll updates both. The
 * constructor calls invalidateAll, so the first pass writes every view.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public class LayoutPromoListItemBindingImpl extends LayoutPromoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression still get slots, 6 and 7, after the
        // bound views 0–5, so mapBindings can place btn_reload and promoSummary in the 8-entry
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_reload, 6);
        sViewsWithIds.put(R.id.promoSummary, 7);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Container without an id, bound at index 3; executeBindings shows it only when the state is
     * ERROR.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public LayoutPromoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills 8 slots as indexed above; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPromoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (ru.cymero.kfc_delivery.ui.view.RoundRectCornerImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then links the
        // root view to this binding.
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.promoSummaryText.setTag(null);
        this.promoTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first executeBindings,
        // which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending per-variable bits are dropped; 0x4
                // already passes both the 0x5 and 0x6 masks.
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
        // These ids are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (25 == variableId) {
            setPromo((ru.cymero.kfc_delivery.model.Promo) variable);
        }
        else if (60 == variableId) {
            setVisible((ru.cymero.kfc_delivery.ui.view.VisibleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromo(@Nullable ru.cymero.kfc_delivery.model.Promo Promo) {
        this.mPromo = Promo;
        synchronized(this) {
            // Bit 0x1 selects only the two text updates in executeBindings and leaves visibility
            // as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable ru.cymero.kfc_delivery.ui.view.VisibleView Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoDescription = null;
        ru.cymero.kfc_delivery.model.Promo promo = mPromo;
        ru.cymero.kfc_delivery.ui.view.VisibleView visible = mVisible;
        java.lang.String promoName = null;
        int imageVisibilityReadImage1GoneImageVisibilityReadImage1VISIBLEViewVISIBLEViewINVISIBLE = 0;
        int progressVisibilityReadImage1PROGRESSViewVISIBLEViewGONE = 0;
        int promoSummaryVisibilityReadImage1ERRORViewVISIBLEViewGONE = 0;
        boolean visibleGetImageVisibleERROR = false;
        boolean visibleGetImageVisiblePROGRESS = false;

        // 0x5 means promo changed or invalidate-all. With a null promo, both strings stay null and
        // both TextViews are given null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (promo != null) {
                    // read promo.description
                    promoDescription = promo.getDescription();
                    // read promo.name
                    promoName = promo.getName();
                }
        }
        // Each state shows one view. ERROR shows the summary container, PROGRESS shows the
        // progress bar and CONTENT shows the image. Example: with ERROR the image is INVISIBLE,
        // the container VISIBLE and progress GONE. A null state hides all three.
        if ((dirtyFlags & 0x6L) != 0) {



                // read visible == ERROR
                visibleGetImageVisibleERROR = (visible) == (ru.cymero.kfc_delivery.ui.view.VisibleView.ERROR);
                // read visible == PROGRESS
                visibleGetImageVisiblePROGRESS = (visible) == (ru.cymero.kfc_delivery.ui.view.VisibleView.PROGRESS);
                // read visible == CONTENT
                boolean visibleGetImageVisibleCONTENT = (visible) == (ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleGetImageVisibleERROR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleGetImageVisiblePROGRESS) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleGetImageVisibleCONTENT) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read visible == ERROR ? VISIBLE : GONE
                promoSummaryVisibilityReadImage1ERRORViewVISIBLEViewGONE = ((visibleGetImageVisibleERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read visible == PROGRESS ? VISIBLE : GONE
                progressVisibilityReadImage1PROGRESSViewVISIBLEViewGONE = ((visibleGetImageVisiblePROGRESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read visible == CONTENT ? VISIBLE : INVISIBLE
                imageVisibilityReadImage1GoneImageVisibilityReadImage1VISIBLEViewVISIBLEViewINVISIBLE = ((visibleGetImageVisibleCONTENT) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image uses INVISIBLE rather than GONE, so it keeps its space in the layout in
            // every non-CONTENT state.
            this.image.setVisibility(imageVisibilityReadImage1GoneImageVisibilityReadImage1VISIBLEViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(promoSummaryVisibilityReadImage1ERRORViewVISIBLEViewGONE);
            this.progress.setVisibility(progressVisibilityReadImage1PROGRESSViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoSummaryText, promoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoTitle, promoName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: promo
        0x2L: visible
        0x4L: invalidate all
        0x8L / 0x10L: visible == ERROR false / true
        0x20L / 0x40L: visible == CONTENT false / true
        0x80L / 0x100L: visible == PROGRESS false / true
    */
}
