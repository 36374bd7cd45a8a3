/*
 * Binds marker_view, a LinearLayoutCompat holding a marker image with a top and a bottom value
 * text. inflate builds the tree and delegates to bind. bind resolves marker_bottom_value,
 * marker_image and marker_top_value in that order, throws on the first that is absent, and passes
 * the views to the constructor in the same order.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class MarkerViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView markerImage;
    @NonNull
    public final AppCompatTextView markerBottomValue;
    @NonNull
    public final AppCompatTextView markerTopValue;
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * appCompatTextView becomes markerBottomValue and appCompatTextViewFirst becomes
     * markerTopValue; since both are AppCompatTextView, swapping them compiles and flips which
     * value shows on top.
     */
    public MarkerViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextViewFirst) {
        this.rootView = rootView;
        this.markerBottomValue = appCompatTextView;
        this.markerImage = appCompatImageView;
        this.markerTopValue = appCompatTextViewFirst;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView attaches the marker when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The bottom text is checked before the top, so if both are missing the message names
            // marker_bottom_value.
            id = R.id.marker_bottom_value;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.marker_image;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.marker_top_value;
            AppCompatTextView appCompatTextViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFirst == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast to succeed.
            return new MarkerViewBinding((LinearLayoutCompat) rootView, appCompatTextView,
                appCompatImageView, appCompatTextViewFirst);
        }
        // id is the id of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
