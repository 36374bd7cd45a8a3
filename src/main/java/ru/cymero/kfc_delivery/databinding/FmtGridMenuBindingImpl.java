/*
 * Shows either the grid or the included progress layout according to a VisibleView value, and
 * keeps the included progress binding in step with this one. sIncludes marks slot 2, inside the
 * root at slot 0, as layout_progress, and mapBindings builds that slot as a nested binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * progress, so the child is invalidated, checked, given the owner and bound together with the
 * parent. Only PROGRESS shows the progress root and only CONTENT shows the grid; any other value,
 * null included, hides both.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;

public class FmtGridMenuBindingImpl extends FmtGridMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 3 slots: the root at 0, the grid at 1 and the included progress binding at 2.
        // setIncludes(0, ...) places that include inside view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] { R.layout.layout_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FmtGridMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmtGridMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is the progress binding, observed as field 0, so its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ru.cymero.kfc_delivery.databinding.LayoutProgressBinding) bindings[2]
            );
        this.grid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it satisfies the 0x6 mask used for the
                // visibility update.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise a full rebind of this binding would leave its
        // own bindings stale.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while its child is, even when its own mask is clear.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the only variable id this binding accepts; any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the child, so both observe the same lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress binding, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ru.cymero.kfc_delivery.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ru.cymero.kfc_delivery.databinding.LayoutProgressBinding Progress, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty; returning true reports the change as
            // handled. No view update tests 0x1, but the pass that follows still runs
            // executeBindingsOn(progress).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.cymero.kfc_delivery.ui.view.VisibleView visible = mVisible;
        boolean visibleProgressInViewPROGRESSViewsVisibility = false;
        int visibleProgressInViewPROGRESSViewsVisibility1 = 0;
        boolean visibleContentInViewCONTENTViewsVisibility = false;
        int visibleContentInViewCONTENTViewsVisibility1 = 0;

        // 0x6 covers the visible bit 0x2 and the full-rebind bit 0x4. For example,
        // setVisible(CONTENT) gives the mask 0x2: the PROGRESS test is false, so progress gets
        // GONE, and the CONTENT test is true, so the grid gets VISIBLE. With null both tests are
        // false, and both views get GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                    // visible == ViewPROGRESS
                    visibleProgressInViewPROGRESSViewsVisibility = (visible) == (ru.cymero.kfc_delivery.ui.view.VisibleView.PROGRESS);
                    // visible == ViewCONTENT
                    visibleContentInViewCONTENTViewsVisibility = (visible) == (ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleProgressInViewPROGRESSViewsVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleContentInViewCONTENTViewsVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // visible == ViewPROGRESS ? View.VISIBLE : View.GONE
                visibleProgressInViewPROGRESSViewsVisibility1 = (visibleProgressInViewPROGRESSViewsVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // visible == ViewCONTENT ? View.VISIBLE : View.GONE
                visibleContentInViewCONTENTViewsVisibility1 = (visibleContentInViewCONTENTViewsVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.grid.setVisibility(visibleContentInViewCONTENTViewsVisibility1);
            // Sets the visibility on the root of the included layout, not on a view belonging to
            // this layout.
            this.progress.getRoot().setVisibility(visibleProgressInViewPROGRESSViewsVisibility1);
        }
            // Runs the child's bindings on every pass, whatever this binding's own mask holds.
            executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): visible
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): visible == PROGRESS ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): visible == PROGRESS ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): visible == CONTENT ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): visible == CONTENT ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
