/*
 * Binds size_item_layout, a FrameLayout root with one text view under label_text. bind fails with
 * a NullPointerException naming label_text if it is absent.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class SizeItemLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The one child this binding holds, read through this field rather than searched for each
     * time.
     */
    @NonNull
    public final TextView labelText;

    public SizeItemLayoutBinding(@NonNull FrameLayout rootFrame,
                                  @NonNull TextView labelText) {
        this.rootFrame = rootFrame;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static SizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result as the layout root, which bind needs to cast to
        // FrameLayout.
        View root = inflater.inflate(R.layout.size_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SizeItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // With only one lookup, any failure message names label_text.
            id = R.id.label_text;
            // Searches the children of the root, not the root itself. A TextView subclass also
            // fits the field.
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a FrameLayout.
            return new SizeItemLayoutBinding((FrameLayout) rootView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
