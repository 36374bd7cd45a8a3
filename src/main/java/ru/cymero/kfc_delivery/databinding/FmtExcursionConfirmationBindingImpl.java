/*
 * Binds a confirmation screen that holds a text code and a click listener in fields, marks each
 * change as a bit in mDirtyFlags, and applies the changes to the views on the next rebind pass.
 * Each setter, reached directly or through setVariable, stores its value, ORs in its own bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock and then updates
 * only what the set bits cover. The confirm button is given one callback object for its whole
 * life, and that object forwards each click to whatever listener is current at click time. The
 * button is enabled only when StringUtils.isTrimmedEmpty does not report the code as empty.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;

public class FmtExcursionConfirmationBindingImpl extends FmtExcursionConfirmationBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 gets the view with id viewCode. Slot 0 is the root and slot 1 is the confirm
        // button, and the constructor clears the tags on both of them.
        sViewsWithIds.put(R.id.viewCode, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FmtExcursionConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views in slot order, and the private constructor then
        // casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmtExcursionConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The views have already been collected into the array, so their lookup tags are no longer
        // used and are cleared.
        this.mboundView0.setTag(null);
        this.viewConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-rebind bit set, so the first pass installs the click callback
        // and computes the enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x4 alone passes both tests
                // in executeBindings (0x6 and 0x4), which makes any other pending bits redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter or invalidateAll has run since the last
            // executeBindings cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48 and 73 select the listener and the code. Any other id returns false so the caller
        // knows the variable was not taken. A value of the wrong type fails on the cast with
        // ClassCastException.
        if (48 == variableId) {
            setConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmClickListener(@Nullable android.view.View.OnClickListener ConfirmClickListener) {
        this.mConfirmClickListener = ConfirmClickListener;
        synchronized(this) {
            // Bit 0x1 is never tested on its own in executeBindings, because the listener is read
            // at click time and not pushed to the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirmClickListener = mConfirmClickListener;
        java.lang.String code = mCode;
        boolean viewModelCodeTrimmedIsEmptyViewConfirmEnabledBoolean = false;

        // 0x6 covers the code bit 0x2 and the full-rebind bit 0x4. After setCode the mask is 0x2,
        // and 0x2 & 0x6 is nonzero, so the enabled state is recomputed. After only
        // setConfirmClickListener the mask is 0x1, and 0x1 & 0x6 is zero, so the button is left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // the confirm button is enabled only for a non-blank code
            viewModelCodeTrimmedIsEmptyViewConfirmEnabledBoolean = (!(ru.cymero.kfc_delivery.utils.StringUtils.isTrimmedEmpty(code)));
            this.viewConfirm.setEnabled(viewModelCodeTrimmedIsEmptyViewConfirmEnabledBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, because the same callback object serves every later
            // click.
            this.viewConfirm.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener confirmClickListener = mConfirmClickListener;
        // The listener is read once into a local, so the null check and the call see the same
        // object. A null listener makes the click do nothing. sourceId is not checked because this
        // binding creates only one callback, with id 1.
        boolean confirmClickListenerJavaLangObjectNull = false;
        // confirmClickListener != null
        confirmClickListenerJavaLangObjectNull = (confirmClickListener) != (null);
        if (confirmClickListenerJavaLangObjectNull) {
            confirmClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmClickListener
        flag 1 (0x2L): code
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
