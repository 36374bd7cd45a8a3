/*
 * Lists coupons from cache in a RecyclerView and opens the tapped coupon in CouponActivity with a
 * shared-element image transition. The static CouponActivity.sSelectedCoupon is the state shared
 * with the coupon pages: a click sets it, and it is reset to -1 on a fresh creation and at the end
 * of every onStart. When the list returns to the screen, onStart takes the remembered position,
 * scrolls to it if needed and resumes the postponed enter transition. setTransitionView puts that
 * row's image, under its transition name, into the caller's shared-element map and then forgets
 * the position.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.ClickCoupon;
import ru.cymero.kfc_delivery.databinding.FmtPromosListBinding;
import ru.cymero.kfc_delivery.databinding.LayoutCouponListItemBinding;
import ru.cymero.kfc_delivery.ui.activity.CouponActivity;
import ru.cymero.kfc_delivery.ui.adapter.CouponsListAdapter;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class CouponsListFragment extends BaseFragment<FmtPromosListBinding> implements CouponsListAdapter.OnCouponClickListener {

    private CouponsListAdapter mAdapter;
    /**
     * -1 means no coupon is selected; it is set on click or in onStart and cleared by
     * setTransitionView.
     */
    private int mSelectedPosition = -1;

    public static CouponsListFragment newInstance() {
        return new CouponsListFragment();
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.ttl_coupons);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Reset only on a fresh creation; after a restore the value is kept for onStart.
            CouponActivity.sSelectedCoupon = -1;
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setIsCoupons(true);
        bindRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A non-negative value means a coupon page was opened before the return; the enter
        // transition is postponed until the row has been handled.
        if (CouponActivity.sSelectedCoupon >= 0) {
            mSelectedPosition = CouponActivity.sSelectedCoupon;
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.supportPostponeEnterTransition();
            }

            final RecyclerView.LayoutManager layoutManager = mBinding.recycler.getLayoutManager();
            final View view = layoutManager.findViewByPosition(mSelectedPosition);

            // When the row is laid out and isViewPartiallyVisible(view, false, true) returns
            // false, the transition starts at once; otherwise the list scrolls to the row and
            // starts it from a posted runnable.
            if (view != null && !layoutManager.isViewPartiallyVisible(view, false, true)) {
                if (activity != null) {
                    activity.supportStartPostponedEnterTransition();
                }
            } else {
                mBinding.recycler.scrollToPosition(mSelectedPosition);
                mBinding.recycler.post(() -> {
                    if (activity != null) {
                        activity.supportStartPostponedEnterTransition();
                    }
                });
            }
        }
        // Cleared after every onStart, so the position is used only once; mSelectedPosition still
        // holds it for setTransitionView.
        CouponActivity.sSelectedCoupon = -1;
    }

    private void bindRecyclerView() {
        // The adapter and its items outlive the view, so coupons are fetched once per fragment
        // instance, while a new layout manager is attached on each view creation.
        if (mAdapter == null) {
            mAdapter = new CouponsListAdapter();
            mAdapter.setOnCouponClickListener(this);
            getCoupons();
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.recycler.setLayoutManager(layoutManager);
        mBinding.recycler.setAdapter(mAdapter);
    }

    private void getCoupons() {

        execute(getCommonManager().getCouponsFromCache(), disposable -> {
            showWaiting(true);
        }, items -> {
            showWaiting(false);
            if (mAdapter != null) {
                mAdapter.setItems(items);
                // An empty result shows the EMPTY state; the footer text is set in both cases.
                if (!mAdapter.isEmpty()) {
                    setVisibleView(VisibleView.CONTENT);
                } else {
                    setVisibleView(VisibleView.EMPTY);
                }
                setFooterText();
            }
        }, e -> {
            Log.e(e);
            showWaiting(false);
            // Load errors are logged and shown as the EMPTY state, not as ERROR.
            setVisibleView(VisibleView.EMPTY);
        }, false);
    }

    @Override
    public void onCouponClick(final String url, final LayoutCouponListItemBinding binding, final int position) {
        // Both analytics events are sent on every click, including clicks ignored below.
        sendEvent2(Event2.COUPON_COUPON, StringUtils.getLastPathSegment(url));
        sendFirebaseEvent(new ClickCoupon(StringUtils.getLastPathSegment(url)));
        // While a coupon is already opening, sSelectedCoupon is non-negative, so repeated clicks
        // start no second activity until onStart resets it.
        if (CouponActivity.sSelectedCoupon < 0) {
            CouponActivity.sSelectedCoupon = position;
            mSelectedPosition = position;
            mBinding.recycler.scrollToPosition(position);
            // The posted runnable starts CouponActivity after the scroll request, with the tapped
            // row's image as the shared element.
            mBinding.recycler.post(() -> {
                CouponActivity.start(this, url, binding.image);
            });
        }
    }

    @Override
    public void onCouponRulesClick() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            IntentUtils.browse(activity, "https://www.fastfood.example/coupons");
        }
    }

    private void setFooterText() {
        mAdapter.setFooterText(getString(R.string.coupons_rules));
    }

    public void setTransitionView(final Map<String, View> sharedElements) {
        // Only the holder at the remembered position is used; if that row is not bound, nothing is
        // added to the map.
        if (mSelectedPosition >= 0) {
            final RecyclerView.ViewHolder holder = mBinding.recycler.findViewHolderForAdapterPosition(mSelectedPosition);
            if (holder != null && holder.itemView != null) {
                final View image = holder.itemView.findViewById(R.id.image);
                if (image != null) {
                    final String transitionName = image.getTransitionName();
                    // An image with no transition name is skipped, since the map is keyed by that
                    // name.
                    if (!TextUtils.isEmpty(transitionName)) {
                        sharedElements.put(transitionName, image);
                    }
                }
            }
        }

        // Always reset, so a later call without a new selection adds nothing.
        mSelectedPosition = -1;
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_promos_list;
    }
}
