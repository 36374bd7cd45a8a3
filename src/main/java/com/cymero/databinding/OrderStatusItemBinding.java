/*
 * Binds order_status_item: a FrameLayout root with one required ImageView. inflate creates the
 * layout and calls bind; OrderStatusErrorViewBinding also calls bind on an included view of this
 * layout.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class OrderStatusItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivStatusItemImage;

    public OrderStatusItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivStatusItemImage
    ) {
        this.rootView = rootView;
        this.ivStatusItemImage = ivStatusItemImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment follows on request and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.order_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderStatusItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.iv_status_item_image;
            // Only descendants are searched, so the image must sit below the root; when the root
            // is not a ViewGroup the lookup returns null and the error names iv_status_item_image.
            ImageView ivStatusItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusItemImage == null) {
                break missingId;
            }

            // When reached through an include, this cast is what requires the included root to be
            // a FrameLayout.
            return new OrderStatusItemBinding((FrameLayout) rootView, ivStatusItemImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
