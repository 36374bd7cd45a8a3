package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * The delivery order state. It reuses the rate, buttons, loading and state info bindings also used
 * by the click and collect state.
 */
public final class OrderStatusStateDeliveryBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final OrderStatusRateBinding rateBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final OrderStatusStateButtonsBinding buttonsBinding;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final OrderLoadingProgressViewBinding loadingBinding;

    @NonNull
    public final OrderStatusStateInfoBinding stateInfoBinding;

    @NonNull
    public final TextView titleText;

    /**
     * Loading comes before buttons here, while click and collect puts state info before buttons.
     * The two constructors are not interchangeable.
     */
    public OrderStatusStateDeliveryBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull OrderStatusRateBinding rateBinding,
            @NonNull ImageView imageView,
            @NonNull LinearLayout container,
            @NonNull OrderLoadingProgressViewBinding loadingBinding,
            @NonNull OrderStatusStateButtonsBinding buttonsBinding,
            @NonNull OrderStatusStateInfoBinding stateInfoBinding,
            @NonNull TextView titleText,
            @NonNull AppCompatTextView descriptionText
    ) {
        this.rootView = rootView;
        this.rateBinding = rateBinding;
        this.imageView = imageView;
        this.container = container;
        this.loadingBinding = loadingBinding;
        this.buttonsBinding = buttonsBinding;
        this.stateInfoBinding = stateInfoBinding;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusStateDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusStateDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_status_state_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderStatusStateDeliveryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.rate_binding;
            View rateBinding = ViewBindings.findChildViewById(rootView, id);
            if (rateBinding == null) {
                break missingId;
            }
            OrderStatusRateBinding binding_rateBinding = OrderStatusRateBinding.bind(rateBinding);

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.loading_binding;
            View loadingBinding = ViewBindings.findChildViewById(rootView, id);
            if (loadingBinding == null) {
                break missingId;
            }
            OrderLoadingProgressViewBinding binding_loadingBinding = OrderLoadingProgressViewBinding.bind(loadingBinding);

            id = R.id.buttons_binding;
            View buttonsBinding = ViewBindings.findChildViewById(rootView, id);
            if (buttonsBinding == null) {
                break missingId;
            }
            OrderStatusStateButtonsBinding binding_buttonsBinding = OrderStatusStateButtonsBinding.bind(buttonsBinding);

            id = R.id.state_info_binding;
            View stateInfoBinding = ViewBindings.findChildViewById(rootView, id);
            if (stateInfoBinding == null) {
                break missingId;
            }
            OrderStatusStateInfoBinding binding_stateInfoBinding = OrderStatusStateInfoBinding.bind(stateInfoBinding);

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.description_text;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            return new OrderStatusStateDeliveryBinding((LinearLayoutCompat) rootView,
                binding_rateBinding, imageView, container, binding_loadingBinding,
                binding_buttonsBinding, binding_stateInfoBinding, titleText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
