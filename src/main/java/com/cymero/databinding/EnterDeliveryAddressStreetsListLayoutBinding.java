package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the street list with a text view. Both sit under a FrameLayout root.
 */
public final class EnterDeliveryAddressStreetsListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView streetsList;

  @NonNull
  public final TextView emptyText;

  /**
   * The list comes before the empty text. Changing this order breaks positional callers at compile
   * time.
   */
  public EnterDeliveryAddressStreetsListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView streetsList, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.streetsList = streetsList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
