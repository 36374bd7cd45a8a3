/*
 * Binds one_ruble_promo_info_layout: bind finds the single required info_layout child under a
 * LinearLayoutCompat root, and inflate creates the layout and runs it through the same bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class OneRublePromoInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat infoLayout;

    /**
     * The root and infoLayout share a type, so swapping the two arguments compiles but makes
     * getRoot return the child.
     */
    public OneRublePromoInfoLayoutBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat infoLayout
    ) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OneRublePromoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneRublePromoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params without attaching; attachment
        // follows only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.one_ruble_promo_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneRublePromoInfoLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.info_layout;
            // The child must be a descendant distinct from the root, since the lookup never
            // matches the root itself.
            LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is a different layout class.
            return new OneRublePromoInfoLayoutBinding((LinearLayoutCompat) rootView, infoLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
