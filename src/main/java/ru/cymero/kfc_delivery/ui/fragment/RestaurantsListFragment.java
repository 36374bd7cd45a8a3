/*
 * Shows restaurants in a RecyclerView with distance headers, either as a plain list (Type.LIST) or
 * as a search screen (Type.SEARCH) whose SearchView is expanded in the toolbar. The starting list
 * and filter come from the arguments bundle. Each query change goes through searchRestaurants.
 * That method filters the locally held mAllRestaurants when the host activity implements Listener,
 * and otherwise asks getCommonManager() for cached restaurants matching mRestaurantsFilter and the
 * query. Results pass through setRestaurants, which adds headers via addHeaders and switches
 * between the empty and content views, and a click goes either to the Listener or back to the
 * target fragment as a result.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ThrowableConsumer;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.databinding.FmtRestaurantsListBinding;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.model.RestaurantsFilter;
import ru.cymero.kfc_delivery.ui.adapter.RestaurantPagerAdapter;
import ru.cymero.kfc_delivery.ui.adapter.RestaurantsListAdapter;
import ru.cymero.kfc_delivery.ui.view.ListDividerDecoration;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.Log;
import ru.cymero.kfc_delivery.utils.UIUtils;

public class RestaurantsListFragment extends BaseFragment<FmtRestaurantsListBinding>
        implements RestaurantPagerAdapter.Listener, SearchView.OnQueryTextListener, RestaurantsListAdapter.OnRestaurantClickListener
{
    /**
     * Subscription of the latest search. It is disposed before each new search and in onDestroy,
     * so an older result cannot overwrite a newer one.
     */
    private Disposable mSearchDisposable;
    /**
     * Current query text. bindSearchView restores it into the SearchView, and it is handed to the
     * adapter through setQuery.
     */
    private String mSearchQuery = "";
    /**
     * Rows currently shown, without headers. setRestaurants either replaces it with the caller's
     * list instance or clears it in place.
     */
    private List<Restaurant> mRestaurants;
    private RestaurantsListAdapter mAdapter;
    /**
     * Full unfiltered set copied from the arguments and never replaced. It is the source for local
     * filtering when mListener is set.
     */
    private final List<Restaurant> mAllRestaurants = new ArrayList<>();

    private Type mType;
    private SearchView mSearchView;

    /**
     * Filter handed over by the caller and used for cache queries when there is no Listener. It
     * stays null if none was supplied.
     */
    private RestaurantsFilter mRestaurantsFilter;

    /**
     * Set only when the host activity implements Listener. When present, clicks go to it and
     * searches filter locally instead of querying the cache.
     */
    private Listener mListener;

    @NonNull
    public static RestaurantsListFragment newInstance(Type type) {
        RestaurantsListFragment fragment = new RestaurantsListFragment();
        fragment.getArguments().putSerializable("type", type);
        return fragment;
    }

    /**
     * The list is stored through a cast to Serializable, so the passed List must really be
     * serializable, such as an ArrayList. A null list or filter is simply not stored.
     */
    public static RestaurantsListFragment newInstance(Type type, List<Restaurant> restaurants, RestaurantsFilter restaurantsFilter)
    {
        RestaurantsListFragment fragment = newInstance(type);
        Bundle args = fragment.getArguments();
        if (restaurants != null) {
            args.putSerializable("restaurants", (Serializable) restaurants);
        }
        if (restaurantsFilter != null) {
            args.putSerializable("restaurants_filter", restaurantsFilter);
        }
        return fragment;
    }

    /**
     * Also sets a target fragment and request code so the result set in onRestaurantClick reaches
     * it; RestaurantsPagerFragment uses code 1021.
     */
    public static RestaurantsListFragment newInstance(Fragment target, int requestCode, Type type, List<Restaurant> restaurants, RestaurantsFilter restaurantsFilter)
    {
        RestaurantsListFragment fragment = newInstance(type, restaurants, restaurantsFilter);
        fragment.setTargetFragment(target, requestCode);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement Listener leave mListener null, which selects the cache-query
        // search and the back-stack result on click.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mType = (Type) getArguments().getSerializable("type");
        if (mType == Type.SEARCH) {
            sendEvent2(Event2.RESTAURANTS_RESTAURANT_SEARCH_CHOOSE_RESTAURANT);
        }

        mRestaurantsFilter = (RestaurantsFilter) getArguments().getSerializable("restaurants_filter");

        // The guards keep data already loaded if onCreate runs again on the same instance. The
        // arguments are copied into both lists, so the shown list and the full set start equal but
        // are separate objects.
        if (mRestaurants == null) {
            mRestaurants = new ArrayList<>();
        }
        if (mAllRestaurants.isEmpty()) {
            List<Restaurant> restaurants = (List<Restaurant>) getArguments().getSerializable("restaurants");
            if (restaurants != null) {
                mAllRestaurants.addAll(restaurants);
                mRestaurants.addAll(restaurants);
            }
        }
    }

    /**
     * Only the search type sets a toolbar title; the plain list leaves the current title as it is.
     */
    @Override
    public void setTitle() {
        if (mType == Type.SEARCH) {
            super.setTitle();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        bindRecyclerView();
        bindEmptyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        // Only the search type gets a menu. Its item is expanded at once, so the SearchView is
        // open as soon as the screen appears.
        if (mType == Type.SEARCH) {

            inflater.inflate(R.menu.search_menu, menu);

            final MenuItem searchItem = menu.findItem(R.id.act_search);
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }

                // Collapsing the search item leaves the screen through a back press. Returning
                // false keeps the item expanded while the fragment goes away.
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        UIUtils.hideKeyboard(activity);
                        activity.onBackPressed();
                    }
                    return false;
                }
            });
            searchItem.expandActionView();

            mSearchView = (SearchView) searchItem.getActionView();
            bindSearchView();
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_restaurants_list;
    }

    @Override
    protected CharSequence getTitle() {
        return "";
    }

    @Override
    public void onDestroy() {
        dispose(mSearchDisposable);
        super.onDestroy();
    }

    /**
     * With a Listener the selection is only handed over. Otherwise analytics are sent, a parent
     * RestaurantsPagerFragment is told directly, and this fragment is popped. Then RESULT_OK is
     * set with the restaurant under "restaurant", which the pager reads in onActivityResult for
     * request 1021.
     */
    @Override
    public void onRestaurantClick(Restaurant restaurant)
    {
        UIUtils.hideKeyboard(getActivity());

        if (mListener != null) {
            mListener.onSelectRestaurant(restaurant);
        }
        else {
            sendEvent2(Event2.RESTAURANTS_RESTAURANT_DETAIL_CLICK);

            if (Type.SEARCH == mType) {
                sendFirebaseEvent(new BaseEvent("restaurant_search"));
            }
            sendFirebaseEvent(new BaseEvent("restaurant_detail"));

            Fragment parent = getParentFragment();
            if (parent instanceof RestaurantsPagerFragment) {
                ((RestaurantsPagerFragment) parent).onRestaurantSelectedFromList(restaurant);
            }

            popBackStack();

            setResult(Activity.RESULT_OK, new Intent().putExtra("restaurant", restaurant));
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Nothing extra happens on submit, because results already follow every text change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query)
    {
        // Each change stores the full query and restarts the search, which cancels any search
        // still running.
        mSearchQuery = query;
        bindEmptyView();
        searchRestaurants();
        return true;
    }

    private void bindRecyclerView()
    {
        // The adapter outlives the view, so it is created only once and keeps its items and query
        // when the view is rebuilt. The layout manager and divider are attached to each new
        // RecyclerView.
        if (mAdapter == null) {
            mAdapter = new RestaurantsListAdapter();
            mAdapter.setOnRestaurantClickListener(this);
            mAdapter.setQuery(mSearchQuery);
            setRestaurants(mRestaurants);
        }

        ListDividerDecoration listDividerDecoration = new ListDividerDecoration.Builder()
                .internalColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.grid_divider))
                .internalWidth(1)
                .externalWidth(1)
                .drawTop(false)
                .drawBottom(true)
                .build();

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addItemDecoration(listDividerDecoration);
    }

    private void bindEmptyView() {
        if (mType == Type.SEARCH) {
            mBinding.empty.setText(R.string.empty_restaurants_not_found);
        }
        else {
            mBinding.empty.setText(R.string.empty_restaurants_list);
        }
    }

    private void bindSearchView()
    {
        // Integer.MAX_VALUE lets the SearchView take the whole toolbar width instead of its
        // default maximum.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setQueryHint(getString(R.string.hint_search_restaurants));
        mSearchView.setQuery(mSearchQuery, false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.requestFocus();

        // Reduces the SearchView's right padding by the toolbar's right padding. If getToolbar
        // throws for any reason, the exception is swallowed and the original padding stays.
        int newRightPadding = mSearchView.getPaddingRight();
        try {
            newRightPadding -= getToolbar().getPaddingRight();
        }
        catch (Exception ignored) {}
        mSearchView.setPadding(
                mSearchView.getPaddingLeft(),
                mSearchView.getPaddingTop(),
                newRightPadding,
                mSearchView.getPaddingBottom()
        );

        UIUtils.showKeyboardForced(getActivity(), mSearchView);
    }

    /**
     * A null list clears the current one in place, while a non-null list is kept by reference, not
     * copied. Before the view exists the adapter is null, so only mRestaurants changes and
     * bindRecyclerView pushes it to the adapter later.
     */
    @Override
    public void setRestaurants(List<Restaurant> restaurants)
    {
        if (restaurants != null) {
            mRestaurants = restaurants;
        } else {
            mRestaurants.clear();
        }
        if (mAdapter != null) {
            mAdapter.setItems(addHeaders(mRestaurants));
            if (mRestaurants.isEmpty())
                setVisibleView(VisibleView.EMPTY);
            else
                setVisibleView(VisibleView.CONTENT);
        }
    }

    /**
     * Inserts header rows, which are Restaurant objects with isHeader set, where distances cross
     * thresholds in list order. For distances 0.5, 0.8, 2.3 and 3, the value 0.5 adds a "nearest"
     * header and 0.8 adds none. Then 2.3 crosses 1 and adds a "more km" header, 3 adds none, and
     * the result has six rows. Negative distances never start a header. If the first non-negative
     * distance is above 1, only the single "more km" header appears.
     */
    private List<Restaurant> addHeaders(List<Restaurant> restaurants) {
        List<Restaurant> restaurantsWithHeaders = new ArrayList<>();
        double restaurantDistance = -1;
        for(Restaurant restaurant : restaurants) {
            if (restaurantDistance < 0 && restaurant.getDistance() >= 0) {
                Restaurant itemHeader = new Restaurant();
                itemHeader.setIsHeader(true);
                itemHeader.setTitle(restaurant.getDistance() <= 1
                        ? getString(R.string.distance_nearest)
                        : getString(R.string.distance_more_km)
                );
                restaurantsWithHeaders.add(itemHeader);
                restaurantDistance = restaurant.getDistance();
            }
            else if (restaurantDistance <= 1 && restaurant.getDistance() > 1) {
                Restaurant itemHeader = new Restaurant();
                itemHeader.setIsHeader(true);
                itemHeader.setTitle(getString(R.string.distance_more_km));
                restaurantsWithHeaders.add(itemHeader);
                restaurantDistance = restaurant.getDistance();
            }

            restaurantsWithHeaders.add(restaurant);
        }

        return restaurantsWithHeaders;
    }

    private void searchRestaurants() {
        dispose(mSearchDisposable);

        // The query is captured in a local, so each callback applies the query that produced its
        // results even if mSearchQuery has changed since.
        final String query = mSearchQuery;
        if (mListener != null) {
            // An empty query restores a copy of the full set. The copy matters because
            // setRestaurants(null) clears the held list in place, which would otherwise empty
            // mAllRestaurants.
            if (TextUtils.isEmpty(query)) {
                mAdapter.setQuery(query);
                setRestaurants(new ArrayList<>(mAllRestaurants));
            }
            else {
                // Filters locally with Restaurant.contains. The subscription is kept in
                // mSearchDisposable and also added to mDisposables.
                mSearchDisposable = Observable.fromIterable(mAllRestaurants)
                        .filter(restaurant -> Restaurant.contains(restaurant, query))
                        .toList()
                        .subscribe(restaurants -> {
                            mAdapter.setQuery(query);
                            setRestaurants(restaurants);
                        }, new ThrowableConsumer());
                mDisposables.add(mSearchDisposable);
            }
        }
        else {
            // Without a Listener the cache is queried with both the filter and the text.
            // Cancellation errors are ignored. Other errors keep the list already shown, pick the
            // empty or content view from it, log, and show a generic message.
            mSearchDisposable = getCommonManager().getRestaurantsFromCache(mRestaurantsFilter, mSearchQuery).subscribe(restaurants -> {
                mAdapter.setQuery(query);
                setRestaurants(restaurants);
            }, e -> {
                if (!(e instanceof CancellationException)) {
                    if (mRestaurants.isEmpty()) {
                        setVisibleView(VisibleView.EMPTY);
                    }
                    else {
                        setVisibleView(VisibleView.CONTENT);
                    }
                    Log.e(e);
                    showError(getString(R.string.error_common));
                }
            });
            mDisposables.add(mSearchDisposable);
        }
    }

    /**
     * SEARCH enables the search menu, the toolbar title, the "not found" empty text and the search
     * analytics; LIST uses the plain empty text.
     */
    public enum Type {
        SEARCH, LIST
    }

    /**
     * Implemented by a host activity that wants the chosen restaurant directly instead of a
     * back-stack result.
     */
    public interface Listener {
        void onSelectRestaurant(Restaurant restaurant);
    }
}
