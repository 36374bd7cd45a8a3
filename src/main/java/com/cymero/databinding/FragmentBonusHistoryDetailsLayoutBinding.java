package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Toolbar;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for fragment_bonus_history_details_layout: the root and the 1 views its callers use.
 */
public final class FragmentBonusHistoryDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar bonusHistoryDetailsToolbar;

  private FragmentBonusHistoryDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar bonusHistoryDetailsToolbar) {
    this.rootView = rootView;
    this.bonusHistoryDetailsToolbar = bonusHistoryDetailsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusHistoryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusHistoryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus_history_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusHistoryDetailsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bonus_history_details_toolbar;
      Toolbar bonusHistoryDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bonusHistoryDetailsToolbar == null) {
        break missingId;
      }

      return new FragmentBonusHistoryDetailsLayoutBinding((FrameLayout) rootView,
          bonusHistoryDetailsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
