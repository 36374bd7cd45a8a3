package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Here the root is itself a RecyclerView, the same type as eventsList.
 */
public final class EventsSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView eventsList;

  /**
   * Both parameters are RecyclerView, so swapping them compiles. Keep rootView first.
   */
  public EventsSectionLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView eventsList) {
    this.rootView = rootView;
    this.eventsList = eventsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
