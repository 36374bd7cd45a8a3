/*
 * Binds four nullable values (button visibility, button text, error title and error text) to an
 * error layout's retry button and two text views. Empty text falls back to a string resource, and
 * a null visibility leaves the button shown. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock, then recomputes and writes only the views whose bits are
 * set. The constructor calls invalidateAll so that the first pass writes every view.
 */
package ru.cymero.kfc_delivery.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public class LayoutErrorBindingImpl extends LayoutErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.errorIcon, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for five slots, and the private constructor reads indices 0 to 4
        // from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags that were used to locate these views during mapping are cleared, which leaves
        // each view's tag free.
        this.btnRetry.setTag(null);
        this.mainErrorText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subErrorText.setTag(null);
        // Links this binding to the root view so that the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes all three bound views
        // before anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 0x10. That bit is part of
                // every mask used in executeBindings (0x11, 0x12, 0x14, 0x18), so every view is
                // refreshed without claiming that any variable changed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the field means a pass is still owed. The derived bits 0x20 to
            // 0x4000 are set only on the local copy in executeBindings and never reach this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 30, 9, 81 and 77 route to the four setters below, and an unknown id returns
        // false. Each value is cast, so a value of the wrong type throws ClassCastException.
        if (30 == variableId) {
            setButtonVisible((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setErrorTitle((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonVisible(@Nullable java.lang.Boolean buttonVisible) {
        this.mButtonVisible = buttonVisible;
        synchronized(this) {
            // Bit 0x1 selects the visibility branch in executeBindings. The lock matches the one
            // used there when the flags are read and cleared.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and then a rebind is scheduled that will run
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable java.lang.String errorTitle) {
        this.mErrorTitle = errorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String error) {
        this.mError = error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean buttonVisible = mButtonVisible;
        java.lang.String buttonText = mButtonText;
        java.lang.String errorTitle = mErrorTitle;
        java.lang.String error = mError;
        int buttonVisibleVisibility = 0;
        boolean buttonVisibleIsNull = false;
        boolean buttonVisibleOrDefault = false;
        java.lang.String buttonTextJavaLangStringFalseButtonText = null;
        boolean buttonTextButtonTextIsEmpty = false;
        boolean errorErrorIsEmpty = false;
        java.lang.String errorErrorJavaLangStringFalseError = null;
        boolean errorTitleErrorTitleIsEmpty = false;
        java.lang.String errorTitleErrorTitleJavaLangStringFalseErrorTitle = null;

        // Bit 0x1 (buttonVisible) or bit 0x10 (invalidateAll) is set.
        if ((dirtyFlags & 0x11L) != 0) {


                // an unset buttonVisible keeps the button visible
                buttonVisibleIsNull = buttonVisible == null;
            if((dirtyFlags & 0x11L) != 0) {
                if(buttonVisibleIsNull) {
                        // These derived bits are recorded only on the local copy, and nothing
                        // later in this method reads them.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // A null value is treated as true. For example, null gives 0 (View.VISIBLE), false
                // gives 8 (View.GONE) and true gives 0.
                buttonVisibleOrDefault = ((buttonVisibleIsNull) ? (true) : (buttonVisible));
            if((dirtyFlags & 0x11L) != 0) {
                if(buttonVisibleOrDefault) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                buttonVisibleVisibility = ((buttonVisibleOrDefault) ? (0) : (8));
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // read TextUtils.isEmpty(buttonText)
                buttonTextButtonTextIsEmpty = TextUtils.isEmpty(buttonText);
            if((dirtyFlags & 0x12L) != 0) {
                if(buttonTextButtonTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(buttonText) ? @string/btn_retry : buttonText
                buttonTextJavaLangStringFalseButtonText = ((buttonTextButtonTextIsEmpty) ? (btnRetry.getResources().getString(R.string.btn_retry)) : (buttonText));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read TextUtils.isEmpty(error)
                errorErrorIsEmpty = TextUtils.isEmpty(error);
            if((dirtyFlags & 0x18L) != 0) {
                if(errorErrorIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(error) ? @string/error_loading : error
                errorErrorJavaLangStringFalseError = ((errorErrorIsEmpty) ? (subErrorText.getResources().getString(R.string.error_loading)) : (error));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read TextUtils.isEmpty(errorTitle)
                errorTitleErrorTitleIsEmpty = TextUtils.isEmpty(errorTitle);
            if((dirtyFlags & 0x14L) != 0) {
                if(errorTitleErrorTitleIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(errorTitle) ? @string/error_common : errorTitle
                errorTitleErrorTitleJavaLangStringFalseErrorTitle = ((errorTitleErrorTitleIsEmpty) ? (mainErrorText.getResources().getString(R.string.error_common)) : (errorTitle));
        }
        // Each view is written under the same mask that computed its value. The null and 0
        // defaults declared above are therefore never written to a view whose inputs did not
        // change.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.btnRetry, buttonTextJavaLangStringFalseButtonText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnRetry.setVisibility(buttonVisibleVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mainErrorText, errorTitleErrorTitleJavaLangStringFalseErrorTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.subErrorText, errorErrorJavaLangStringFalseError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonVisible
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): errorTitle
        flag 3 (0x8L): error
        flag 4 (0x10L): null
        flag 5 (0x20L): error is not empty
        flag 6 (0x40L): error is empty
        flag 7 (0x80L): buttonText is not empty
        flag 8 (0x100L): buttonText is empty
        flag 9 (0x200L): errorTitle is not empty
        flag 10 (0x400L): errorTitle is empty
        flag 11 (0x800L): button hidden
        flag 12 (0x1000L): button shown
        flag 13 (0x2000L): buttonVisible != null
        flag 14 (0x4000L): buttonVisible == null
    flag mapping end*/
}
