/*
 * Connects the recommended-products layout to its skip listener through a two-bit dirty mask. Bit
 * 0x1 marks a new skip listener, and bit 0x2, set by invalidateAll, makes executeBindings install
 * the click callback on the skip button. The callback reads mSkipClickListener on every press, so
 * later setSkipClickListener calls take effect with no view work. The RecyclerView is found by its
 * id and only handed to the base class.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;

public class LayoutProductRecommendedBindingImpl extends LayoutProductRecommendedBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler has an id but no binding expression, so it is mapped by R.id.recycler into
        // slot 2 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Three slots: 0 is the root LinearLayout, 1 the skip button and 2 the recycler.
     */
    public LayoutProductRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutProductRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that were used to find the bound views.
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        // Must follow creation of the callback, because the first pass installs mCallback25 on the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 alone, the only bit executeBindings tests, so the
                // skip button gets its callback.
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
        // Returns false for any id other than the skip listener's, telling callers the variable
        // does not belong to this layout.
        if (40 == variableId) {
            setSkipClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkipClickListener(@Nullable android.view.View.OnClickListener SkipClickListener) {
        // No branch in executeBindings tests bit 0x1, but the pending rebind still runs and clears
        // it; the new listener is used on the next press through the callback.
        this.mSkipClickListener = SkipClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener skipClickListener = mSkipClickListener;
        // The callback object never changes, so it is installed only on a full invalidate and not
        // on each listener change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSkip.setOnClickListener(mCallback25);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener skipClickListener = mSkipClickListener;
        // skipClickListener != null
        boolean skipClickListenerJavaLangObjectNull = false;



        // A null listener makes the press a no-op instead of throwing.
        skipClickListenerJavaLangObjectNull = (skipClickListener) != (null);
        if (skipClickListenerJavaLangObjectNull) {




            skipClickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skipClickListener
    flag mapping end*/

}
