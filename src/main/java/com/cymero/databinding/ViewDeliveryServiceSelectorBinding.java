package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the delivery service selector. Two constraint layouts and a group are kept so
 * sections can be switched as one.
 */
public final class ViewDeliveryServiceSelectorBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final Group group;

    @NonNull
    public final TextView deliveryDurationText;

    @NonNull
    public final TextView orderMinimumAmountText;

    /**
     * The last two text views, the delivery duration and the order minimum, are accepted but not
     * stored. They must be reached through the root. The three other texts share a type with each
     * other, so their order is unchecked.
     */
    public ViewDeliveryServiceSelectorBinding(@NonNull LinearLayoutCompat rootLayout,
                                               @NonNull AppCompatTextView titleText,
                                               @NonNull ConstraintLayout firstLayout,
                                               @NonNull ProgressBar progressBar,
                                               @NonNull AppCompatTextView valueText,
                                               @NonNull ConstraintLayout secondLayout,
                                               @NonNull AppCompatTextView hintText,
                                               @NonNull Group group,
                                               @NonNull TextView deliveryDurationText,
                                               @NonNull TextView orderMinimumAmountText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.secondLayout = secondLayout;
        this.hintText = hintText;
        this.group = group;
        this.deliveryDurationText = deliveryDurationText;
        this.orderMinimumAmountText = orderMinimumAmountText;
    }

    /**
     * The LinearLayoutCompat is the root and holds both constraint sections.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewDeliveryServiceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDeliveryServiceSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_delivery_service_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryServiceSelectorBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.delivery_duration_text;
            TextView deliveryDurationText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDurationText == null) {
                break missingId;
            }

            id = R.id.order_minimum_amount_text;
            TextView orderMinimumAmountText = ViewBindings.findChildViewById(rootView, id);
            if (orderMinimumAmountText == null) {
                break missingId;
            }

            return new ViewDeliveryServiceSelectorBinding((LinearLayoutCompat) rootView, titleText,
                firstLayout, progressBar, valueText, secondLayout, hintText, group,
                deliveryDurationText, orderMinimumAmountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
