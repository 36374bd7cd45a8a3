/*
 * Holds the views of one event item: title, description, an image container with a row of progress
 * images, a clickable container, and a blocked-state block with its own description. inflate
 * builds the tree from event_item_layout and calls bind. bind resolves seven ids in a fixed order
 * under a ConstraintLayout root and passes the results to the constructor in that same order,
 * which differs from the field order.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * The fields are final and set once in the constructor, so a binding never switches to other
 * views; to bind a different tree, call bind again with its root.
 */
public final class EventItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickableContainerToMoeInfo;

  /**
   * Only the container itself is required; bind does not look up or bind any views inside it.
   */
  @NonNull
  public final LinearLayoutCompat llProgressImagesContainer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * The blocked-state container and its description are separate lookups, so the layout must give
   * each view its own id.
   */
  @NonNull
  public final LinearLayoutCompat blockedStateContainer;

  @NonNull
  public final AppCompatTextView blockedDescription;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The three AppCompatTextView parameters are title, then description, then blockedDescription, and the
   * ConstraintLayouts are clickableContainerToMoeInfo, then imageContainer. The field order is different, so
   * a swapped argument still compiles.
   */
  public EventItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout clickableContainerToMoeInfo,
      @NonNull ConstraintLayout imageContainer, @NonNull LinearLayoutCompat llProgressImagesContainer,
      @NonNull AppCompatTextView description, @NonNull LinearLayoutCompat blockedStateContainer,
      @NonNull AppCompatTextView blockedDescription) {
    this.rootView = rootView;
    this.clickableContainerToMoeInfo = clickableContainerToMoeInfo;
    this.llProgressImagesContainer = llProgressImagesContainer;
    this.description = description;
    this.imageContainer = imageContainer;
    this.blockedStateContainer = blockedStateContainer;
    this.blockedDescription = blockedDescription;
    this.title = title;
  }

  /**
   * Returns View rather than the concrete ConstraintLayout; callers that need the layout type can
   * read the rootView field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; when attachToParent is true, the view is added
    // to the parent before bind runs.
    View root = inflater.inflate(R.layout.event_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups start with title and follow the constructor's parameter order, not the field
      // declarations.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.clickable_container_to_moe_info;
      ConstraintLayout clickableContainerToMoeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clickableContainerToMoeInfo == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat at this assignment; a plain LinearLayout under this id would
      // throw ClassCastException.
      id = R.id.ll_progress_images_container;
      LinearLayoutCompat llProgressImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressImagesContainer == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.blocked_state_container;
      LinearLayoutCompat blockedStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedStateContainer == null) {
        break missingId;
      }

      id = R.id.blocked_description;
      AppCompatTextView blockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (blockedDescription == null) {
        break missingId;
      }

      // Argument positions here must match the constructor signature; the values are stored in
      // different field slots inside the constructor.
      return new EventItemLayoutBinding((ConstraintLayout) rootView, title, clickableContainerToMoeInfo,
          imageContainer, llProgressImagesContainer, description, blockedStateContainer, blockedDescription);
    }
    // Example: if the layout has no blocked_description view, all six earlier lookups succeed, id
    // is left as R.id.blocked_description, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
