/*
 * Shows a searchable list of cities, loaded once from cache, either all cities or only those with
 * excursions depending on Type. The full list is kept in mCities as the source for search. Text
 * typed in the toolbar SearchView filters that list by title off the main thread, and a blank
 * query restores the full list. A chosen city goes out by the first route that applies: to an
 * attached Listener activity, as a RESULT_OK result with a "city" extra if setResult succeeds, or
 * else by updating the master menu for that city, storing it as the default city and popping back.
 * The city marked as checked comes from the "city" argument or, when nothing receives the result,
 * from the stored default city.
 */
package ru.cymero.kfc_delivery.ui.fragment;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.FmtCitiesBinding;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.ui.adapter.CityAdapter;
import ru.cymero.kfc_delivery.ui.view.ListDividerDecoration;
import ru.cymero.kfc_delivery.utils.StringUtils;
import ru.cymero.kfc_delivery.utils.UIUtils;

public class CitiesFragment extends BaseFragment<FmtCitiesBinding> implements CityAdapter.Listener, SearchView.OnQueryTextListener {

    private final CityAdapter mAdapter = new CityAdapter();
    /**
     * Unfiltered source list, filled once on the first load; it belongs to the fragment, not to
     * the view, so it survives view recreation.
     */
    private final List<City> mCities = new ArrayList<>();
    private Type mType;
    private boolean mShowTitle;
    private MenuItem mSearchItem;
    private Listener mListener;
    /**
     * Current filter subscription; it is disposed before each new query so that an older, slower
     * filter cannot overwrite newer results.
     */
    private Disposable mSearchDisposable;

    public static CitiesFragment newInstance(Type type) {
        CitiesFragment fragment = new CitiesFragment();
        fragment.getArguments().putSerializable("type", type);
        return fragment;
    }

    public static CitiesFragment newInstance(City city, Type type) {
        CitiesFragment fragment = newInstance(type);
        // With a null city no "city" key is stored, so onViewCreated falls back to the default
        // city only when there is neither a target nor a listener.
        if (null != city) {
            fragment.getArguments().putSerializable("city", city);
        }
        return fragment;
    }

    public static CitiesFragment newInstance(Fragment target, int requestCode, City city, Type type) {
        CitiesFragment fragment = newInstance(city, type);
        // A target fragment makes hasTargetFragment true, which stops the default city from being
        // marked.
        fragment.setTargetFragment(target, requestCode);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without Listener is allowed here: mListener stays null and onSelect falls through
        // to setResult or to the default-city route.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = (Type) getArguments().getSerializable("type");
        mShowTitle = true;

        // A missing type argument means ALL.
        if (null == mType) {
            mType = Type.ALL;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mBinding.recycler.addItemDecoration(ListDividerDecoration.getDefaultWithPadding(view.getContext()));
        mBinding.recycler.setAdapter(mAdapter.setListener(this));

        // mCities and mAdapter are fields, so when the view is recreated they keep their data and
        // the cache is not queried again.
        if (mCities.isEmpty()) {
            executeWithProgress(mType == Type.ALL ? getCommonManager().getCitiesFromCache() : getCommonManager().getCitiesWithExcursionsFromCache(), cities -> {
                // mCities keeps its own copy for search, and setItems gives the adapter a separate
                // new list.
                mCities.addAll(cities);
                setItems(cities);

                // отмечаем в списке переданный город или город по умолчанию

                Bundle args = getArguments();

                City city = null;

                // Example: with a city argument, that city's id is checked; with none, and with
                // neither a target nor a listener, the stored default is checked; otherwise no
                // city is checked.
                if (null != args && args.containsKey("city")) {
                    city = (City) args.getSerializable("city");

                } else if (!hasTargetFragment() && null == mListener) {
                    city = getDataStorage().getDefaultCity();
                }

                if (null != city) {
                    mAdapter.setCheckedId(city.getId());
                }
            }, false);
        }
    }

    @Override
    protected CharSequence getTitle() {
        return mShowTitle ? getString(R.string.ttl_cities) : "";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items added earlier, so only the cities menu is shown.
        menu.clear();
        inflater.inflate(R.menu.cities, menu);
        mSearchItem = menu.findItem(R.id.actionSearch);
        mSearchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                // The title is hidden while the search field is expanded, and the collapse
                // callback restores it.
                mShowTitle = false;
                setTitle();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                mShowTitle = true;
                setTitle();
                return true;
            }
        });

        SearchView searchView = (SearchView) mSearchItem.getActionView();
        searchView.setOnQueryTextListener(this);

        searchView.setQueryHint(getString(R.string.menu_search));
        // Integer.MAX_VALUE lets the expanded search field use the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // сделаем сдвиг вправо иконки поиска на padding от toolbar

        int rightPadding = searchView.getPaddingRight();
        // Subtracts the toolbar's right padding, e.g. 16 - 16 = 0; if reading the toolbar throws,
        // the search view keeps its own right padding.
        try {
            rightPadding = rightPadding - getToolbar().getPaddingRight();
        } catch (Exception e) {
        }
        searchView.setPadding(searchView.getPaddingLeft(), searchView.getPaddingTop(), rightPadding, searchView.getPaddingBottom());
    }

    @Override
    public void onSelect(int pos, City city) {
        UIUtils.hideKeyboard(getActivity());
        // Collapsing the search also brings the title back through the collapse listener.
        mSearchItem.collapseActionView();

        if (null != mListener) {
            mListener.onSelectCity(pos, city);

        } else if (!setResult(AppCompatActivity.RESULT_OK, new Intent().putExtra("city", city))) {
            executeWithProgress(getCommonManager().updateMasterMenuForCity(city.getId()), state -> {
                getDataStorage().setDefaultCity(city);
                popBackStack();

            }, true);

        } else {
            popBackStack();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView; filtering already runs on every text
        // change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String sequence) {
        search(sequence);
        return true;
    }

    private void search(CharSequence query) {
        // The adapter receives the untrimmed query before the list is filtered.
        mAdapter.setQuery((String) query);

        dispose(mSearchDisposable);

        // A query that is blank after trimming, such as "  ", shows the full list without
        // filtering.
        if (TextUtils.isEmpty(StringUtils.trim(query))) {
            setItems(mCities);

        } else {
            // Case-insensitive substring match on the title, e.g. "mos" matches "Moscow"; the
            // matching cities are collected into one list and delivered on the main thread.
            mSearchDisposable = Observable.fromIterable(mCities)
                    .filter(item -> StringUtils.containsIgnoreCase(item.getTitle(), (String) query))
                    .toList().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setItems, Throwable::printStackTrace);
        }
    }

    private void setItems(Collection<City> items) {
        mAdapter.setItems(new ArrayList<>(items));
        // hasCities drives the binding; a filter with no matches sets it to false.
        mBinding.setHasCities(items.size() > 0);
        mBinding.executePendingBindings();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_cities;
    }

    public enum Type {
        ALL, EXCURSION;

    }

    public interface Listener {
        void onSelectCity(int pos, City city);
    }
}
