/*
 * Fills a promo card from two inputs: a Promo that supplies the title and description, and a
 * VisibleView state that chooses which of the error panel, progress bar or image is shown. Each
 * setter stores its value, ORs its own bit into mDirtyFlags (0x1 for promo, 0x2 for state) and
 * requests a rebind; invalidateAll uses 0x4. executeBindings snapshots the bits and updates only
 * the group whose own bit or the full-refresh bit is set. A state change therefore never rewrites
 * the text, and a promo change never touches the visibilities.
 */
package ru.cymero.kfc_delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public class FmtPromoItemBindingImpl extends FmtPromoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_reload and promoSummary are located by id, into slots 6 and 7 of the 8-slot
        // array; every other slot comes from layout tags.
        sViewsWithIds.put(R.id.btn_reload, 6);
        sViewsWithIds.put(R.id.promoSummary, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The view in slot 3, whose visibility follows the error state.
     */
    @NonNull
    private final ConstraintLayout mboundView3;

    public FmtPromoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot order in the returned array must match the casts in the private constructor;
        // slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmtPromoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[1]
            , (NestedScrollView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // btn_reload and promoSummary keep their tags, while the other mapped views have theirs
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.promoImage.setTag(null);
        this.promoSummaryText.setTag(null);
        this.promoTitle.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit so the first pass writes both text and visibility even
        // with no promo or state set.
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
        // 25 selects the promo and 60 the visible state, and any other id returns false. A value
        // of the wrong type fails at the cast.
        if (25 == variableId) {
            setPromo((Promo) variable);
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
    public void setPromo(@Nullable Promo Promo) {
        this.mPromo = Promo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind reads the field later, so repeated calls before it runs collapse into one
        // pass with the last promo.
        notifyPropertyChanged(25);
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
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Promo promo = mPromo;
        VisibleView visible = mVisible;
        String promoName = null;
        String promoDescription = null;
        int errorVisibility = 0;
        int progressVisibility = 0;
        int imageVisibility = 0;

        // 0x5 is promo-changed or full refresh. With a null promo both strings stay null, so the
        // title and summary are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (promo != null) {
                    // read promo.name
                    promoName = promo.getName();
                    // read promo.description
                    promoDescription = promo.getDescription();
                }
        }
        // 0x6 is state-changed or full refresh. The three checks compare references, so a null
        // state matches none of them.
        if ((dirtyFlags & 0x6L) != 0) {

                boolean isError = (visible) == (VisibleView.ERROR);
                boolean isProgress = (visible) == (VisibleView.PROGRESS);
                boolean isContent = (visible) == (VisibleView.CONTENT);
            if((dirtyFlags & 0x6L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isContent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // For example, PROGRESS gives error GONE, progress VISIBLE and image INVISIBLE,
                // while a null state hides all three.
                errorVisibility = (isError) ? View.VISIBLE : View.GONE;
                progressVisibility = (isProgress) ? View.VISIBLE : View.GONE;
                // the image keeps its space while hidden
                imageVisibility = (isContent) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(errorVisibility);
            this.progress.setVisibility(progressVisibility);
            this.promoImage.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.promoSummaryText, promoDescription);
            TextViewBindingAdapter.setText(this.promoTitle, promoName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never reports a change.
        return false;
    }

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
