/*
 * Concrete binding for fmt_restaurants that shows either the pager or the included progress
 * layout, depending on a VisibleView value. mapBindings fills three slots: the root FrameLayout
 * (0), the pager (1) and the progress binding (2). Bits in mDirtyFlags record what changed:
 * setVisible sets 0x2, invalidateAll sets 0x4 and a change inside the progress binding sets 0x1.
 * executeBindings applies visibilities only for 0x2 or 0x4, then runs the child's pending bindings
 * on every pass. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the
 * child.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FmtRestaurantsBindingImpl extends FmtRestaurantsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the three slots; entry 0 says the root view holds the
        // include of layout_progress, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {ru.cymero.kfc_delivery.R.layout.layout_progress});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FmtRestaurantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmtRestaurantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the progress binding with id 0, so the changes it reports
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (ru.cymero.kfc_delivery.ui.view.NonSwipeableViewPager) bindings[1]
            , (ru.cymero.kfc_delivery.databinding.LayoutProgressBinding) bindings[2]
            );
        // The root FrameLayout is kept privately, and only its lookup tag is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so one full pass refreshes both layouts.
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
        // Pending work in the child counts as pending for this binding.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60: id of the "visible" binding variable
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
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        this.progress.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the progress binding, exists; any other id returns false.
                return onChangeProgress((ru.cymero.kfc_delivery.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ru.cymero.kfc_delivery.databinding.LayoutProgressBinding ProgressObj, int fieldId) {
        // fieldId 0 is BR._all, meaning any property of the child changed; it sets bit 0x1, which
        // lies outside the 0x6 mask, so it does not reapply the visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        boolean visibleEqualsProgress = false;
        int PagerVisibilityVisibleGone = 0;
        int progressGetRootVisibilityIntInternalCopy = 0;
        boolean visibleEqualsContent = false;

        // 0x6 means setVisible (0x2) or invalidateAll (0x4) ran since the last pass.
        if ((dirtyFlags & 0x6L) != 0) {




                // read visible == VisibleView.PROGRESS
                visibleEqualsProgress = (ru.cymero.kfc_delivery.ui.view.VisibleView.PROGRESS) == (visible);
                // read visible == VisibleView.CONTENT
                visibleEqualsContent = (ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT) == (visible);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleEqualsProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleEqualsContent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The comparisons are by identity with the enum constants: PROGRESS shows the
                // progress root and hides the pager, CONTENT does the reverse, and null or any
                // other constant hides both.
                progressGetRootVisibilityIntInternalCopy = (visibleEqualsProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                PagerVisibilityVisibleGone = (visibleEqualsContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.pager.setVisibility(PagerVisibilityVisibleGone);
            // Visibility goes on the included layout's root view, because progress is a binding
            // rather than a view.
            this.progress.getRoot().setVisibility(progressGetRootVisibilityIntInternalCopy);
        }
        // Runs on every pass, even when no bit of this binding was set, so pending changes in the
        // child are flushed here.
        executeBindingsOn(progress);
    }
    // dirty flag; 0x1L: progress, 0x2L: visible, 0x4L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
