/*
 * Declares the abstract binding for the fmt_check_models_updates layout, with five views and two
 * bindable values: a VisibleView and a version-obsolete flag. The views are an error icon, main
 * and secondary error texts, a progress bar and a retry button. Subclasses apply the values
 * through the abstract setters, while this class stores what the getters return. The static
 * inflate and bind methods create or attach the binding, using DataBindingUtil's default component
 * unless one is passed.
 */
package ru.cymero.kfc_delivery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class FmtCheckModelsUpdatesBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected VisibleView mVisible;
    /**
     * A primitive, so it reads false until setVersionObsolete is called.
     */
    @Bindable
    protected boolean mVersionObsolete;

    // views
    @NonNull
    public final android.widget.ImageView errorIcon;
    @NonNull
    public final android.widget.TextView mainErrorText;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.google.android.material.button.MaterialButton retry;
    @NonNull
    public final android.widget.TextView subErrorText;

    // methods
        protected FmtCheckModelsUpdatesBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView errorIcon
        , android.widget.TextView mainErrorText
        , android.widget.ProgressBar progress
        , com.google.android.material.button.MaterialButton retry
        , android.widget.TextView subErrorText
        ) {
            // The view fields are final and set only here, once, from the subclass's mapped views.
            super(_bindingComponent, _root, _localFieldCount);
            this.errorIcon = errorIcon;
            this.mainErrorText = mainErrorText;
            this.progress = progress;
            this.retry = retry;
            this.subErrorText = subErrorText;
        }

    /**
     * Abstract: applying the value to the views is left to the subclass; this class only holds the
     * field that getVisible returns.
     */
    public abstract void setVisible(@Nullable VisibleView Visible);

    @Nullable
    public VisibleView getVisible() {
        return mVisible;
    }

    public abstract void setVersionObsolete(boolean VersionObsolete);

    public boolean getVersionObsolete() {
        return mVersionObsolete;
    }
    @NonNull
    public static FmtCheckModelsUpdatesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shorthand that inflates with no parent and without attaching, using the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtCheckModelsUpdatesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (FmtCheckModelsUpdatesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_check_models_updates, null, false, component);
    }

    @NonNull
    public static FmtCheckModelsUpdatesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToParent) {
        // With attachToParent false, root only supplies layout parameters; with true, the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtCheckModelsUpdatesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToParent, @Nullable java.lang.Object component) {
        return (FmtCheckModelsUpdatesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_check_models_updates, root, attachToParent, component);
    }

    public static FmtCheckModelsUpdatesBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view instead of inflating; the cast below assumes the view was
        // inflated from fmt_check_models_updates.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmtCheckModelsUpdatesBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FmtCheckModelsUpdatesBinding)bind(component, view, ru.cymero.kfc_delivery.R.layout.fmt_check_models_updates);
    }
}
