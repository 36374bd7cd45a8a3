/*
 * Binds order_status_rate: a LinearLayout root holding a close image and the project's RateView.
 * bind checks the two IDs through nested ifs and throws naming the absent one; inflate and the
 * click-collect and delivery state bindings all reach it.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.order.RateView;

import ru.cymero.kfc_delivery.R;

public final class OrderStatusRateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnCloseRate;

    @NonNull
    public final RateView rateView;

    public OrderStatusRateBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnCloseRate,
            @NonNull RateView rateView
    ) {
        this.rootView = rootView;
        this.btnCloseRate = btnCloseRate;
        this.rateView = rateView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusRateBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // If this first lookup fails, control drops out of the labeled block with id still
            // btn_close_rate.
            id = R.id.btn_close_rate;
            ImageView btnCloseRate = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseRate != null) {
                // The field is rateView but the ID is rate_view_order_status; renaming the ID
                // alone breaks this lookup, renaming the field breaks its callers.
                id = R.id.rate_view_order_status;
                RateView rateView = ViewBindings.findChildViewById(rootView, id);
                if (rateView != null) {
                    // The LinearLayout cast is what requires an included rate layout to keep a
                    // LinearLayout root.
                    return new OrderStatusRateBinding(
                            (LinearLayout) rootView,
                            btnCloseRate,
                            rateView
                    );
                }
                // Reached only when the close image exists but the rate view does not, so id is
                // rate_view_order_status.
                break missingId;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OrderStatusRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching happens below on request.
        View root = inflater.inflate(R.layout.order_status_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
