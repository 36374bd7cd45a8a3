package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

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

}
