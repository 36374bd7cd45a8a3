/*
 * Lists promos for the user's current city and opens the one that is tapped. The adapter is
 * created once in bindRecyclerView, which picks a starting city and calls getPromos; later view
 * rebuilds reuse it without fetching again. Location events from the event bus can replace mCity
 * and reload the list. mCityLocation, kept in the data storage, lets the code skip the city lookup
 * while the user is within 10 metres of the last resolved city. When a resolved city has no title
 * or no delivery, a CurrentCityDialog is shown with request code 1004, and its result comes back
 * through onActivityResult.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ThrowableConsumer;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.ClickPromo;
import ru.cymero.kfc_delivery.databinding.FmtPromosListBinding;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.LatLon;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.activity.WebActivity;
import ru.cymero.kfc_delivery.ui.adapter.PromosListAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.CurrentCityDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;

public class PromosListFragment extends BaseFragment<FmtPromosListBinding> implements PromosListAdapter.OnPromoClickListener {
    private PromosListAdapter mAdapter;
    /**
     * This is the city whose promos are loaded. It is set in bindRecyclerView and replaced by
     * onLocationChanged.
     */
    private City mCity;
    /**
     * These are the coordinates of the last city resolved from a location, read from storage in
     * onCreate so the distance shortcut can work before any new lookup.
     */
    private LatLon mCityLocation;

    public static PromosListFragment newInstance() {
        return new PromosListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCityLocation = getDataStorage().getCityLocation();
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.ttl_discounts);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setIsCoupons(false);

        bindRecyclerView();
    }

    private void bindRecyclerView() {
        // Only the first view creation builds the adapter and fetches data; a recreated view just
        // gets the kept adapter. The layout manager must be new each time because it belongs to
        // the new RecyclerView.
        if (mAdapter == null) {
            mAdapter = new PromosListAdapter();
            mAdapter.setOnCouponClickListener(this);
            // Without a known location the default city is used. With one, a city already set by
            // onLocationChanged is kept; otherwise the stored city, or the default, is taken.
            if (getLocationManager().getLastLocation() == null) {
                mCity = getDataStorage().getDefaultCity();
            } else {
                if (mCity == null) {
                    mCity = getDataStorage().getCityOrDefaultCity();
                }
            }
            getPromos();
        }
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mBinding.recycler.setLayoutManager(llm);
        mBinding.recycler.setAdapter(mAdapter);
    }

    private void getPromos() {
        // The waiting indicator is shown when the request is subscribed and hidden on both success
        // and failure. An error shows the empty state, just as an empty list does.
        execute(getCommonManager()
                .getPromosForCity(mCity), disposable -> showWaiting(true), promos -> {
            showWaiting(false);
            if (mAdapter != null) {
                mAdapter.setItems(promos);
                // Visibility follows what the adapter holds after setItems, so an empty result
                // shows the EMPTY state.
                if (!mAdapter.isEmpty()) {
                    setVisibleView(VisibleView.CONTENT);
                } else {
                    setVisibleView(VisibleView.EMPTY);
                }
            }
        }, throwable -> {
            Log.e(throwable);
            showWaiting(false);
            setVisibleView(VisibleView.EMPTY);
        }, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code passed to CurrentCityDialog below. A "read_more" result from it
        // opens the delivery rules.
        if (resultCode == Activity.RESULT_OK && requestCode == 1004) {
            if (data != null && "read_more".equals(data.getAction())) {
                WebActivity.openDeliveryRules(this);
            }
        }
    }

    /**
     * Runs on the main thread. Being sticky, it also receives the last posted Location when the
     * subscriber registers, not only later updates.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationChanged(Location location) {
        if (mCityLocation != null) {
            // distanceBetween writes the distance in metres into r[0]. Example: a fix 8 m from the
            // cached city keeps the stored city, while one 15 m away goes on to the lookup below.
            float[] r = new float[1];
            Location.distanceBetween(mCityLocation.getLatitude(), mCityLocation.getLongitude(), location.getLatitude(), location.getLongitude(), r);
            // Still near the known city location: use the stored city instead of resolving it again
            if (10.0F >= r[0]) {
                City storedCity = getDataStorage().getCity();
                // A stored city with id 0 is not used, but the method still returns without a
                // lookup.
                if (storedCity != null && storedCity.getId() != 0) {
                    // The promos are reloaded only when the title differs from the current city's,
                    // so repeated fixes near the same place cost no requests.
                    if (mCity == null || !mCity.getTitle().equals(storedCity.getTitle())) {
                        mCity = storedCity;
                        getPromos();
                    }
                }
                return;
            }
        }

        execute(getLocationManager().getCity(location).toObservable(), city -> {
            // The resolved city's coordinates become the new reference point for the 10 metre
            // check and are saved to storage.
            mCityLocation = LatLon.newInstance(city.getLatitude(), city.getLongitude());
            getDataStorage().setCityLocation(mCityLocation);
            if (mCity == null || !mCity.getTitle().equals(city.getTitle())) {
                // The previous id, or 0 when no city was set yet, decides whether a reload is
                // needed. A city with a new title but the same id is stored without refetching.
                int currentCityId;
                if (mCity == null) {
                    currentCityId = 0;
                } else {
                    currentCityId = mCity.getId();
                }
                mCity = city;
                getDataStorage().setCity(mCity);
                if (mCity.getId() != currentCityId) {
                    getPromos();
                }
                // Dialogs only follow a city change. An empty title means the city could not be
                // determined, while id 0 or delivery switched off means it is known but not
                // served, and its title goes into the message.
                if (TextUtils.isEmpty(mCity.getTitle())) {
                    showDialog(CurrentCityDialog.newInstance(this, 1004,
                            getString(R.string.msg_delivery_undefined)));
                } else if (mCity.getId() == 0 || !mCity.isDeliveryAvailable()) {
                    showDialog(CurrentCityDialog.newInstance(this, 1004,
                            Html.fromHtml(getString(R.string.msg_delivery_unavailable, mCity.getTitle()))));
                }
            }
        }, new ThrowableConsumer(), false);
    }

    @Override
    public void onPromoClick(Promo promo) {
        sendEvent2(Event2.OFFERS_OFFER_CLICK, promo.getName());
        sendFirebaseEvent(new ClickPromo(promo.getName()));
        Activity activity = getActivity();
        if (activity != null) {
            // A promo with a link is opened through IntentUtils.browse before the app URI is
            // looked at.
            if (!TextUtils.isEmpty(promo.getLink())) {
                IntentUtils.browse(activity, promo.getLink());
            } else {
                Uri uri = null;
                try {
                    // This is the same mapping as on the single promo card. A
                    // "/menu/<category>/<product>" path with no scheme becomes an in-app menu
                    // link, a coupon with no app URI goes to the coupons screen, and anything else
                    // is parsed as it is.
                    if (!TextUtils.isEmpty(promo.getAppUri()) && promo.getAppUri().contains("menu/")
                            && TextUtils.isEmpty(Uri.parse(promo.getAppUri()).getScheme())) {
                        String[] split = promo.getAppUri().substring(1).split("/");
                        if (split.length > 1) {
                            StringBuilder builder = new StringBuilder("kfcguest://menu?categoryId=");
                            builder.append(Long.parseLong(split[1]));
                            if (split.length > 2) {
                                builder.append("&productId=")
                                        .append(Long.parseLong(split[2]));
                            }
                            uri = Uri.parse(builder.toString());
                        }
                    } else if (promo.isCoupon() && TextUtils.isEmpty(promo.getAppUri())) {
                        uri = Uri.parse("kfcguest://coupons");
                    } else {
                        uri = Uri.parse(promo.getAppUri());
                    }
                    // Unlike the card, every URI with a scheme, in-app or not, goes to
                    // MainActivity as intent data. A URI without a scheme throws to the catch.
                    if (uri != null && !TextUtils.isEmpty(uri.getScheme())) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setData(uri);
                        activity.startActivity(intent);
                    } else {
                        throw new IllegalArgumentException();
                    }
                } catch (Exception e) {
                    // Non-numeric ids, missing segments and URIs without a scheme all end in this
                    // error dialog.
                    showDialog(InformationDialog.newInstance(getString(R.string.ttl_dialog_error), getString(R.string.error_data_not_found)));
                }
            }
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_promos_list;
    }
}
