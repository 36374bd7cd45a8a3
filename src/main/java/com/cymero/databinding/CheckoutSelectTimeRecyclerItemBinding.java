/*
 * Binds one time-slot row: a FrameLayout root, an inner FrameLayout container and an
 * AppCompatTextView. Each inflate call creates a fresh tree and binds it, so every inflated row
 * gets its own holder. bind can also wrap a row view that already exists.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CheckoutSelectTimeRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout timeSlotContainer;

  @NonNull
  public final AppCompatTextView timeData;

  /**
   * Public and unchecked; the two FrameLayout arguments differ only by position, root first and
   * container second.
   */
  public CheckoutSelectTimeRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout timeSlotContainer, @NonNull AppCompatTextView timeData) {
    this.rootView = rootView;
    this.timeSlotContainer = timeSlotContainer;
    this.timeData = timeData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSelectTimeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSelectTimeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent and false, the row takes that parent's layout params but is left for the
    // caller or the next step to attach.
    View root = inflater.inflate(R.layout.checkout_select_time_recycler_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSelectTimeRecyclerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // time_slot_container is found among the root's descendants, so it is a separate view from
      // rootView even though both are FrameLayouts.
      id = R.id.time_slot_container;
      FrameLayout timeSlotContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotContainer == null) {
        break missingId;
      }

      id = R.id.time_data;
      AppCompatTextView timeData = ViewBindings.findChildViewById(rootView, id);
      if (timeData == null) {
        break missingId;
      }

      // Throws ClassCastException when the row root is not a FrameLayout.
      return new CheckoutSelectTimeRecyclerItemBinding((FrameLayout) rootView, timeSlotContainer,
          timeData);
    }
    // The message names whichever of the two ids failed, checked container first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
