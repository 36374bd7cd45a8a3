package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose layout root is itself a RecyclerView.
 */
public final class PartnersSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView partnersList;

  /**
   * Both arguments may be the same RecyclerView instance when the list is the layout root.
   */
  public PartnersSectionLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView partnersList) {
    this.rootView = rootView;
    this.partnersList = partnersList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
