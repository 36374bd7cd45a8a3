/*
 * Gives typed access to the views of the settings screen layout so callers never look them up by
 * ID themselves. The inflate methods turn the settings_layout resource into a view tree and pass
 * it to bind. bind looks up every required child in a fixed order, wraps the loader child in its
 * own binding, and builds the object only when every lookup succeeds. The first ID that cannot be
 * found stops the search and is reported by its resource name in a NullPointerException. After
 * that, getRoot returns the root and the public final fields return the children.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymero.R;
import com.cymero.ui.view.Toolbar;

public final class SettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final LinearLayout flPaymentsContainer;

  @NonNull
  public final LinearLayout flShowPayments;

  @NonNull
  public final LinearLayout llCardsContainer;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llScrollContainer;

  @NonNull
  public final LinearLayout llSettingsContainer;

  @NonNull
  public final LinearLayout llSettingsItems;

  /**
   * This field holds a nested binding for the included loader layout rather than a raw View, so
   * its children are reached through it.
   */
  @NonNull
  public final LoaderFullscreenBlockingCenterBinding loader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so every instance comes from bind, and bind only calls it after
   * all ten lookups have returned non-null views.
   */
  private SettingsLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogout,
      @NonNull LinearLayout flPaymentsContainer, @NonNull LinearLayout flShowPayments,
      @NonNull LinearLayout llCardsContainer, @NonNull LinearLayout llContentContainer,
      @NonNull LinearLayout llScrollContainer, @NonNull LinearLayout llSettingsContainer,
      @NonNull LinearLayout llSettingsItems, @NonNull LoaderFullscreenBlockingCenterBinding loader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.flPaymentsContainer = flPaymentsContainer;
    this.flShowPayments = flShowPayments;
    this.llCardsContainer = llCardsContainer;
    this.llContentContainer = llContentContainer;
    this.llScrollContainer = llScrollContainer;
    this.llSettingsContainer = llSettingsContainer;
    this.llSettingsItems = llSettingsItems;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets the parent resolve layout
    // params while the binding keeps the inflated root rather than the parent. When attachToParent
    // is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    // Each break jumps past the return to the error code below, so the first missing view ends the
    // search and the later lookups never run.
    missingId: {
      id = R.id.btn_logout;
      MaterialButton btnLogout = (MaterialButton) rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.fl_payments_container;
      LinearLayout flPaymentsContainer = (LinearLayout) rootView.findViewById(id);
      if (flPaymentsContainer == null) {
        break missingId;
      }

      id = R.id.fl_show_payments;
      LinearLayout flShowPayments = (LinearLayout) rootView.findViewById(id);
      if (flShowPayments == null) {
        break missingId;
      }

      id = R.id.ll_cards_container;
      LinearLayout llCardsContainer = (LinearLayout) rootView.findViewById(id);
      if (llCardsContainer == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = (LinearLayout) rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_scroll_container;
      LinearLayout llScrollContainer = (LinearLayout) rootView.findViewById(id);
      if (llScrollContainer == null) {
        break missingId;
      }

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = (LinearLayout) rootView.findViewById(id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.ll_settings_items;
      LinearLayout llSettingsItems = (LinearLayout) rootView.findViewById(id);
      if (llSettingsItems == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader is found as a plain View and then handed to the nested binding's bind, which
      // checks its own children and throws if one of them is missing.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      LoaderFullscreenBlockingCenterBinding binding_loader = LoaderFullscreenBlockingCenterBinding.bind(loader);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new SettingsLayoutBinding((LinearLayout) rootView, btnLogout, flPaymentsContainer,
          flShowPayments, llCardsContainer, llContentContainer, llScrollContainer,
          llSettingsContainer, llSettingsItems, binding_loader, toolbar);
    }
    // getResourceName produces the package:type/entry form. For example, if the toolbar lookup
    // fails, the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
