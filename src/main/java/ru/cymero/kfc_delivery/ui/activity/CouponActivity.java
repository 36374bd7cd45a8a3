package ru.cymero.kfc_delivery.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.fragment.CouponsPagerFragment;

/**
 * Shows the coupons full screen in a pager, opened at the coupon the list or home screen chose.
 */
public class CouponActivity extends BaseActivity {

    /** Position of the chosen coupon; -1 when none is open. */
    public static int sSelectedCoupon = -1;

    /** Opens the coupons with the tapped coupon's image as the shared element named by its url. */
    public static void start(Fragment fragment, String url, View sharedView) {
        Intent intent = new Intent(fragment.requireContext(), CouponActivity.class);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                fragment.requireActivity(), sharedView, url);
        fragment.startActivity(intent, options.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // The chosen coupon's fragment starts the transition once its image is drawn.
        supportPostponeEnterTransition();
        if (savedInstanceState == null) {
            replaceFragment(CouponsPagerFragment.newInstance(), false);
        }
    }

    public void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
