/*
 * Drives the feedback form from three inputs: a subject, a listener for taps on the subject, and a
 * phone-visibility flag. Each setter stores its value, ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the mask under the lock, then updates
 * only the views whose inputs changed. The subject's name goes into viewSubject, and the phone
 * field and the TextView in slot 1 are shown or hidden as a pair. Taps on viewSubject pass through
 * one shared callback, which finds the current listener at click time.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.FeedbackSubject;

public class FmtFeedbackBindingImpl extends FmtFeedbackBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 are looked up by view id. Slots 0 to 3 (the root, the TextView, phone and
        // viewSubject) are found otherwise, and the constructor clears their tags.
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.lastName, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.confidentialTerms, 9);
        sViewsWithIds.put(R.id.layoutContinue, 10);
        sViewsWithIds.put(R.id.btnSend, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FmtFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 array slots cover every view this binding touches: 0 to 3 plus the eight
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FmtFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no child object is observed and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.phone.setTag(null);
        this.viewSubject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it satisfies every mask that executeBindings
                // tests (0xa, 0xc and 0x8).
                mDirtyFlags = 0x8L;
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
        // Ids 29, 46 and 89 select the listener, the subject and the phone flag. For the flag, the
        // (boolean) cast unboxes the value, so a null variable throws NullPointerException.
        if (29 == variableId) {
            setSubjectClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setSubject((FeedbackSubject) variable);
        }
        else if (89 == variableId) {
            setPhoneVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubjectClickListener(@Nullable android.view.View.OnClickListener SubjectClickListener) {
        this.mSubjectClickListener = SubjectClickListener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the listener is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSubject(@Nullable FeedbackSubject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPhoneVisible(boolean PhoneVisible) {
        this.mPhoneVisible = PhoneVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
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
        android.view.View.OnClickListener subjectClickListener = mSubjectClickListener;
        FeedbackSubject subject = mSubject;
        java.lang.String subjectName = null;
        boolean viewModelPhoneVisibleViewNotInBoolean1false = false;
        int viewModelPhoneVisibleViewNotInViewGONEViewsVisibility = 0;
        // The flag is read on every pass; the masks below decide whether it is applied.
        boolean viewModelPhoneVisible = mPhoneVisible;

        // 0xa covers the subject bit 0x2 and the full-rebind bit 0x8. A null subject leaves
        // subjectName null, and that null is passed on to setText.
        if ((dirtyFlags & 0xaL) != 0) {
            if (subject != null) {
                // read subject.name
                subjectName = subject.getName();
            }
        }
        // 0xc covers the phone bit 0x4 and the full-rebind bit 0x8. With setPhoneVisible(true) the
        // mask is 0x4, 0x4 & 0xc is nonzero, the negated flag is false, and both views get
        // VISIBLE. Left at the default false, a full rebind gives them GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            viewModelPhoneVisibleViewNotInBoolean1false = !(viewModelPhoneVisible);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelPhoneVisibleViewNotInBoolean1false) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                viewModelPhoneVisibleViewNotInViewGONEViewsVisibility = viewModelPhoneVisibleViewNotInBoolean1false ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both views get the same visibility value, so the phone field and its companion
            // TextView appear and disappear together.
            this.mboundView1.setVisibility(viewModelPhoneVisibleViewNotInViewGONEViewsVisibility);
            this.phone.setVisibility(viewModelPhoneVisibleViewNotInViewGONEViewsVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full rebind, because the same callback object forwards every
            // later tap.
            this.viewSubject.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs on a subject change or a full rebind, so a new subject replaces the text
            // without touching the click setup.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSubject, subjectName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener subjectClickListener = mSubjectClickListener;
        // The field is read once, so the null check and the call use the same listener; with no
        // listener the tap is ignored.
        boolean subjectClickListenerJavaLangObjectNull = false;
        // subjectClickListener != null
        subjectClickListenerJavaLangObjectNull = (subjectClickListener) != (null);
        if (subjectClickListenerJavaLangObjectNull) {
            subjectClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectClickListener
        flag 1 (0x2L): subject
        flag 2 (0x4L): phoneVisible
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): phoneVisible ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): phoneVisible ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
