/*
 * Holds typed references for the coupons feed screen: a list, its swipe-to-refresh wrapper, a
 * toolbar, two text views and a nested binding for an included fullscreen loader. Both inflate
 * methods inflate coupons_feed_layout and then hand off to bind. bind finds each child under the
 * given root and throws a NullPointerException naming the first id it cannot find. The included
 * view is wrapped by LoaderFullscreenBlockingBinding.bind, so its contents are reached through
 * includeLoader rather than through this class's fields.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;
import com.cymero.ui.view.Toolbar;

public final class CouponsFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found under include_loader.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding includeLoader;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final SwipeRefreshLayout srlCouponsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvNoCoupons;

  private CouponsFeedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderFullscreenBlockingBinding includeLoader, @NonNull RecyclerView rvCoupons,
      @NonNull SwipeRefreshLayout srlCouponsList, @NonNull Toolbar toolbar,
      @NonNull TextView tvAppVersion, @NonNull TextView tvNoCoupons) {
    this.rootView = rootView;
    this.includeLoader = includeLoader;
    this.rvCoupons = rvCoupons;
    this.srlCouponsList = srlCouponsList;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvNoCoupons = tvNoCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coupons_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsFeedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_loader;
      View includeLoader = rootView.findViewById(id);
      if (includeLoader == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining ids are
      // checked.
      LoaderFullscreenBlockingBinding binding_includeLoader = LoaderFullscreenBlockingBinding.bind(includeLoader);

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = (RecyclerView) rootView.findViewById(id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.srl_coupons_list;
      SwipeRefreshLayout srlCouponsList = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlCouponsList == null) {
        break missingId;
      }

      // The cast targets com.cymero.ui.view.Toolbar. A toolbar of any other class under this id
      // throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = (TextView) rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_no_coupons;
      TextView tvNoCoupons = (TextView) rootView.findViewById(id);
      if (tvNoCoupons == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new CouponsFeedLayoutBinding((ConstraintLayout) rootView, binding_includeLoader,
          rvCoupons, srlCouponsList, toolbar, tvAppVersion, tvNoCoupons);
    }
    // The message uses the resource name of the failing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
