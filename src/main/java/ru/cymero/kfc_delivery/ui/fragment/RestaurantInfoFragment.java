/*
 * Shows a restaurant's details from the "restaurant" argument, with a directions button and a call
 * button. Each button sends two analytics events and passes the restaurant's coordinates or phone
 * number to IntentUtils. The drag indicator is hidden, and the up button shows a close icon.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.databinding.FmtRestaurantInfoBinding;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.utils.IntentUtils;

public class RestaurantInfoFragment extends BaseFragment<FmtRestaurantInfoBinding> {

    public static RestaurantInfoFragment newInstance(Restaurant restaurant) {
        RestaurantInfoFragment fragment = new RestaurantInfoFragment();
        // This key must match the reads in onViewCreated and in both click handlers.
        fragment.getArguments().putSerializable("restaurant", restaurant);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Restaurant restaurant = (Restaurant) getArguments().getSerializable("restaurant");
        mBinding.setRestaurant(restaurant);

        // The drag indicator in this layout is hidden outright, whatever the restaurant data
        // holds.
        mBinding.dragIndicator.setVisibility(View.GONE);

        bindDirectionButton();
        bindCallButton();
    }

    private void bindDirectionButton() {
        mBinding.btnDirections.setOnClickListener(v -> {
            // The argument is read again on each click rather than kept in a field, and a missing
            // restaurant makes the tap do nothing, with no analytics sent.
            Restaurant restaurant = (Restaurant) getArguments().getSerializable("restaurant");
            if (restaurant != null) {
                sendEvent2(Event2.RESTAURANTS_GET_PATH_CLICK);
                sendFirebaseEvent(new BaseEvent("get_path"));
                IntentUtils.openNavigation(getActivity(), restaurant.getLatitude(), restaurant.getLongitude());
            }
        });
    }

    private void bindCallButton() {
        mBinding.btnCall.setOnClickListener(v -> {
            // As with directions, a missing restaurant means no event and no dial intent.
            Restaurant restaurant = (Restaurant) getArguments().getSerializable("restaurant");
            if (restaurant != null) {
                sendEvent2(Event2.RESTAURANTS_CALL_RESTAURANT_CLICK);
                sendFirebaseEvent(new BaseEvent("call_restaurant"));
                IntentUtils.dial(getActivity(), restaurant.getPhone());
            }
        });
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_restaurant_info;
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.ttl_description);
    }

    @Override
    public int getHomeAsUpIndicator() {
        return R.drawable.ic_close;
    }

    @Override
    public boolean hideBottomNavigationOnPutInBackStack() {
        return false;
    }

}
