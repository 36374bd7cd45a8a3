/*
 * Holds the group list RecyclerView of fragment_rec_set_group_pager under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which requires the group_list child and throws
 * naming that id if it is missing.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class FragmentRecSetGroupPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only required child, found by group_list.
   */
  @NonNull
  public final RecyclerView groupList;

  public FragmentRecSetGroupPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupList) {
    this.rootView = rootView;
    this.groupList = groupList;
  }

  /**
   * Returns View; rootView gives the ConstraintLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecSetGroupPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecSetGroupPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below is called only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rec_set_group_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecSetGroupPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Cast to RecyclerView at this assignment; any other view class under group_list throws
      // ClassCastException.
      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      // The root cast throws if the layout's root is not a ConstraintLayout.
      return new FragmentRecSetGroupPagerBinding((ConstraintLayout) rootView, groupList);
    }
    // With only one lookup, this message can only name group_list, in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
