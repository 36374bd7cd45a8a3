/*
 * Shows a swipeable pager of coupons whose list is loaded from the common manager's cache. The
 * page index is shared with CouponActivity through its static sSelectedCoupon: binding opens the
 * pager at that index, and page changes write the new position back to it. Each page selection
 * sends one in-app analytics event and one Firebase analytics event. getSelectedFragment uses the
 * same shared index to return the fragment of the current page.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.ClickCoupon;
import ru.cymero.kfc_delivery.databinding.FmtCouponsPagerBinding;
import ru.cymero.kfc_delivery.ui.activity.CouponActivity;
import ru.cymero.kfc_delivery.ui.adapter.CouponsPagerAdapter;
import ru.cymero.kfc_delivery.utils.Log;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class CouponsPagerFragment extends BaseFragment<FmtCouponsPagerBinding> {
    private List<String> mCoupons;
    private CouponsPagerAdapter mAdapter;

    public static CouponsPagerFragment newInstance() {
        return new CouponsPagerFragment();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_coupons_pager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null list means nothing has loaded yet; if the fragment instance survives while its
        // view is rebuilt, the list already held is bound again without another cache request.
        if (mCoupons == null) {
            getCoupons();
        } else {
            bindViewPager();
        }
    }

    private void bindViewPager() {
        // A new adapter is created on every bind because the binding holds a fresh pager whenever
        // the view is recreated.
        mBinding.couponsPager.setAdapter(new CouponsPagerAdapter(getChildFragmentManager(), mCoupons));
        mBinding.couponsPager.setCurrentItem(CouponActivity.sSelectedCoupon, false);
        mBinding.couponsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A negative shared index is left untouched, so swiping never overwrites it; only
                // a non-negative index follows the pager.
                if (CouponActivity.sSelectedCoupon >= 0)
                    CouponActivity.sSelectedCoupon = position;
                // Both events are tagged with the last path segment of the selected coupon string
                // rather than the full string.
                sendEvent2(Event2.COUPON_COUPON, StringUtils.getLastPathSegment(mCoupons.get(position)));
                sendFirebaseEvent(new ClickCoupon(StringUtils.getLastPathSegment(mCoupons.get(position))));
            }
        });
    }

    private void getCoupons() {
        execute(getCommonManager().getCouponsFromCache(),
                disposable -> showWaiting(true),
                coupons -> {
                    showWaiting(false);
                    this.mCoupons = coupons;
                    bindViewPager();
                },
                e -> {
                    Log.e(e);
                    showWaiting(false);
                    showError(e);
                },
                false);
    }

    @Override
    protected CharSequence getTitle() {
        return "";
    }

    public CouponFragment getSelectedFragment() {
        try {
            PagerAdapter adapter = mBinding.couponsPager.getAdapter();
            if (adapter != null) {
                // This returns null when no adapter is set yet, for example while the coupons are
                // still loading; a failed cast or bad index is logged and also gives null.
                return (CouponFragment) adapter.instantiateItem(mBinding.couponsPager, CouponActivity.sSelectedCoupon);
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return null;
    }

}
