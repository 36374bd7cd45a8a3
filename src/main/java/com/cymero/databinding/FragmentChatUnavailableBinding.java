/*
 * Holds the chat-unavailable screen's views: a Toolbar and a button labelled by its id as the
 * restaurant map button, under a ConstraintLayout root. inflate builds the tree from
 * fragment_chat_unavailable and passes it to bind, which needs both children.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Toolbar;

import ru.cymero.kfc_delivery.R;

public final class FragmentChatUnavailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A platform android.widget.Button, found by btn_restaurant_map.
   */
  @NonNull
  public final Button btnRestaurantMap;

  /**
   * The imported custom Toolbar type, found by the generic toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * btnRestaurantMap is an android.widget.Button, not the com.cymero.ui.view.Button used in other
   * bindings.
   */
  public FragmentChatUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRestaurantMap, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnRestaurantMap = btnRestaurantMap;
    this.toolbar = toolbar;
  }

  /**
   * Returns View; callers that need ConstraintLayout read rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatUnavailableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_restaurant_map;
      // The lookup result is cast to android.widget.Button at this assignment; any other view
      // class under this id throws ClassCastException.
      Button btnRestaurantMap = ViewBindings.findChildViewById(rootView, id);
      if (btnRestaurantMap == null) {
        break missingId;
      }

      // R.id.toolbar is used by several layouts, but the lookup is done only under this root, so
      // the id needs to be unique only within this tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChatUnavailableBinding((ConstraintLayout) rootView, btnRestaurantMap, toolbar);
    }
    // Example: if the button is present but the toolbar is not, id is R.id.toolbar and the message
    // ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
