/*
 * Hosts the main screen layout and gives its fragments helpers for the shared chrome: the bottom
 * menu selection, the logo, the tabs and the toolbar elevation. openCategoryAndProduct loads a
 * category and a product from the local models cache on an io thread and pairs them. On the main
 * thread it then replaces the fragments with the category screen and the product card. Its
 * subscriptions share one CompositeDisposable, which is cleared when the activity is destroyed.
 */
package ru.cymero.kfc_delivery.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.manager.LocationManager;
import ru.cymero.kfc_delivery.room.AppDatabase;
import ru.cymero.kfc_delivery.ui.fragment.CategoryFragment;
import ru.cymero.kfc_delivery.ui.fragment.ProductFragment;

/**
 * The older version's main screen: toolbar with logo and tabs, the fragment container and the
 * bottom menu (activity_main).
 */
public class MainActivity extends BaseActivity implements LocationManager.Callback {

    /**
     * Holds the cache lookups started by openCategoryAndProduct so they can be dropped together in
     * onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy stops a lookup that finishes late from replacing
        // fragments on a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Does nothing when the current layout has no view with the navigation id, since findViewById
     * then returns null.
     */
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

    /**
     * Returns null when the layout has no tabs view.
     */
    public TabLayout getTabLayout() {
        return findViewById(R.id.tabs);
    }

    public void setAppBarElevation(float elevation) {
        ViewCompat.setElevation(getToolbar(), elevation);
    }

    /** The toolbar's elevation as the material app bar has it, 4dp. */
    public void setDefaultAppBarElevation() {
        // 4dp in pixels, so at density 2.75 this is 11px.
        setAppBarElevation(4f * getResources().getDisplayMetrics().density);
    }

    /** Opens the category from the models cache with its product card over it. */
    public void openCategoryAndProduct(long categoryId, long productId) {
        Application app = Application.getInstance();
        AppDatabase cache = app.getModelsCache();
        // zipWith waits for both lookups and pairs their results one to one. The product is looked
        // up for the delivery restaurant in the data storage, and a failure of either lookup is
        // only printed.
        disposables.add(cache.categoriesDAO().getCategory(categoryId)
                .zipWith(cache.productsDAO().getProductInBackground(productId,
                        app.getDataStorage().getDeliveryRestaurantId()), Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> replaceFragments(true, CategoryFragment.newInstance(pair.first),
                        ProductFragment.newInstance(null, 0, pair.second)), Throwable::printStackTrace));
    }
}
