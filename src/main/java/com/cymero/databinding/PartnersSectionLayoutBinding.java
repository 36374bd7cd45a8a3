/*
 * Wraps partners_section_layout, whose root is itself a RecyclerView, so there are no child
 * lookups. inflate creates the view, bind casts it, and both fields end up referring to the same
 * RecyclerView object.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class PartnersSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView, set from the one cast in bind.
   */
  @NonNull
  public final RecyclerView partnersList;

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

  @NonNull
  public static PartnersSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnersSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partners_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnersSectionLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, so a null root is rejected explicitly with
    // a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView partnersList = (RecyclerView) rootView;
    return new PartnersSectionLayoutBinding((RecyclerView) rootView, partnersList);
  }
}
