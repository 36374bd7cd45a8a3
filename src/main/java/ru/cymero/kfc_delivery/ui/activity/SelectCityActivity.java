/*
 * Starts from a fragment with the current city and shows the city list in excursion mode. The city
 * the user taps goes back to that fragment's onActivityResult as the "city" extra with RESULT_OK.
 */
package ru.cymero.kfc_delivery.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.ui.fragment.CitiesFragment;

/**
 * Lets the user choose a city for the kitchen tour; the chosen city comes back as the "city" extra.
 */
public class SelectCityActivity extends BaseActivity implements CitiesFragment.Listener {

    public static void start(Fragment fragment, int requestCode, City city) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), SelectCityActivity.class)
                .putExtra("city", city), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // On recreation the fragment manager restores the list itself; adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            replaceFragment(CitiesFragment.newInstance((City) getIntent().getSerializableExtra("city"),
                    CitiesFragment.Type.EXCURSION), false);
        }
    }

    @Override
    public void onSelectCity(int pos, City city) {
        // Finishing right away delivers the result; the tapped list position is not returned.
        setResult(RESULT_OK, new Intent().putExtra("city", city));
        finish();
    }
}
