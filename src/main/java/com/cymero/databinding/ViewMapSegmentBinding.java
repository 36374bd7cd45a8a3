/*
 * Binds view_map_segment: a ConstraintLayout root with an inner ConstraintLayout, a ProgressBar,
 * two option texts and two plain views. The field overlayView is the view under view_background.
 * bind finds content_layout, loader, tv_click_and_collect, tv_delivery, view_background and
 * view_delivery_notify in that order. It names the first missing id in a NullPointerException, and
 * casts the root last.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class ViewMapSegmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar loader;

    /**
     * Filled from the id view_background, not from an id named after the field.
     */
    @NonNull
    public final View overlayView;

    /**
     * Typed as plain View, so any view class under view_delivery_notify fits and no cast can fail
     * for it.
     */
    @NonNull
    public final View viewDeliveryNotify;

    @NonNull
    public final TextView tvClickAndCollect;

    @NonNull
    public final TextView tvDelivery;

    /**
     * Parameter order differs from field order: here the texts come before overlayView and
     * viewDeliveryNotify. The two View parameters and the two TextView parameters are adjacent, so
     * a swap within either pair compiles and binds the wrong view.
     */
    public ViewMapSegmentBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull ProgressBar loader,
                                  @NonNull TextView tvClickAndCollect,
                                  @NonNull TextView tvDelivery,
                                  @NonNull View overlayView, @NonNull View viewDeliveryNotify) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.loader = loader;
        this.overlayView = overlayView;
        this.viewDeliveryNotify = viewDeliveryNotify;
        this.tvClickAndCollect = tvClickAndCollect;
        this.tvDelivery = tvDelivery;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewMapSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMapSegmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so bind receives the ConstraintLayout root rather than parent.
        View root = inflater.inflate(R.layout.view_map_segment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMapSegmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.tv_click_and_collect;
            TextView tvClickAndCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvClickAndCollect == null) {
                break missingId;
            }

            id = R.id.tv_delivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.view_background;
            // A plain View lookup, so only the view's absence can fail here, and the message then
            // names view_background.
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.view_delivery_notify;
            View viewDeliveryNotify = ViewBindings.findChildViewById(rootView, id);
            if (viewDeliveryNotify == null) {
                break missingId;
            }

            // The arguments follow the parameter order, which here equals the lookup order. The
            // root cast comes last.
            return new ViewMapSegmentBinding((ConstraintLayout) rootView, contentLayout,
                loader, tvClickAndCollect, tvDelivery, overlayView, viewDeliveryNotify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
