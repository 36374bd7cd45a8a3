/*
 * Binds order_status_state_click_collect: a LinearLayout root with ten required descendants, five
 * of them included layouts wrapped in StoreOfFutureInfoLayoutBinding, OrderStatusRateBinding,
 * OrderLoadingProgressViewBinding, OrderStatusStateInfoBinding and OrderStatusStateButtonsBinding.
 * bind looks the IDs up in a fixed order and binds each include right after finding it, so an
 * error inside an include is thrown by that nested bind before later outer IDs are checked.
 * inflate creates the layout and sends it through the same bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class OrderStatusStateClickCollectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding whose own bind requires a LinearLayout root with btn_close_rate and
     * rate_view_order_status below it.
     */
    @NonNull
    public final OrderStatusRateBinding includeOrderRate;

    @NonNull
    public final OrderStatusStateButtonsBinding orderStatusStateButtons;

    @NonNull
    public final LinearLayout llAddressItemContainerClickCollect;

    /**
     * Wraps the included view itself, which OrderLoadingProgressViewBinding.bind requires to be a
     * ProgressBar.
     */
    @NonNull
    public final OrderLoadingProgressViewBinding orderLoadingProgress;

    @NonNull
    public final StoreOfFutureInfoLayoutBinding includeFutureStoreOrderInfo;

    @NonNull
    public final AppCompatTextView tvStoreAddress;

    @NonNull
    public final ImageView ivClickCollectMapPoint;

    /**
     * Named orderStatusState, after its ID order_status_state, though it holds an
     * OrderStatusStateInfoBinding; the delivery binding names the same type orderStatusStateInfo.
     */
    @NonNull
    public final OrderStatusStateInfoBinding orderStatusState;

    @NonNull
    public final TextView tvAddressTitleClickCollect;

    @NonNull
    public final TextView tvCellsPinCode;

    /**
     * Parameters follow the lookup order, not the field order; tvAddressTitleClickCollect and
     * tvCellsPinCode are both TextView and tvStoreAddress is an AppCompatTextView, so swapping it
     * into a TextView slot still compiles.
     */
    public OrderStatusStateClickCollectBinding(
            @NonNull LinearLayout rootView,
            @NonNull StoreOfFutureInfoLayoutBinding includeFutureStoreOrderInfo,
            @NonNull OrderStatusRateBinding includeOrderRate,
            @NonNull ImageView ivClickCollectMapPoint,
            @NonNull LinearLayout llAddressItemContainerClickCollect,
            @NonNull OrderLoadingProgressViewBinding orderLoadingProgress,
            @NonNull OrderStatusStateInfoBinding orderStatusState,
            @NonNull OrderStatusStateButtonsBinding orderStatusStateButtons,
            @NonNull TextView tvAddressTitleClickCollect,
            @NonNull AppCompatTextView tvStoreAddress,
            @NonNull TextView tvCellsPinCode
    ) {
        this.rootView = rootView;
        this.includeFutureStoreOrderInfo = includeFutureStoreOrderInfo;
        this.includeOrderRate = includeOrderRate;
        this.ivClickCollectMapPoint = ivClickCollectMapPoint;
        this.llAddressItemContainerClickCollect = llAddressItemContainerClickCollect;
        this.orderLoadingProgress = orderLoadingProgress;
        this.orderStatusState = orderStatusState;
        this.orderStatusStateButtons = orderStatusStateButtons;
        this.tvAddressTitleClickCollect = tvAddressTitleClickCollect;
        this.tvStoreAddress = tvStoreAddress;
        this.tvCellsPinCode = tvCellsPinCode;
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
        // The parent supplies layout params only; attaching is optional and then needs a non-null
        // parent.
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
            id = R.id.include_future_store_order_info;
            View includeFutureStoreOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeFutureStoreOrderInfo == null) {
                break missingId;
            }
            // Runs before any other lookup, so a missing view inside the store info include is
            // reported ahead of every outer ID.
            StoreOfFutureInfoLayoutBinding binding_storeInfoBinding = StoreOfFutureInfoLayoutBinding.bind(includeFutureStoreOrderInfo);

            id = R.id.include_order_rate;
            View includeOrderRate = ViewBindings.findChildViewById(rootView, id);
            if (includeOrderRate == null) {
                break missingId;
            }
            // OrderStatusRateBinding.bind may throw naming btn_close_rate or
            // rate_view_order_status, IDs of the included layout rather than this one.
            OrderStatusRateBinding binding_rateBinding = OrderStatusRateBinding.bind(includeOrderRate);

            id = R.id.iv_click_collect_map_point;
            ImageView ivClickCollectMapPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivClickCollectMapPoint == null) {
                break missingId;
            }

            id = R.id.ll_address_item_container_click_collect;
            LinearLayout llAddressItemContainerClickCollect = ViewBindings.findChildViewById(rootView, id);
            if (llAddressItemContainerClickCollect == null) {
                break missingId;
            }

            id = R.id.order_loading_progress;
            View orderLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (orderLoadingProgress == null) {
                break missingId;
            }
            // The null check inside OrderLoadingProgressViewBinding.bind cannot trigger here,
            // since null was ruled out above; its ProgressBar cast still can fail.
            OrderLoadingProgressViewBinding binding_loadingBinding = OrderLoadingProgressViewBinding.bind(orderLoadingProgress);

            id = R.id.order_status_state;
            View orderStatusState = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusState == null) {
                break missingId;
            }
            // OrderStatusStateInfoBinding.bind checks five more IDs in the included layout and
            // casts its root to ConstraintLayout.
            OrderStatusStateInfoBinding binding_stateInfoBinding = OrderStatusStateInfoBinding.bind(orderStatusState);

            id = R.id.order_status_state_buttons;
            View orderStatusStateButtons = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusStateButtons == null) {
                break missingId;
            }
            // The same order_status_state_buttons ID and binding are used by the delivery state
            // binding.
            OrderStatusStateButtonsBinding binding_buttonsBinding = OrderStatusStateButtonsBinding.bind(orderStatusStateButtons);

            id = R.id.tv_address_title_click_collect;
            TextView tvAddressTitleClickCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitleClickCollect == null) {
                break missingId;
            }

            id = R.id.tv_store_address;
            AppCompatTextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreAddress == null) {
                break missingId;
            }

            id = R.id.tv_cells_pin_code;
            // tv_cells_pin_code is the last check, so its absence surfaces only once everything
            // above it is present.
            TextView tvCellsPinCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCellsPinCode == null) {
                break missingId;
            }

            // Only the root cast can fail now; all ten lookups and five nested binds have
            // succeeded.
            return new OrderStatusStateClickCollectBinding((LinearLayout) rootView,
                binding_storeInfoBinding, binding_rateBinding, ivClickCollectMapPoint, llAddressItemContainerClickCollect,
                binding_loadingBinding, binding_stateInfoBinding, binding_buttonsBinding, tvAddressTitleClickCollect,
                tvStoreAddress, tvCellsPinCode);
        }
        // Example: both leading includes bound and iv_click_collect_map_point absent, so the
        // message ends with id/iv_click_collect_map_point and the remaining includes are never
        // bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
