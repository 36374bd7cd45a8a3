package ru.cymero.kfc_delivery.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.manager.LocationManager;

/**
 * The older version's main screen: toolbar with logo and tabs, the fragment container and the
 * bottom menu (activity_main).
 */
public class MainActivity extends BaseActivity implements LocationManager.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    public void checkBottomMenuById(int id) {
        BottomNavigationView navigation = findViewById(R.id.navigation);
        if (navigation != null) {
            navigation.setSelectedItemId(id);
        }
    }

    public void showLogo(boolean show) {
        View logo = findViewById(R.id.logo);
        if (logo != null) {
            logo.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public TabLayout getTabLayout() {
        return findViewById(R.id.tabs);
    }
}
