/*
 * Shows menu categories from the cache in a two-column grid and opens CategoryFragment when one is
 * tapped. It also receives Location events on the main thread, resolves them to a city through the
 * location manager, and saves the city and its coordinates. When the city changes and delivery
 * there is undefined or unavailable, it shows CurrentCityDialog. Choosing "read_more" in that
 * dialog opens the delivery rules. mCity and mCityLocation are loaded from storage in onCreate and
 * act as the baseline each new location is compared against.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ThrowableConsumer;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.databinding.FmtGridMenuBinding;
import ru.cymero.kfc_delivery.model.Category;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.LatLon;
import ru.cymero.kfc_delivery.ui.activity.WebActivity;
import ru.cymero.kfc_delivery.ui.adapter.CategoriesAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.CurrentCityDialog;
import ru.cymero.kfc_delivery.ui.view.GridDividerDecoration;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.Log;

public class SmartChoiceFragment extends BaseFragment<FmtGridMenuBinding> implements CategoriesAdapter.OnCategoryClickListener {
    private CategoriesAdapter mAdapter;
    /**
     * Last known city; it is compared by title to decide whether a lookup found a new city.
     */
    private City mCity;
    /**
     * Coordinates of the last resolved city, not of the device; location fixes are measured
     * against this point.
     */
    private LatLon mCityLocation;

    public static SmartChoiceFragment newInstance() {
        return new SmartChoiceFragment();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_grid_menu;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCity = getDataStorage().getCity();
        mCityLocation = getDataStorage().getCityLocation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindGrid();
    }

    private void bindGrid() {
        // The adapter survives view recreation, so only its grid wiring is redone; getCategories
        // reloads its items anyway.
        if (mAdapter == null) {
            mAdapter = new CategoriesAdapter();
            mAdapter.setListener(this);
        }

        GridDividerDecoration itemDecoration = new GridDividerDecoration.Builder()
                .internalColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.grid_divider))
                .internalWidth(1f)
                .externalWidth(1f)
                .build();

        mBinding.grid.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.grid.setAdapter(mAdapter);
        mBinding.grid.addItemDecoration(itemDecoration);

        getCategories();
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.ttl_category);
    }

    /**
     * As a sticky subscriber it is also handed the last posted Location when EventBus registers
     * it, not only later updates.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationChanged(Location location) {
        if (mCityLocation != null) {
            float[] distance = new float[1];
            // distanceBetween writes metres into distance[0]; with no stored coordinates the check
            // is skipped and every fix triggers a lookup.
            Location.distanceBetween(mCityLocation.getLatitude(), mCityLocation.getLongitude(),
                    location.getLatitude(), location.getLongitude(), distance);

            // ignore moves of up to 10 metres from the last resolved location
            if (10f >= distance[0]) {
                return;
            }
        }

        execute(getLocationManager().getCity(location).toObservable(),
                (city) -> {
                    // The city's own coordinates are saved, not the device fix, so the next
                    // distance check is measured from the city point.
                    mCityLocation = LatLon.newInstance(city.getLatitude(), city.getLongitude());
                    getDataStorage().setCityLocation(mCityLocation);

                    // A null mCity always counts as a change; after that, only a different title
                    // counts, so the same city returned again shows no dialog.
                    if (mCity == null || !mCity.getTitle().equals(city.getTitle())) {
                        mCity = city;
                        getDataStorage().setCity(mCity);
                        sendEvent2(Event2.MENU_CATEGORY_ALERT_ALERT);

                        String msg;
                        // An empty title gives the "undefined" message; a city with id 0, or with
                        // delivery unavailable, gives the HTML-formatted "unavailable" message; a
                        // city with an id and delivery available shows no dialog.
                        if (TextUtils.isEmpty(mCity.getTitle())) {
                            msg = getString(R.string.msg_delivery_undefined);
                            showDialog(CurrentCityDialog.newInstance(this, 1004, msg));
                        } else if (mCity.getId() == 0 || !mCity.isDeliveryAvailable()){
                            msg = getString(R.string.msg_delivery_unavailable, mCity.getTitle());
                            showDialog(CurrentCityDialog.newInstance(this, 1004, Html.fromHtml(msg)));
                        }
                    }
                }
                , new ThrowableConsumer()
                , false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1004:
                    // Only the "read_more" action is acted on; any other OK result from the city
                    // dialog does nothing.
                    if (data != null) {
                        if ("read_more".equals(data.getAction())) {
                            WebActivity.openDeliveryRules(this);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCategoryClick(Category category, int position) {
        sendEvent2(Event2.MENU_CATEGORY_CLICK, category.getTitle());
        replaceFragment(CategoryFragment.newInstance(category), true);
    }

    private void getCategories() {
        execute(getCommonManager().getCategoriesFromCache(),
                (res) -> setVisibleView(VisibleView.PROGRESS),
                (categories) -> {
                    sendEvent2(Event2.MENU_CATEGORY_VIEW_CLICK);
                    // The adapter is checked for null before items are set.
                    if (mAdapter != null) {
                        mAdapter.setItems(categories);
                    }
                    setVisibleView(VisibleView.CONTENT);
                },
                (throwable) -> {
                    // Content is shown even on failure; a CancellationException is neither logged
                    // nor shown to the user.
                    setVisibleView(VisibleView.CONTENT);
                    if (!(throwable instanceof CancellationException)) {
                        Log.e(throwable);
                        showError(throwable);
                    }
                }
                , false);
    }
}
