package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CheckoutMapListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * searchLayout is a CheckoutMapStoresSearchLayoutBinding, not a view; use searchLayout.getRoot()
   * for its view.
   */
  @NonNull
  public final CheckoutMapStoresSearchLayoutBinding searchLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * headerLayout, contentLayout and footerLayout are three LinearLayout arguments in a row, so the
   * compiler does not check their order. listContainer is a FrameLayout like rootView.
   */
  public CheckoutMapListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout listContainer,
      @NonNull CheckoutMapStoresSearchLayoutBinding searchLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView storesList) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.listContainer = listContainer;
    this.searchLayout = searchLayout;
    this.progressBar = progressBar;
    this.storesList = storesList;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
