/*
 * Binds the orders-history screen, whose root is a swipe-to-refresh layout. It collects the
 * inflated views into fields, then shows the panel whose constant equals the VisibleView value set
 * on it and hides the others; the panels are the empty text, the included error layout, the
 * included progress layout and the recycler. All state lives in one dirty-flag bitmask guarded by
 * locking the instance. Setters and changes in the included layouts set bits and request a rebind.
 * executeBindings later takes and clears the mask, applies visibility when a value bit is set,
 * then runs the pending bindings of both included layouts.
 */
package ru.cymero.kfc_delivery.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

/**
 * An additional implementation of {@link FmtHistoryOrdersBinding}.
 */
public class FmtHistoryOrdersBindingImpl extends FmtHistoryOrdersBinding {

    /**
     * Describes the two layouts included inside the view at slot 1; it is shared by every instance
     * and filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change in the progress include, 0x2 a change in the error include, 0x4 a new
     * visible value and 0x8 a full invalidation. The constructor's call to invalidateAll replaces
     * the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        // Six slots, as the constructor's casts show: root 0, inner ConstraintLayout 1, recycler
        // 2, empty text 3, error include 4 and progress include 5. The count must match the 6
        // passed to mapBindings.
        sIncludes = new IncludedLayouts(6);
        // Both includes sit inside slot 1, and the name, slot and layout id arrays must stay
        // aligned: the error layout goes to slot 4 and the progress layout to slot 5.
        sIncludes.setIncludes(1,
                new String[]{"layout_error", "layout_progress"},
                new int[]{4, 5},
                new int[]{ru.cymero.kfc_delivery.R.layout.layout_error, R.layout.layout_progress});
        // Null means no views are mapped by their id beyond the slots above.
        sViewsWithIds = null;
    }

    public FmtHistoryOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Walks the root once through mapBindings to produce the six-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FmtHistoryOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the progress include and field 1
        // is the error include, matching how onFieldChange dispatches.
        super(bindingComponent, root, 2
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (ru.cymero.kfc_delivery.databinding.LayoutErrorBinding) bindings[4]
                , (ru.cymero.kfc_delivery.databinding.LayoutProgressBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Clear the tags on the collected views, then tag the root with this binding.
        this.content.setTag(null);
        this.empty.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the visibility rules apply before setVisible is ever called;
        // with a null value every panel becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xc mask that executeBindings tests, so a full invalidation
            // recomputes visibility. The includes are invalidated too, so they rebind in the same
            // pass.
            mDirtyFlags = 8L;
        }
        error.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here because executeBindings also
        // drives both includes.
        if (error.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 60 is the id that setVisible passes to notifyPropertyChanged. Any other id returns false
        // and leaves the state unchanged.
        if (60 == variableId) {
            setVisible((ru.cymero.kfc_delivery.ui.view.VisibleView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable ru.cymero.kfc_delivery.ui.view.VisibleView Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            // Setting 0x4 makes the next pass recompute every panel's visibility, even if the same
            // value is set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings share the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        // Local field ids follow the order given to the base constructor: 0 for progress and 1 for
        // error. Any other id reports no change.
        switch (localFieldId) {
            case 0: {
                retVal = onChangeProgress((ru.cymero.kfc_delivery.databinding.LayoutProgressBinding) object, fieldId);
                break;
            }
            case 1: {
                retVal = onChangeError((ru.cymero.kfc_delivery.databinding.LayoutErrorBinding) object, fieldId);
                break;
            }
        }
        return retVal;
    }

    private boolean onChangeProgress(ru.cymero.kfc_delivery.databinding.LayoutProgressBinding ProgressObj, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) counts; any other field id returns false and
            // sets nothing.
            case ru.cymero.kfc_delivery.BR._all: {
                synchronized (this) {
                    // Bit 0x1 lies outside the 0xc mask, so it triggers a pass without recomputing
                    // visibility.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeError(ru.cymero.kfc_delivery.databinding.LayoutErrorBinding ErrorObj, int fieldId) {
        switch (fieldId) {
            // Same rule as onChangeProgress, but it marks bit 0x2, which also lies outside the 0xc
            // mask.
            case ru.cymero.kfc_delivery.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change that arrives during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.cymero.kfc_delivery.ui.view.VisibleView Visible = mVisible;
        int isContentViewGone = 0;
        boolean visible_Progress = false;
        int isProgressViewGone = 0;
        int isErrorViewGone = 0;
        boolean visible_Error = false;
        boolean visible_Content = false;
        boolean visible_Empty = false;
        int isEmptyViewGone = 0;

        // 0xc combines 0x4 (new value) and 0x8 (full invalidation). For example, after
        // setVisible(ERROR) the flags are 0x4, the test passes, and only visible_Error becomes
        // true.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null value leaves all four booleans false, so every panel is hidden.
                if (Visible != null) {
                    // read Visible.PROGRESS
                    visible_Progress = (ru.cymero.kfc_delivery.ui.view.VisibleView.PROGRESS.equals(Visible));
                    // read Visible.CONTENT
                    visible_Content = (ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT.equals(Visible));
                    // read Visible.ERROR
                    visible_Error = (ru.cymero.kfc_delivery.ui.view.VisibleView.ERROR.equals(Visible));
                    // read Visible.EMPTY
                    visible_Empty = (ru.cymero.kfc_delivery.ui.view.VisibleView.EMPTY.equals(Visible));
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(visible_Progress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(visible_Content) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(visible_Error) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(visible_Empty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Each panel maps true to VISIBLE and false to GONE. With CONTENT, only
                // isContentViewGone is VISIBLE, so the recycler shows and the other three panels
                // are hidden.
                isProgressViewGone = visible_Progress ? android.view.View.VISIBLE : android.view.View.GONE;

                isContentViewGone = visible_Content ? android.view.View.VISIBLE : android.view.View.GONE;

                isErrorViewGone = visible_Error ? android.view.View.VISIBLE : android.view.View.GONE;

                isEmptyViewGone = visible_Empty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.empty.setVisibility(isEmptyViewGone);
            // The includes are hidden through their root views because those fields hold bindings,
            // not views.
            this.error.getRoot().setVisibility(isErrorViewGone);
            this.progress.getRoot().setVisibility(isProgressViewGone);
            this.recycler.setVisibility(isContentViewGone);
        }
        // Runs outside the mask check, so the includes get a chance to rebind on every pass,
        // including passes raised only by bits 0x1 or 0x2.
        executeBindingsOn(error);
        executeBindingsOn(progress);
    }
}
