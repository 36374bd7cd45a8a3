/*
 * Takes a list of restaurants from a calling fragment and shows them in list mode. The tapped
 * restaurant goes back to that fragment's onActivityResult as the "restaurant" extra with
 * RESULT_OK.
 */
package ru.cymero.kfc_delivery.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.ui.fragment.RestaurantsListFragment;

/**
 * Lets the user choose one of the given restaurants; the choice comes back as the "restaurant" extra.
 */
public class SelectRestaurantActivity extends BaseActivity implements RestaurantsListFragment.Listener {

    public static void start(Fragment fragment, int requestCode, List<Restaurant> restaurants) {
        // The list is copied into an ArrayList because List itself is not Serializable. The copy
        // also keeps the extra apart from later changes to the caller's list.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), SelectRestaurantActivity.class)
                .putExtra("restaurants", (Serializable) new ArrayList<>(restaurants)), requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_restaurant);
        // Runs only on a fresh start, since after recreation the restored fragment keeps the list.
        // The cast back to List is unchecked, hence the suppressed warning.
        if (savedInstanceState == null) {
            replaceFragment(RestaurantsListFragment.newInstance(RestaurantsListFragment.Type.LIST,
                    (List<Restaurant>) getIntent().getSerializableExtra("restaurants"), null), false);
        }
    }

    @Override
    public void onSelectRestaurant(Restaurant restaurant) {
        setResult(RESULT_OK, new Intent().putExtra("restaurant", restaurant));
        finish();
    }
}
