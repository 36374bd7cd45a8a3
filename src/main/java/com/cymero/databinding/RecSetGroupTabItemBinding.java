/*
 * Gives typed access to the image, title and progress-dots views of one tab item. inflate creates
 * the root and bind resolves the three views under it in order before building the binding, whose
 * references never change.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for rec_set_group_tab_item: the root and the 3 views its callers use.
 */
public final class RecSetGroupTabItemBinding implements ViewBinding {
  /**
   * The same object getRoot() returns, cast from the view passed to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecSetGroupTabImage;

  @NonNull
  public final TextView tvRecSetGroupTitle;

  @NonNull
  public final ImageView ivRecSetProgressDots;

  private RecSetGroupTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRecSetGroupTabImage, @NonNull TextView tvRecSetGroupTitle,
      @NonNull ImageView ivRecSetProgressDots) {
    this.rootView = rootView;
    this.ivRecSetGroupTabImage = ivRecSetGroupTabImage;
    this.tvRecSetGroupTitle = tvRecSetGroupTitle;
    this.ivRecSetProgressDots = ivRecSetProgressDots;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecSetGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecSetGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. A true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.rec_set_group_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecSetGroupTabItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always names the last lookup tried, so after a break it identifies the first absent view.
    // Example: if the image is found but the title is not, id is R.id.tv_rec_set_group_title.
    missingId: {
      id = R.id.iv_rec_set_group_tab_image;
      ImageView ivRecSetGroupTabImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecSetGroupTabImage == null) {
        break missingId;
      }

      id = R.id.tv_rec_set_group_title;
      TextView tvRecSetGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecSetGroupTitle == null) {
        break missingId;
      }

      id = R.id.iv_rec_set_progress_dots;
      ImageView ivRecSetProgressDots = ViewBindings.findChildViewById(rootView, id);
      if (ivRecSetProgressDots == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new RecSetGroupTabItemBinding((FrameLayout) rootView, ivRecSetGroupTabImage,
          tvRecSetGroupTitle, ivRecSetProgressDots);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
