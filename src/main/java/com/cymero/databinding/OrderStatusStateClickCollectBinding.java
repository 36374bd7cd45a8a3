package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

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

}
