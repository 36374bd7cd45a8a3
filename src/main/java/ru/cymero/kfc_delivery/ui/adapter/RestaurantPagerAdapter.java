/*
 * Backs two fixed tabs that share one restaurant list: position 0 is a map fragment and any other
 * position is a list fragment. getItem hands the current list to each new fragment. setRestaurants
 * pushes later lists into fragments already in the FragmentManager that implement Listener. Pages
 * created before and after an update therefore both end up with the latest data.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.ui.fragment.RestaurantsListFragment;
import ru.cymero.kfc_delivery.ui.fragment.RestaurantsMapFragment;

public class RestaurantPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager mFragmentManager;
    /**
     * Null until setRestaurants is called, and stored as given rather than copied.
     */
    private List<Restaurant> mRestaurants;

    public RestaurantPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 0 gets the map title; getCount is 2, so position 1 is the list tab.
        if(position == 0) {
            return Application.getInstance().getLocalizedString(R.string.tab_on_map);
        } else {
            return Application.getInstance().getLocalizedString(R.string.tab_list);
        }
    }

    @Override
    public Fragment getItem(int position) {
        if(position == 0) {
            RestaurantsMapFragment mapFragment = RestaurantsMapFragment.newInstance();
            // When no list has arrived yet the new page starts empty and relies on a later
            // setRestaurants reaching it through Listener.
            if(mRestaurants != null) {
                mapFragment.setRestaurants(mRestaurants);
            }
            return mapFragment;
        } else {
            RestaurantsListFragment listFragment = RestaurantsListFragment.newInstance(RestaurantsListFragment.Type.LIST);
            if(mRestaurants != null) {
                listFragment.setRestaurants(mRestaurants);
            }
            return listFragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    public void setRestaurants(List<Restaurant> restaurants) {
        mRestaurants = restaurants;
        List<Fragment> fragments = mFragmentManager.getFragments();
        for(Fragment fragment : fragments) {
            // Any fragment in the manager that implements Listener is updated, not only the two
            // pages built here.
            if(fragment instanceof Listener) {
                ((Listener) fragment).setRestaurants(mRestaurants);
            }
        }
    }

    public List<Restaurant> getRestaurants() {
        return mRestaurants;
    }

    public interface Listener {

        void setRestaurants(List<Restaurant> restaurants);
    }

}
