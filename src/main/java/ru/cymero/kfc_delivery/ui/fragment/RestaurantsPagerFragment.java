/*
 * Displays restaurants in a ViewPager fed by RestaurantPagerAdapter, with tabs in the host's
 * TabLayout. getRestaurantsList loads cached restaurants for mRestaurantsFilter, and the filter
 * bottom sheet edits that same object and reloads through applyRestaurantsFilter. Search opens a
 * RestaurantsListFragment with this fragment as target and request code 1021. A restaurant chosen
 * there comes back through onRestaurantSelectedFromList, which moves to the first page and
 * forwards it to each RestaurantsMapFragment child. Filter check marks hold their on/off state in
 * their visibility, animated by showCheckMark and hideCheckMark.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.concurrent.CancellationException;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.DlgRestaurantsFilterBinding;
import ru.cymero.kfc_delivery.databinding.FmtRestaurantsBinding;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.model.RestaurantsFilter;
import ru.cymero.kfc_delivery.ui.adapter.RestaurantPagerAdapter;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.Log;

public class RestaurantsPagerFragment extends BaseFragment<FmtRestaurantsBinding>
{
    /**
     * Kept so onDestroyView can dismiss it if it is still showing.
     */
    private BottomSheetDialog mFilterDialog;
    /**
     * Stays null until the first load succeeds or fails. While it is null, the code treats the
     * next load as the first one and shows the full-screen progress view.
     */
    private RestaurantPagerAdapter mAdapter;
    /**
     * Created once per fragment instance and changed in place by the filter dialog. The same
     * object goes to the cache query and to the search screen.
     */
    private RestaurantsFilter mRestaurantsFilter;

    public static RestaurantsPagerFragment newInstance() {
        return new RestaurantsPagerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mRestaurantsFilter = new RestaurantsFilter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // A null adapter means no load has finished yet, so one is started. When the view is
        // re-created after returning from the back stack, the existing adapter is reattached
        // without reloading.
        if (mAdapter == null) {
            getRestaurantsList();
        } else {
            bindViewPager();
        }
    }

    private void bindViewPager()
    {
        // The child fragment manager is used so that the pages live inside this fragment.
        if (mAdapter == null) {
            mAdapter = new RestaurantPagerAdapter(getChildFragmentManager());
        }
        mBinding.pager.setAdapter(mAdapter);

        // The TabLayout belongs to the host and may be absent. When present, it mirrors the pager
        // and is made visible here, then hidden again in onDestroyView.
        TabLayout tabLayout = getTabLayout();
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(mBinding.pager);
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView()
    {
        // The host's shared tabs are cleared and hidden so they do not stay on screen for the next
        // fragment. An open filter dialog is dismissed so it does not outlive the view.
        TabLayout tabLayout = getTabLayout();
        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();
            tabLayout.setVisibility(View.GONE);
        }

        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            mFilterDialog.dismiss();
        }

        super.onDestroyView();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_restaurants;
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.ttl_restaurant);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.restaurants_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        MenuItem filterItem = menu.findItem(R.id.act_filter);
        if (filterItem != null) {
            // The dotted icon marks an active filter. Both actions are hidden while the
            // full-screen progress view shows, which getRestaurantsList refreshes by calling
            // invalidateOptionsMenu.
            filterItem.setIcon(mRestaurantsFilter.hasActiveFilter() ? R.drawable.ic_filter_with_dot : R.drawable.ic_filter);
            filterItem.setVisible(VisibleView.PROGRESS != mVisibleView);
        }

        MenuItem searchItem = menu.findItem(R.id.act_search);
        if (searchItem != null) {
            searchItem.setVisible(VisibleView.PROGRESS != mVisibleView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.act_filter:
                showFilterDialog();
                return true;
            case R.id.act_search:
                // Hands the restaurants loaded so far and the current filter to the search screen,
                // with 1021 as the request code that onActivityResult matches.
                replaceFragment(RestaurantsListFragment.newInstance(this, 1021, RestaurantsListFragment.Type.SEARCH, mAdapter.getRestaurants(), mRestaurantsFilter), true);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on RESULT_OK for 1021 with a non-null restaurant. The selection is posted
        // through mFragmentTransactionHandler instead of being run directly.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1021:
                    final Restaurant restaurant = (Restaurant) data.getSerializableExtra("restaurant");
                    if (restaurant != null) {
                        mFragmentTransactionHandler.postRunnuble(() -> onRestaurantSelectedFromList(restaurant));
                    }
            }
        }
    }

    public void onRestaurantSelectedFromList(Restaurant restaurant)
    {
        // Also called straight from RestaurantsListFragment when that fragment is a child of this
        // one. It moves to the first page with smooth scrolling if needed, then forwards the
        // restaurant to every RestaurantsMapFragment child.
        if (mBinding.pager.getCurrentItem() != 0) {
            mBinding.pager.setCurrentItem(0, true);
        }

        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof RestaurantsMapFragment) {
                ((RestaurantsMapFragment) child).onRestaurantSelectedFromList(restaurant);
            }
        }
    }

    private void showFilterDialog()
    {
        FragmentActivity activity = getActivity();
        // Without an activity no dialog is built.
        if (activity == null) {
            return;
        }

        mFilterDialog = new BottomSheetDialog(getActivity());
        mFilterDialog.setCancelable(true);
        mFilterDialog.setCanceledOnTouchOutside(true);

        DlgRestaurantsFilterBinding dlgFilterBinding = DlgRestaurantsFilterBinding.inflate(LayoutInflater.from(activity));
        // Reset clears every flag, closes the dialog and reloads the list.
        dlgFilterBinding.btnReset.setOnClickListener(v -> {
            mRestaurantsFilter.setAllToFalse();
            mFilterDialog.dismiss();
            applyRestaurantsFilter();
        });
        dlgFilterBinding.btnApply.setOnClickListener(v -> {
            // The choice is read back from each check mark's visibility rather than kept
            // separately, so a mark must be VISIBLE exactly when its option is on. When no flag
            // ends up active, setAllToFalse is still applied. Analytics are sent after the reload
            // starts.
            mRestaurantsFilter.onCar = dlgFilterBinding.filterCar.checkView.getVisibility() == View.VISIBLE;
            mRestaurantsFilter.breakfast = dlgFilterBinding.filterBreakfast.checkView.getVisibility() == View.VISIBLE;
            mRestaurantsFilter.open24 = dlgFilterBinding.filter24Hour.checkView.getVisibility() == View.VISIBLE;
            mRestaurantsFilter.hasWiFi = dlgFilterBinding.filterWiFi.checkView.getVisibility() == View.VISIBLE;
            if (!mRestaurantsFilter.hasActiveFilter()) {
                mRestaurantsFilter.setAllToFalse();
            }
            mFilterDialog.dismiss();
            applyRestaurantsFilter();
            mRestaurantsFilter.sendAnalytics(getResources());
        });

        // Tapping any part of an option row toggles that row's mark.
        dlgFilterBinding.filterCar.getRoot().setOnClickListener(this::toggleCheckMark);
        dlgFilterBinding.filterBreakfast.getRoot().setOnClickListener(this::toggleCheckMark);
        dlgFilterBinding.filter24Hour.getRoot().setOnClickListener(this::toggleCheckMark);
        dlgFilterBinding.filterWiFi.getRoot().setOnClickListener(this::toggleCheckMark);

        // Marks start from the current filter, so reopening the dialog shows the saved choice.
        dlgFilterBinding.filterCar.checkView.setVisibility(mRestaurantsFilter.onCar ? View.VISIBLE : View.INVISIBLE);
        dlgFilterBinding.filterBreakfast.checkView.setVisibility(mRestaurantsFilter.breakfast ? View.VISIBLE : View.INVISIBLE);
        dlgFilterBinding.filter24Hour.checkView.setVisibility(mRestaurantsFilter.open24 ? View.VISIBLE : View.INVISIBLE);
        dlgFilterBinding.filterWiFi.checkView.setVisibility(mRestaurantsFilter.hasWiFi ? View.VISIBLE : View.INVISIBLE);

        mFilterDialog.setContentView(dlgFilterBinding.getRoot());
        mFilterDialog.show();
    }

    /**
     * A mark that is visible but tagged as hiding counts as off. Tapping it during the hide
     * animation therefore shows it again instead of hiding it twice.
     */
    private void toggleCheckMark(View filter) {
        View checkMark = filter.findViewById(R.id.checkView);
        if (checkMark != null) {
            if (checkMark.getVisibility() == View.VISIBLE && checkMark.getTag(R.id.checkView) == null) {
                hideCheckMark(checkMark);
            } else {
                showCheckMark(checkMark);
            }
        }
    }

    private void applyRestaurantsFilter()
    {
        // Refreshes the menu for the filter dot, then reloads the list with the changed filter.
        invalidateOptionsMenu();
        getRestaurantsList();
    }

    private void showCheckMark(final View checkMark)
    {
        // The R.id.checkView tag means hideCheckMark has hidden the mark or is hiding it. A
        // visible mark without the tag needs nothing.
        boolean hiding = checkMark.getTag(R.id.checkView) != null;
        if (checkMark.getVisibility() == View.VISIBLE && !hiding) {
            return;
        }
        if (hiding) {
            // The hide listener is removed before cancelling, so its cancel handler cannot set the
            // view INVISIBLE underneath the new show animation.
            checkMark.setTag(R.id.checkView, null);
            checkMark.animate().setListener(null).cancel();
        }

        Animation animation = checkMark.getAnimation();
        if (animation != null && animation.hasStarted()) {
            animation.cancel();
        }

        final int animDuration = 150;
        final int pressDuration = 50;

        // The mark grows from 0 to 1.2 over 150 ms, then settles to 1 over 50 ms, 200 ms in all.
        // If either step is cancelled, the scale snaps to 1.
        checkMark.setScaleX(0);
        checkMark.setScaleY(0);
        checkMark.setVisibility(View.VISIBLE);
        checkMark.animate().scaleX(1.2f).scaleY(1.2f).setDuration(animDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                checkMark.setScaleX(1f);
                checkMark.setScaleY(1f);
                checkMark.clearAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                checkMark.animate().scaleX(1f).scaleY(1f).setDuration(pressDuration).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        checkMark.setScaleX(1f);
                        checkMark.setScaleY(1f);
                        checkMark.clearAnimation();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        checkMark.clearAnimation();
                    }
                }).start();
            }
        }).start();
    }

    private void hideCheckMark(final View checkMark)
    {
        // A mark that is already hidden is left alone.
        if (checkMark.getVisibility() != View.VISIBLE) {
            return;
        }

        Animation animation = checkMark.getAnimation();
        if (animation != null && animation.hasStarted()) {
            animation.cancel();
        }

        final int animDuration = 150;
        final int pressDuration = 50;

        // The tag is set before animating, so toggleCheckMark and showCheckMark see the mark as
        // hiding while it is still VISIBLE. It stays set after the hide ends, and only
        // showCheckMark removes it.
        checkMark.setTag(R.id.checkView, Boolean.TRUE);
        checkMark.setScaleX(1f);
        checkMark.setScaleY(1f);
        // The mark pops from 1 to 1.2 over 50 ms, then shrinks to 0 over 150 ms. At the end, or on
        // cancel, the view becomes INVISIBLE and its scale is reset to 1.
        checkMark.animate().scaleX(1.2f).scaleY(1.2f).setDuration(pressDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                checkMark.setVisibility(View.INVISIBLE);
                checkMark.setScaleX(1f);
                checkMark.setScaleY(1f);
                checkMark.clearAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                checkMark.animate().scaleX(0f).scaleY(0f).setDuration(animDuration).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        checkMark.setVisibility(View.INVISIBLE);
                        checkMark.setScaleX(1f);
                        checkMark.setScaleY(1f);
                        checkMark.clearAnimation();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        checkMark.setVisibility(View.INVISIBLE);
                        checkMark.setScaleX(1f);
                        checkMark.setScaleY(1f);
                        checkMark.clearAnimation();
                    }
                }).start();
            }
        }).start();
    }

    private void setRestaurantsList(List<Restaurant> restaurants)
    {
        // Creates the adapter if none exists yet, then replaces its restaurants.
        if (mAdapter == null) {
            mAdapter = new RestaurantPagerAdapter(getChildFragmentManager());
        }
        mAdapter.setRestaurants(restaurants);
    }

    private void getRestaurantsList() {
        // Queries the cache with the current filter and no search text. The first callback gets
        // the subscription's disposable and shows progress, the next handles the loaded list, and
        // the last handles failure.
        execute(getCommonManager().getRestaurantsFromCache(mRestaurantsFilter, null),
                disposable -> {
                    // The first load uses the full-screen progress view. Later reloads, such as
                    // after a filter change, keep the pager and show a waiting indicator instead.
                    if (mAdapter == null) {
                        setVisibleView(VisibleView.PROGRESS);
                    } else {
                        showWaiting(true);
                    }
                    invalidateOptionsMenu();
                },
                restaurants -> {
                    // On a first success the pager is bound before the list is set, so
                    // setRestaurantsList finds the adapter that bindViewPager created.
                    if (mAdapter == null) {
                        bindViewPager();
                    }
                    showWaiting(false);
                    setVisibleView(VisibleView.CONTENT);
                    setRestaurantsList(restaurants);
                    invalidateOptionsMenu();
                },
                e -> {
                    showWaiting(false);

                    // Cancellations skip everything here except hiding the indicator and
                    // refreshing the menu. Other errors still bind the pager on a first load so
                    // the screen leaves the progress view, then log and show the error.
                    if (!(e instanceof CancellationException)) {
                        if (mAdapter == null) {
                            bindViewPager();
                        }
                        Log.e(e);
                        showError(e);
                        setVisibleView(VisibleView.CONTENT);
                    }
                    invalidateOptionsMenu();
                }, false);
    }
}
