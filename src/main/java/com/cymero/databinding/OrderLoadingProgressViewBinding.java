/*
 * Wraps order_loading_progress_view, whose root is itself a ProgressBar with no bound children;
 * other bindings call bind on an included view of this layout.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class OrderLoadingProgressViewBinding implements ViewBinding {
    @NonNull
    public final ProgressBar rootView;

    public OrderLoadingProgressViewBinding(
            @NonNull ProgressBar rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderLoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderLoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent give layout params; attaching is a separate, optional
        // step.
        View root = inflater.inflate(R.layout.order_loading_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderLoadingProgressViewBinding bind(@NonNull View rootView) {
        // The cast would let null through, so a null root is refused with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a ProgressBar; any other class throws ClassCastException, including an
        // included view with a matching ID in a parent layout.
        return new OrderLoadingProgressViewBinding((ProgressBar) rootView);
    }
}
