/*
 * Binds two inputs, a boolean for an obsolete version and a VisibleView state, to seven views of a
 * ConstraintLayout. Each setter stores its value, sets a bit in mDirtyFlags under the object lock,
 * notifies property listeners and requests a rebind. executeBindings later takes and clears those
 * bits, works out visibilities and the retry and sub-error texts, and writes only the views whose
 * inputs changed. Bit 0x1 means versionObsolete changed, 0x2 means visible changed, and 0x4 asks
 * for a full refresh. The mapped view array has its indexes fixed by the casts in the private
 * constructor.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public class FmtCheckModelsUpdatesBindingImpl extends FmtCheckModelsUpdatesBinding  {

    /**
     * Both are null, so no included layouts are bound and no extra views are collected by plain id
     * during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView contentIcon;

    public FmtCheckModelsUpdatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 2 is contentIcon, and 1 and 3 to 6
        // feed the base-class view fields in the order of the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FmtCheckModelsUpdatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local observable field count, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag read from each mapped view during mapping, so the view can hold an
        // ordinary tag afterwards.
        this.errorIcon.setTag(null);
        this.mainErrorText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentIcon = (android.widget.ImageView) bindings[2];
        this.contentIcon.setTag(null);
        this.progress.setTag(null);
        this.retry.setTag(null);
        this.subErrorText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can write all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already passes every mask in
                // executeBindings (0x5, 0x6 and 0x7 all include it).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49 and 60 are the ids each setter passes to notifyPropertyChanged. The value for 49
        // must be a non-null Boolean, because it is unboxed for the boolean setter. Any other id
        // changes nothing and returns false.
        if (49 == variableId) {
            setVersionObsolete((Boolean) variable);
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
    public void setVersionObsolete(boolean VersionObsolete) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 reads the new
        // value.
        this.mVersionObsolete = VersionObsolete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear form one locked step, so a setter that runs after it keeps its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean versionObsolete = mVersionObsolete;
        ru.cymero.kfc_delivery.ui.view.VisibleView visible = mVisible;

        int visibleErrorVisibleGoneIntLooperError = 0;
        int visibleContentViewVISIBLEViewGONE = 0;
        boolean versionObsoleteToggleVar = false;
        boolean visibleErrorVar = false;
        String versionObsoleteVarVarBtnUpdateVarBtnRetry = null;
        android.content.res.Resources versionObsoleteVarVarErrorObsoleteVarErrorLoading = null;
        java.lang.String subErrorTextStringVersionObsoleteSubErrorTextStringErrorLoading = null;
        android.content.res.Resources versionObsoleteVarVarBtnUpdateVarBtnRetry0 = null;
        boolean visibleError = false;

        // The texts depend only on versionObsolete, so they are rebuilt on bit 0x1 or a full
        // refresh. Example: true gives btn_update for retry and error_obsolete for subErrorText.
        // False gives btn_retry and error_loading.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if (versionObsolete) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


            versionObsoleteToggleVar = versionObsolete;
            if (versionObsoleteToggleVar) {
                    versionObsoleteVarVarErrorObsoleteVarErrorLoading = subErrorText.getResources();
            }
            else {
                    versionObsoleteVarVarErrorObsoleteVarErrorLoading = subErrorText.getResources();
            }
            java.lang.String subErrorTextStringVersionObsoleteSubErrorTextStringErrorLoadingTemp = versionObsoleteVarVarErrorObsoleteVarErrorLoading.getString(versionObsolete ? R.string.error_obsolete : R.string.error_loading);
            subErrorTextStringVersionObsoleteSubErrorTextStringErrorLoading = subErrorTextStringVersionObsoleteSubErrorTextStringErrorLoadingTemp;


            visibleErrorVar = versionObsolete;

            if (visibleErrorVar) {
                    versionObsoleteVarVarBtnUpdateVarBtnRetry0 = retry.getResources();
            }
            else {
                    versionObsoleteVarVarBtnUpdateVarBtnRetry0 = retry.getResources();
            }
            java.lang.String versionObsoleteVarVarBtnUpdateVarBtnRetryTemp = versionObsoleteVarVarBtnUpdateVarBtnRetry0.getString(versionObsolete ? R.string.btn_update : R.string.btn_retry);
            versionObsoleteVarVarBtnUpdateVarBtnRetry = versionObsoleteVarVarBtnUpdateVarBtnRetryTemp;
        }

        // Runs on any change because visibleError feeds both the 0x6 visibilities and
        // mainErrorText, which also depends on versionObsolete. A null visible matches no
        // constant, so every view bound to a state ends up GONE.
        if ((dirtyFlags & 0x7L) != 0) {





            visibleError = (visible == ru.cymero.kfc_delivery.ui.view.VisibleView.ERROR);

            if ((dirtyFlags & 0x6L) != 0) {


                    if (visibleError) {
                            dirtyFlags |= 0x40L;

                    }
                    else {
                            dirtyFlags |= 0x20L;

                    }
            }



            if ((dirtyFlags & 0x7L) != 0) {

                    if (visibleError) {
                            // Bit 0x1000 records that visible is ERROR. It gates the mainError
                            // computation below, and mainError stays false otherwise.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }




            // 0 is View.VISIBLE and 8 is View.GONE. errorIcon, retry and subErrorText share this
            // value, so all three show only in the ERROR state.
            visibleErrorVisibleGoneIntLooperError = ((dirtyFlags & 0x6L) != 0) ? ((visibleError) ? 0 : 8) : 0;


            // contentIcon and progress share this value, so both show only in the CONTENT state.
            visibleContentViewVISIBLEViewGONE = ((dirtyFlags & 0x6L) != 0) ? ((visible == ru.cymero.kfc_delivery.ui.view.VisibleView.CONTENT) ? 0 : 8) : 0;
        }
        boolean mainError = false;

        if ((dirtyFlags & 0x1000L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if (versionObsolete) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }




                // mainError is the inverse of versionObsolete and matters only in the ERROR state.
                mainError = !versionObsolete;

        }

        int mainErrorVisibleGoneIntErrorLooper = 0;

        if ((dirtyFlags & 0x7L) != 0) {



            // main error text is shown only in the error state when the version is not obsolete
            boolean mainErrorVisible = (visibleError) ? mainError : false;

            if ((dirtyFlags & 0x7L) != 0) {

                    if (mainErrorVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }


            // Example: ERROR with versionObsolete false gives 0 and shows mainErrorText. ERROR
            // with true, or any other state, gives 8.
            mainErrorVisibleGoneIntErrorLooper = ((dirtyFlags & 0x7L) != 0) ? ((mainErrorVisible) ? 0 : 8) : 0;
        }
        // These five views depend only on visible, so a change to versionObsolete alone (bit 0x1)
        // leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.errorIcon.setVisibility(visibleErrorVisibleGoneIntLooperError);
            this.contentIcon.setVisibility(visibleContentViewVISIBLEViewGONE);
            this.progress.setVisibility(visibleContentViewVISIBLEViewGONE);
            this.retry.setVisibility(visibleErrorVisibleGoneIntLooperError);
            this.subErrorText.setVisibility(visibleErrorVisibleGoneIntLooperError);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mainErrorText.setVisibility(mainErrorVisibleGoneIntErrorLooper);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Written only when versionObsolete changed or on a full refresh. Both strings were
            // resolved through the Resources of the views they are written to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retry, versionObsoleteVarVarBtnUpdateVarBtnRetry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subErrorText, subErrorTextStringVersionObsoleteSubErrorTextStringErrorLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
