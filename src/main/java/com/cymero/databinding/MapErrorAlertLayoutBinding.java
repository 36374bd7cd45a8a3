/*
 * Binds map_error_alert_layout, a LinearLayout with cancel and retry MaterialButtons and header
 * and info texts. Two paths build the binding. The one-argument inflate inflates with no parent
 * and runs its own nested-if lookups, while the three-argument inflate delegates to bind, which
 * uses a labelled block. Both check btn_cancel, btn_retry, tv_cancel_alert_header and
 * tv_cancel_alert_info in the same order and throw NullPointerException naming the first missing
 * id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class MapErrorAlertLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final LinearLayout rootView;

    /**
     * materialButton is stored as cancelButton and materialButtonFirst as retryButton; both are
     * MaterialButton, so swapping them at a call site compiles and exchanges the two actions.
     */
    public MapErrorAlertLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButtonFirst,
            @NonNull TextView headerText, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.cancelButton = materialButton;
        this.retryButton = materialButtonFirst;
        this.headerText = headerText;
        this.infoText = infoText;
    }

    @NonNull
    public static MapErrorAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload calls neither the three-argument overload nor bind, so edits to bind's
        // lookups do not apply to this path.
        View viewInflate = inflater.inflate(R.layout.map_error_alert_layout,
                null, false);
        // i is advanced before each lookup, so when control falls through to the throw it names
        // the view not found; with btn_cancel present but btn_retry absent, i ends as btn_retry.
        int i = R.id.btn_cancel;
        MaterialButton materialButton = ViewBindings.findChildViewById(viewInflate, R.id.btn_cancel);
        if (materialButton != null) {
            i = R.id.btn_retry;
            MaterialButton materialButtonSecond = ViewBindings.findChildViewById(viewInflate, R.id.btn_retry);
            if (materialButtonSecond != null) {
                i = R.id.tv_cancel_alert_header;
                TextView textView = ViewBindings.findChildViewById(viewInflate, R.id.tv_cancel_alert_header);
                if (textView != null) {
                    i = R.id.tv_cancel_alert_info;
                    TextView textViewSecond = ViewBindings.findChildViewById(viewInflate, R.id.tv_cancel_alert_info);
                    if (textViewSecond != null) {
                        // Reached only when all four nested checks pass; the root must be a
                        // LinearLayout for the cast.
                        return new MapErrorAlertLayoutBinding((LinearLayout) viewInflate, materialButton,
                                materialButtonSecond, textView, textViewSecond);
                    }
                }
            }
        }
        // Any failed check drops out of the nested ifs to this throw, which is built the same way
        // as bind's.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapErrorAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView when
        // requested.
        View root = inflater.inflate(R.layout.map_error_alert_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapErrorAlertLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            MaterialButton materialButtonFirst = ViewBindings.findChildViewById(rootView, id);
            if (materialButtonFirst == null) {
                break missingId;
            }

            id = R.id.tv_cancel_alert_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tv_cancel_alert_info;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // Arguments follow bind's lookup order, which matches the constructor's parameter
            // order.
            return new MapErrorAlertLayoutBinding((LinearLayout) rootView, materialButton,
                materialButtonFirst, headerText, infoText);
        }
        // id holds the lookup that failed when the block was left by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
