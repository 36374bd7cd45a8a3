/*
 * Binds events_section_layout, whose root element is itself the RecyclerView, so the binding
 * exposes that one view under two fields. inflate builds the tree and bind casts the root without
 * any child lookup.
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

public final class EventsSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RecyclerView eventsList;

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

  @NonNull
  public static EventsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.events_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsSectionLayoutBinding bind(@NonNull View rootView) {
    // bind does no child lookup here, so this check is the only thing that rejects a null root; a
    // null would otherwise pass both casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is cast directly, throwing ClassCastException if the layout's root is not a
    // RecyclerView.
    RecyclerView eventsList = (RecyclerView) rootView;
    return new EventsSectionLayoutBinding((RecyclerView) rootView, eventsList);
  }
}
