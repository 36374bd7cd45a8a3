/*
 * Binds view_button: a FrameLayout root holding a Button under btn and a ProgressBar under pb.
 * bind finds them in that order, names the first missing id in a NullPointerException, and casts
 * the root last.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class ViewButtonBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Typed as Button, so any Button subclass under btn fits.
     */
    @NonNull
    public final Button btn;

    @NonNull
    public final ProgressBar pb;

    public ViewButtonBinding(@NonNull FrameLayout rootFrame,
                              @NonNull Button btn,
                              @NonNull ProgressBar pb) {
        this.rootFrame = rootFrame;
        this.btn = btn;
        this.pb = pb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so bind gets the FrameLayout root, not parent.
        View root = inflater.inflate(R.layout.view_button, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewButtonBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn;
            // Checked first, so with both views missing the message names btn.
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // ClassCastException if the root is not a FrameLayout, raised only after both lookups
            // succeed.
            return new ViewButtonBinding((FrameLayout) rootView, btn, pb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
