/*
 * Binds order_status_state_delivery: a LinearLayoutCompat root with eight required descendants,
 * four of them included layouts bound through OrderStatusRateBinding,
 * OrderLoadingProgressViewBinding, OrderStatusStateButtonsBinding and OrderStatusStateInfoBinding.
 * bind checks the IDs in a fixed order, binding each include right after its view is found, and
 * throws naming the first absent ID; a nested bind can throw first with an ID from its own layout.
 * inflate creates the layout and passes it to the same bind.
 */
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

public final class OrderStatusStateDeliveryBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Built from the include_order_rate_delivery view, so the included rate layout needs a
     * LinearLayout root with its two required children.
     */
    @NonNull
    public final OrderStatusRateBinding includeOrderRateDelivery;

    @NonNull
    public final ImageView ivDeliveryMapPoint;

    @NonNull
    public final OrderStatusStateButtonsBinding orderStatusStateButtons;

    @NonNull
    public final LinearLayout llAddressItemContainerDelivery;

    @NonNull
    public final AppCompatTextView tvDeliveryAddress;

    @NonNull
    public final OrderLoadingProgressViewBinding orderLoadingProgress;

    @NonNull
    public final OrderStatusStateInfoBinding orderStatusStateInfo;

    @NonNull
    public final TextView tvAddressTitleDelivery;

    /**
     * Parameters follow lookup order; tvAddressTitleDelivery is a TextView and tvDeliveryAddress
     * an AppCompatTextView, so a full swap of the two does not compile, because a TextView cannot
     * fill the AppCompatTextView slot.
     */
    public OrderStatusStateDeliveryBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull OrderStatusRateBinding includeOrderRateDelivery,
            @NonNull ImageView ivDeliveryMapPoint,
            @NonNull LinearLayout llAddressItemContainerDelivery,
            @NonNull OrderLoadingProgressViewBinding orderLoadingProgress,
            @NonNull OrderStatusStateButtonsBinding orderStatusStateButtons,
            @NonNull OrderStatusStateInfoBinding orderStatusStateInfo,
            @NonNull TextView tvAddressTitleDelivery,
            @NonNull AppCompatTextView tvDeliveryAddress
    ) {
        this.rootView = rootView;
        this.includeOrderRateDelivery = includeOrderRateDelivery;
        this.ivDeliveryMapPoint = ivDeliveryMapPoint;
        this.llAddressItemContainerDelivery = llAddressItemContainerDelivery;
        this.orderLoadingProgress = orderLoadingProgress;
        this.orderStatusStateButtons = orderStatusStateButtons;
        this.orderStatusStateInfo = orderStatusStateInfo;
        this.tvAddressTitleDelivery = tvAddressTitleDelivery;
        this.tvDeliveryAddress = tvDeliveryAddress;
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
        // The parent lends layout params while attachToRoot is false; attaching follows only on
        // request and needs a non-null parent.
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
        // The block is only left through a break with id naming the failed lookup, or through the
        // return.
        missingId: {
            id = R.id.include_order_rate_delivery;
            View includeOrderRateDelivery = ViewBindings.findChildViewById(rootView, id);
            if (includeOrderRateDelivery == null) {
                break missingId;
            }
            // Bound before any other lookup, so a missing view inside the rate include is reported
            // before the map point or address views are checked.
            OrderStatusRateBinding binding_rateBinding = OrderStatusRateBinding.bind(includeOrderRateDelivery);

            id = R.id.iv_delivery_map_point;
            ImageView ivDeliveryMapPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryMapPoint == null) {
                break missingId;
            }

            id = R.id.ll_address_item_container_delivery;
            LinearLayout llAddressItemContainerDelivery = ViewBindings.findChildViewById(rootView, id);
            if (llAddressItemContainerDelivery == null) {
                break missingId;
            }

            id = R.id.order_loading_progress;
            // Uses the same order_loading_progress ID as the click-collect state binding; each
            // search is limited to its own root.
            View orderLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (orderLoadingProgress == null) {
                break missingId;
            }
            // The nested bind casts this view to ProgressBar, so the include must keep a
            // ProgressBar root.
            OrderLoadingProgressViewBinding binding_loadingBinding = OrderLoadingProgressViewBinding.bind(orderLoadingProgress);

            id = R.id.order_status_state_buttons;
            View orderStatusStateButtons = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusStateButtons == null) {
                break missingId;
            }
            OrderStatusStateButtonsBinding binding_buttonsBinding = OrderStatusStateButtonsBinding.bind(orderStatusStateButtons);

            id = R.id.order_status_state_info;
            View orderStatusStateInfo = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusStateInfo == null) {
                break missingId;
            }
            // OrderStatusStateInfoBinding.bind checks its five own IDs and may throw naming one of
            // them before tv_address_title_delivery is looked up.
            OrderStatusStateInfoBinding binding_stateInfoBinding = OrderStatusStateInfoBinding.bind(orderStatusStateInfo);

            id = R.id.tv_address_title_delivery;
            TextView tvAddressTitleDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitleDelivery == null) {
                break missingId;
            }

            id = R.id.tv_delivery_address;
            AppCompatTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAddress == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, not LinearLayout as in the click-collect
            // binding; a root of another class throws ClassCastException here.
            return new OrderStatusStateDeliveryBinding((LinearLayoutCompat) rootView,
                binding_rateBinding, ivDeliveryMapPoint, llAddressItemContainerDelivery, binding_loadingBinding,
                binding_buttonsBinding, binding_stateInfoBinding, tvAddressTitleDelivery, tvDeliveryAddress);
        }
        // Example: with the four includes bound and tv_address_title_delivery absent, the message
        // ends with id/tv_address_title_delivery.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
