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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * The click and collect order state. It combines store info, rating, progress, state info and
 * buttons bindings, plus an image, a title and a description.
 */
public final class OrderStatusStateClickCollectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final OrderStatusRateBinding rateBinding;

    @NonNull
    public final OrderStatusStateButtonsBinding buttonsBinding;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final OrderLoadingProgressViewBinding loadingBinding;

    @NonNull
    public final StoreOfFutureInfoLayoutBinding storeInfoBinding;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final OrderStatusStateInfoBinding stateInfoBinding;

    @NonNull
    public final TextView titleText;

    /**
     * Store info comes first and buttons come after state info, which does not follow the field
     * order. Match the parameter order when constructing.
     */
    public OrderStatusStateClickCollectBinding(
            @NonNull LinearLayout rootView,
            @NonNull StoreOfFutureInfoLayoutBinding storeInfoBinding,
            @NonNull OrderStatusRateBinding rateBinding,
            @NonNull ImageView imageView,
            @NonNull LinearLayout progressContainer,
            @NonNull OrderLoadingProgressViewBinding loadingBinding,
            @NonNull OrderStatusStateInfoBinding stateInfoBinding,
            @NonNull OrderStatusStateButtonsBinding buttonsBinding,
            @NonNull TextView titleText,
            @NonNull AppCompatTextView descriptionText
    ) {
        this.rootView = rootView;
        this.storeInfoBinding = storeInfoBinding;
        this.rateBinding = rateBinding;
        this.imageView = imageView;
        this.progressContainer = progressContainer;
        this.loadingBinding = loadingBinding;
        this.stateInfoBinding = stateInfoBinding;
        this.buttonsBinding = buttonsBinding;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusStateClickCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusStateClickCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_status_state_click_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderStatusStateClickCollectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.store_info_binding;
            View storeInfoBinding = ViewBindings.findChildViewById(rootView, id);
            if (storeInfoBinding == null) {
                break missingId;
            }
            StoreOfFutureInfoLayoutBinding binding_storeInfoBinding = StoreOfFutureInfoLayoutBinding.bind(storeInfoBinding);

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

            id = R.id.progress_container;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.loading_binding;
            View loadingBinding = ViewBindings.findChildViewById(rootView, id);
            if (loadingBinding == null) {
                break missingId;
            }
            OrderLoadingProgressViewBinding binding_loadingBinding = OrderLoadingProgressViewBinding.bind(loadingBinding);

            id = R.id.state_info_binding;
            View stateInfoBinding = ViewBindings.findChildViewById(rootView, id);
            if (stateInfoBinding == null) {
                break missingId;
            }
            OrderStatusStateInfoBinding binding_stateInfoBinding = OrderStatusStateInfoBinding.bind(stateInfoBinding);

            id = R.id.buttons_binding;
            View buttonsBinding = ViewBindings.findChildViewById(rootView, id);
            if (buttonsBinding == null) {
                break missingId;
            }
            OrderStatusStateButtonsBinding binding_buttonsBinding = OrderStatusStateButtonsBinding.bind(buttonsBinding);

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

            return new OrderStatusStateClickCollectBinding((LinearLayout) rootView,
                binding_storeInfoBinding, binding_rateBinding, imageView, progressContainer,
                binding_loadingBinding, binding_stateInfoBinding, binding_buttonsBinding, titleText,
                descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
