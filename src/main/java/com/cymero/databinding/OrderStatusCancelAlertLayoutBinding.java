/*
 * Binds order_status_cancel_alert_layout: a LinearLayout root with a MaterialButton and two text
 * views. bind looks up the three IDs in order and throws naming the first absent one; inflate
 * creates the layout and hands it to the same bind.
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

public final class OrderStatusCancelAlertLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextView tvCancelAlertInfo;

    @NonNull
    public final TextView tvCancelAlertHeader;

    /**
     * tvCancelAlertInfo precedes tvCancelAlertHeader and both are TextView, so swapping them
     * compiles and silently crosses the two texts.
     */
    public OrderStatusCancelAlertLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton btnOk,
            @NonNull TextView tvCancelAlertInfo,
            @NonNull TextView tvCancelAlertHeader
    ) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvCancelAlertInfo = tvCancelAlertInfo;
        this.tvCancelAlertHeader = tvCancelAlertHeader;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusCancelAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusCancelAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachment is optional and, when requested,
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.order_status_cancel_alert_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderStatusCancelAlertLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Every lookup sets id first, so a break carries the ID that was not found out of the
        // block.
        missingId: {
            id = R.id.btn_ok;
            // MaterialButton comes from the Material Components library; the assignment's cast
            // throws ClassCastException if the view under btn_ok is another class.
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_cancel_alert_info;
            TextView tvCancelAlertInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAlertInfo == null) {
                break missingId;
            }

            id = R.id.tv_cancel_alert_header;
            TextView tvCancelAlertHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAlertHeader == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups pass.
            return new OrderStatusCancelAlertLayoutBinding((LinearLayout) rootView, btnOk,
                tvCancelAlertInfo, tvCancelAlertHeader);
        }
        // Example: btn_ok found, tv_cancel_alert_info absent, so the message ends with
        // id/tv_cancel_alert_info and the header is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
