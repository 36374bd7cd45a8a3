/*
 * Binds the gallery screen's views to a GalleryActivity. The view model's dataEmpty and
 * screenState observable fields decide whether the nothing-found label, the search label layout,
 * the search layout and the bottom buttons are shown or hidden. Four button clicks are routed back
 * to view-model methods. Change notifications, setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Observable registrations are
 * renewed each time the fields are read, so replacing the view model keeps notifications reaching
 * onFieldChange.
 */
package im.threads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import im.threads.BR;
import im.threads.R;
import im.threads.generated.callback.OnClickListener;
import im.threads.internal.activities.GalleryActivity;
import im.threads.internal.widget.CustomFontButton;
import im.threads.internal.widget.CustomFontEditText;
import im.threads.internal.widget.CustomFontTextView;

/**
 * Implements OnClickListener.Listener so that the four click proxies built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class ActivityGalleryBindingImpl extends ActivityGalleryBinding implements OnClickListener.Listener {
    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    /**
     * Views that have ids but no binding expressions, mapped to fixed slots 9 to 12 of the
     * bindings array. Slots 0 to 8 hold the views located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Click proxies, each carrying the id that _internalCallbackOnClick switches on: 1 goes to
     * clearSearch, 2 to showSearch, 3 to onBackPressed and 4 to send.
     */
    private final View.OnClickListener mCallback4;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback1;

    /**
     * Bit set of pending work: 0x1 means dataEmpty changed, 0x2 screenState changed, 0x4 view
     * model replaced and 0x8 full rebind. It is touched only under the object lock because change
     * notifications can arrive on other threads. The -1 start value is overwritten by the
     * constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.search_edit_text, 10);
        sViewsWithIds.put(R.id.search_photo_title, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }

    public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 is the size of the bindings array: one slot for each view index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observable local fields. Index 0 is dataEmpty and index 1 is
        // screenState, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (CustomFontButton) bindings[7]
                , (ImageButton) bindings[2]
                , (CustomFontTextView) bindings[5]
                , (RecyclerView) bindings[12]
                , (CustomFontEditText) bindings[10]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (ImageButton) bindings[4]
                , (CustomFontTextView) bindings[11]
                , (CustomFontButton) bindings[8]
                , (Toolbar) bindings[9]
        );
        // Clears the binding tags on the nine expression-bound views now that mapBindings has
        // found them.
        this.activityRoot.setTag(null);
        this.bottomButtons.setTag(null);
        this.cancel.setTag(null);
        this.clearSearchButton.setTag(null);
        this.nothingFoundLabel.setTag(null);
        this.searchLabelLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.searchPhoto.setTag(null);
        this.send.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and computes
        // every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, because every mask tested in
            // executeBindings (0xf, 0xd, 0xe, 0x8) contains that bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means views are stale, including a lone full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, so the caller learns that the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((im.threads.internal.activities.GalleryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable im.threads.internal.activities.GalleryActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 dirties every value derived from the view model. The new object's fields are
            // registered later, when executeBindings reads them.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's viewModel property learn of the swap before the views
        // are updated.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field index given at registration to its handler. An unknown index
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDataEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelScreenState((androidx.databinding.ObservableField<im.threads.internal.activities.GalleryActivity.ScreenState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDataEmpty(
            androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDataEmpty, int fieldId) {
        // Only a whole-object change counts. ObservableField reports its set calls with BR._all,
        // and any other field id is ignored. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScreenState(
            androidx.databinding.ObservableField<GalleryActivity.ScreenState> ViewModelScreenState,
            int fieldId) {
        // Same rule as for dataEmpty, but it sets bit 0x2, which feeds the search visibilities and
        // the bottom buttons.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A notification that arrives while the
        // views are being updated sets fresh bits and triggers another pass, rather than being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDataEmptyGet = null;
        GalleryActivity.ScreenState viewModelScreenStateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataEmptyGet = false;
        ObservableField<GalleryActivity.ScreenState> viewModelScreenState = null;
        int bottomButtonsVisibility = 0;
        int searchLabelLayoutVisibility = 0;
        int searchLayoutVisibility = 0;
        boolean viewModelScreenStateSEARCH = false;
        boolean viewModelScreenStateBUCKETLIST = false;
        boolean viewModelScreenStateNotBUCKETLIST = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataEmpty = false;
        boolean bottomButtonsVisible = false;
        GalleryActivity viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelDataEmpty = null;
        int nothingFoundLabelAndroidViewViewGONEViewVISIBLE = 0;

        // Any of bits 0x1 to 0x8 requires the bottom buttons to be recomputed, and they depend on
        // dataEmpty, so dataEmpty is read on every pass.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read ViewModel.dataEmpty
                viewModelDataEmpty = viewModel.dataEmpty;
            }
            // Points registration slot 0 at the current dataEmpty field. With a null view model
            // the field is null, and the old registration is dropped.
            updateRegistration(0, viewModelDataEmpty);

            if (viewModelDataEmpty != null) {
                // read ViewModel.dataEmpty.get()
                viewModelDataEmptyGet = viewModelDataEmpty.get();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.dataEmpty.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelDataEmptyGet = ViewDataBinding.safeUnbox(viewModelDataEmptyGet);
            // 0xd is 0x1 | 0x4 | 0x8. Branch bits such as 0x40 and 0x80 only record outcomes in
            // the local copy; of all these branch bits, only 0x20 is tested again in this method.
            if ((dirtyFlags & 0xdL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelDataEmptyGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.dataEmpty.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelDataEmpty = !androidxDatabindingViewDataBindingSafeUnboxViewModelDataEmptyGet;
            // Bit 0x20 is set when dataEmpty is false or null. That is the only case where the
            // bottom-button expression needs screenState.
            if ((dirtyFlags & 0xfL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelDataEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The label follows dataEmpty directly: true shows it, while false or null hides it,
            // because safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0xdL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.dataEmpty.get()) ? View.VISIBLE : View.GONE
                nothingFoundLabelAndroidViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xe is 0x2 | 0x4 | 0x8, so screenState is read here only when it or the view model
            // may have changed. Example: SEARCH hides the search label layout and shows the search
            // layout, BUCKET_LIST does the reverse, and any other value or null hides both.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // Keeps registration slot 1 on the current screenState field.
                updateRegistration(1, viewModelScreenState);

                if (viewModelScreenState != null) {
                    // read ViewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }

                // read ViewModel.screenState.get() == (ScreenState.BUCKET_LIST)
                viewModelScreenStateBUCKETLIST = viewModelScreenStateGet == GalleryActivity.ScreenState.BUCKET_LIST;
                // read ViewModel.screenState.get() == (ScreenState.SEARCH)
                viewModelScreenStateSEARCH = viewModelScreenStateGet == GalleryActivity.ScreenState.SEARCH;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelScreenStateBUCKETLIST) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelScreenStateSEARCH) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read ViewModel.screenState.get() == (ScreenState.BUCKET_LIST) ? View.VISIBLE : View.GONE
                searchLabelLayoutVisibility = ((viewModelScreenStateBUCKETLIST) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel.screenState.get() == (ScreenState.SEARCH) ? View.VISIBLE : View.GONE
                searchLayoutVisibility = ((viewModelScreenStateSEARCH) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reached whenever dataEmpty is false, even if only dataEmpty changed. In that case the
        // block above skipped screenState, so it must be read and registered here.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read ViewModel.screenState
                viewModelScreenState = viewModel.screenState;
            }
            updateRegistration(1, viewModelScreenState);

            if (viewModelScreenState != null) {
                // read ViewModel.screenState.get()
                viewModelScreenStateGet = viewModelScreenState.get();
            }

            // read ViewModel.screenState.get() != (ScreenState.BUCKET_LIST)
            viewModelScreenStateNotBUCKETLIST = viewModelScreenStateGet != GalleryActivity.ScreenState.BUCKET_LIST;
        }
        // The bottom buttons show only when the data is non-empty and the screen is not the bucket
        // list. Example: dataEmpty false with SEARCH gives VISIBLE, and dataEmpty true gives GONE
        // without consulting screenState. A null view model reads as not empty with a null state,
        // which is not BUCKET_LIST, so the result is VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {
            // read !safeUnbox(ViewModel.dataEmpty.get()) ? ViewModel.screenState.get() != (ScreenState.BUCKET_LIST) : false
            bottomButtonsVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataEmpty) ? (viewModelScreenStateNotBUCKETLIST) : (false));
            if ((dirtyFlags & 0xfL) != 0) {
                if (bottomButtonsVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            bottomButtonsVisibility = ((bottomButtonsVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // Each write uses the same mask under which its value was computed, so a view is never set
        // from an uncomputed default.
        if ((dirtyFlags & 0xfL) != 0) {
            this.bottomButtons.setVisibility(bottomButtonsVisibility);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancel.setOnClickListener(mCallback3);
            this.clearSearchButton.setOnClickListener(mCallback1);
            this.searchPhoto.setOnClickListener(mCallback2);
            this.send.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.nothingFoundLabel.setVisibility(nothingFoundLabelAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchLabelLayout.setVisibility(searchLabelLayoutVisibility);
            this.searchLayout.setVisibility(searchLayoutVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case copies mViewModel into a local once, so the null check and the call see
            // the same object. A click with no view model set does nothing.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                im.threads.internal.activities.GalleryActivity viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.clearSearch()
                    viewModel.clearSearch();
                }
                break;
            }
            // Id 2 is carried by the proxy on searchPhoto and calls showSearch.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                im.threads.internal.activities.GalleryActivity viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showSearch()
                    viewModel.showSearch();
                }
                break;
            }
            // Id 3 is carried by the proxy on cancel and calls onBackPressed.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                im.threads.internal.activities.GalleryActivity viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 4 is carried by the proxy on send and calls send.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                im.threads.internal.activities.GalleryActivity viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.send()
                    viewModel.send();
                }
                break;
            }
        }
    }
}
