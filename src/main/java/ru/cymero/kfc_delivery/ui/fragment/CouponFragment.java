/*
 * Shows one coupon image, loaded by Glide from the "url" argument, and switches between the
 * progress, error and content views. After every change it refreshes the options menu, so Share
 * appears only while the image is shown. The url also serves as the shared-element transition
 * name. The page whose "position" equals CouponActivity.sSelectedCoupon resumes the activity's
 * postponed enter transition before its first draw, on a fresh creation only. A tap on the image
 * asks CouponActivity to hide the system UI, at most once per 1600 ms, and Share logs an analytics
 * event with the url's last path segment and then shares the current drawable.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.databinding.FmtCouponBinding;
import ru.cymero.kfc_delivery.ui.activity.CouponActivity;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.FilesUtils;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class CouponFragment extends BaseFragment<FmtCouponBinding> {

    private String mUrl;
    /**
     * Time in ms of the last accepted tap; it starts at 0, so the first tap always passes.
     */
    private long mLastTap = 0;

    public static CouponFragment newInstance(final String url, final int position) {
        final CouponFragment fragment = new CouponFragment();
        fragment.getArguments().putString("url", url);
        fragment.getArguments().putInt("position", position);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUrl = getArguments().getString("url");
        bindCoupon();
        bindRetryButton();
        loadCoupon();

        ViewCompat.setTransitionName(mBinding.coupon, mUrl);
        // Only the page at the selected position, on a fresh creation, resumes the postponed
        // transition; every other page leaves it alone.
        if (getArguments().getInt("position", 0) == CouponActivity.sSelectedCoupon && savedInstanceState == null) {
            mBinding.coupon.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself, so the transition is started once, just before
                    // the image view's first draw, whether or not the image has loaded yet.
                    mBinding.coupon.getViewTreeObserver().removeOnPreDrawListener(this);
                    getActivity().supportStartPostponedEnterTransition();
                    return true;
                }
            });
        }
    }

    private void bindCoupon() {
        mBinding.coupon.setOnClickListener(v -> {
            final FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity instanceof CouponActivity) {
                // Example: taps at 1000 ms and 2000 ms are 1000 apart, so the second is ignored; a
                // tap at 2700 ms is 1700 after the last accepted one and passes.
                if (System.currentTimeMillis() - mLastTap > 1600) {
                    mLastTap = System.currentTimeMillis();
                    ((CouponActivity) fragmentActivity).hideSystemUI();
                }
            }
        });
    }

    private void bindRetryButton() {
        mBinding.btnReload.setOnClickListener(v -> {
            loadCoupon();
        });
    }

    @Override
    protected CharSequence getTitle() {
        return "";
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.share_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final MenuItem actShare = menu.findItem(R.id.act_share);
        if (actShare != null) {
            // Share is visible only in the CONTENT state, when the view holds a loaded drawable.
            actShare.setVisible(VisibleView.CONTENT == mVisibleView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.act_share:
                share();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadCoupon() {
        setVisibleView(VisibleView.PROGRESS);
        // Every state change here and in the listener calls invalidateOptionsMenu, so
        // onPrepareOptionsMenu checks Share's visibility again.
        invalidateOptionsMenu();
        Glide.with(this).load(mUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                setVisibleView(VisibleView.ERROR);
                invalidateOptionsMenu();
                // Returning false lets Glide go on with its normal handling of the failure.
                return false;
            }

            @Override
            public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                setVisibleView(VisibleView.CONTENT);
                invalidateOptionsMenu();
                // Returning false lets Glide set the drawable into the coupon view itself.
                return false;
            }
        }).into(mBinding.coupon);
    }

    private void share() {
        sendEvent2(Event2.COUPON_SHARE_COUPON_CLICK, StringUtils.getLastPathSegment(mUrl));
        // Shares whatever drawable the coupon ImageView holds at that moment.
        FilesUtils.shareImage(mBinding.coupon.getDrawable());
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_coupon;
    }
}
