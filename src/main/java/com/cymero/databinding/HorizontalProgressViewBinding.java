/*
 * Binds horizontal_progress_view: a ConstraintLayout root with a barrier View, a second
 * ConstraintLayout, an icon and a progress line View. The inflate overloads inflate detached,
 * optionally attach, and delegate to bind. bind looks up the four children by id and either
 * returns a complete binding or throws naming the first absent one.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class HorizontalProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class under R.id.barrier satisfies bind.
   */
  @NonNull
  public final View barrier;

  /**
   * Found with ViewBindings.findChildViewById, which searches only below the root, so this lookup
   * never returns the root itself even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView progressIcon;

  /**
   * Also a plain View; only its id ties it to the progress line.
   */
  @NonNull
  public final View progressLine;

  /**
   * constraintLayout is a separate ConstraintLayout nested inside the root, not the root itself.
   */
  public HorizontalProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barrier, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView progressIcon, @NonNull View progressLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLayout = constraintLayout;
    this.progressIcon = progressIcon;
    this.progressLine = progressLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalProgressViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order is barrier, constraint_layout, progress_icon, progress_line; the first null lookup
    // leaves its id for the exception message.
    missingId: {
      id = R.id.barrier;
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      AppCompatImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progress_line;
      View progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      // Runs only when all four children exist; a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new HorizontalProgressViewBinding((ConstraintLayout) rootView, barrier,
          constraintLayout, progressIcon, progressLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
